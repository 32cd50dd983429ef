/*
 * Holds named int values for view ids as public, non-final static fields in alphabetical order,
 * with values rising along that order. Several names repeat ones in DrawableRes but carry
 * different values here, so a reference must name the right class.
 */
package com.draterio.feats.extreme.trivia;

/**
 * Abstract with no abstract methods, so it only blocks direct instantiation.
 */
public abstract class IdRes {
	/**
	 * Same name as DrawableRes.bg_progress, different value.
	 */
	public static int bg_progress=2131361993;
	public static int btn_cancel=2131362010;
	public static int btn_confirm=2131362011;
	public static int btn_earn_life=2131362012;
	public static int btn_home=2131362013;
	public static int btn_next=2131362014;
	public static int btn_replay=2131362015;
	public static int btn_retry=2131362016;
	public static int cl=2131362038;
	public static int cl_home_heart=2131362039;
	public static int cl_home_star=2131362040;
	public static int dialog_bg=2131362093;
	public static int fragment=2131362177;
	public static int gl_opts=2131362183;
	public static int heart_num=2131362192;
	/**
	 * home_ad through home_star_sub, apart from home_setting, mirror names in DrawableRes that
	 * hold different values.
	 */
	public static int home_ad=2131362197;
	public static int home_bg=2131362198;
	public static int home_heart_sub=2131362199;
	public static int home_play_game=2131362200;
	public static int home_setting=2131362201;
	public static int home_star_sub=2131362202;
	/**
	 * img_back and img_ribbon also share names with DrawableRes fields holding other values.
	 */
	public static int img_back=2131362221;
	public static int img_bg=2131362222;
	public static int img_close=2131362223;
	public static int img_left=2131362224;
	public static int img_level=2131362225;
	public static int img_lock=2131362226;
	public static int img_music=2131362227;
	public static int img_pop_v=2131362228;
	public static int img_ribbon=2131362229;
	public static int img_selected=2131362230;
	public static int img_setting=2131362231;
	public static int img_sound=2131362232;
	public static int ll_opt_1=2131362278;
	public static int ll_stars=2131362279;
	public static int progress=2131362434;
	public static int rv_list=2131362462;
	public static int star1=2131362524;
	public static int star2=2131362525;
	public static int star3=2131362526;
	public static int star_num=2131362527;
	public static int toolBar=2131362584;
	public static int tv_chapter=2131362889;
	public static int tv_content=2131362890;
	public static int tv_level=2131362892;
	public static int tv_opt_1=2131362893;
	public static int tv_progress=2131362894;
	public static int tv_question=2131362895;
	public static int tv_title=2131362896;
}
