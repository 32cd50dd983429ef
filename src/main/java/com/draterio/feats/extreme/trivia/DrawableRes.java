/*
 * Holds named int values for drawable names as public static fields, in alphabetical order, with
 * values rising in that same order. Being non-final, the fields are ordinary mutable statics
 * rather than constants, so callers read their current value at run time and cannot use them as
 * switch labels.
 */
package com.draterio.feats.extreme.trivia;

/**
 * Abstract without abstract methods, which only stops direct instantiation.
 */
public abstract class DrawableRes {
	/**
	 * bg_progress also exists in IdRes with a different value; the two are separate fields in
	 * separate classes and are not interchangeable.
	 */
	public static int bg_button_blue=2131230999;
	public static int bg_button_dialog_round=2131231000;
	public static int bg_button_dialog_round_disabled=2131231001;
	public static int bg_button_main=2131231002;
	public static int bg_button_main_round=2131231003;
	public static int bg_button_main_round_large=2131231004;
	public static int bg_button_orange=2131231005;
	public static int bg_button_orange_round_large=2131231006;
	public static int bg_button_white_round_large=2131231007;
	public static int bg_dialog=2131231008;
	public static int bg_dialog_title=2131231009;
	public static int bg_home_play=2131231010;
	public static int bg_level_img=2131231011;
	public static int bg_level_img_h=2131231012;
	public static int bg_level_table=2131231013;
	public static int bg_level_text=2131231014;
	public static int bg_loading=2131231015;
	public static int bg_progress=2131231016;
	public static int bg_text_round=2131231017;
	public static int bg_text_white_corner_19=2131231018;
	public static int bg_vertical_line=2131231019;
	/**
	 * Shares its stem with ColorRes.color_bar but is a separate field holding a different value.
	 */
	public static int color_bar_bg=2131231031;
	/**
	 * home_ad, home_bg, home_heart_sub, home_play_game and home_star_sub also appear in IdRes with
	 * different values, so the class prefix decides which number a reference gets.
	 */
	public static int home_ad=2131231087;
	public static int home_bg=2131231088;
	public static int home_button_bg=2131231089;
	public static int home_heart_sub=2131231090;
	public static int home_level_1=2131231091;
	public static int home_level_2=2131231092;
	public static int home_level_3=2131231093;
	public static int home_level_bg=2131231094;
	public static int home_level_bg_selected=2131231095;
	public static int home_level_locked=2131231096;
	public static int home_play_game=2131231097;
	public static int home_star_sub=2131231098;
	public static int horizontal_style=2131231099;
	public static int ic_close=2131231109;
	public static int ic_dialog_star1_dark=2131231110;
	public static int ic_dialog_star1_light=2131231111;
	public static int ic_dialog_star3_dark=2131231112;
	public static int ic_dialog_star3_light=2131231113;
	public static int ic_dialog_star_dark=2131231114;
	public static int ic_dialog_star_light=2131231115;
	public static int ic_home=2131231116;
	public static int ic_launcher_background=2131231118;
	public static int ic_launcher_foreground=2131231119;
	public static int ic_logo=2131231120;
	public static int ic_music=2131231129;
	public static int ic_replay=2131231130;
	public static int ic_setting=2131231132;
	public static int ic_sound=2131231133;
	public static int ic_star_dark=2131231134;
	public static int ic_star_light=2131231135;
	/**
	 * img_back and img_ribbon are likewise duplicated in IdRes under different values.
	 */
	public static int img_back=2131231147;
	public static int img_pop_fail=2131231148;
	public static int img_ribbon=2131231149;
	public static int img_success_light=2131231150;
	public static int level_lock=2131231152;
	public static int pop_soud_close=2131231322;
	public static int pop_soud_open=2131231323;
	public static int pop_v_1=2131231324;
	public static int ques_op_g=2131231326;
	public static int ques_op_nor=2131231327;
	public static int ques_op_r=2131231328;
	public static int ques_op_right=2131231329;
	public static int ques_op_wrong=2131231330;
}
