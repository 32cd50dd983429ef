/*
 * Holds named int values for layout names as public, non-final static fields, sorted by name with
 * rising values; being non-final they are read at run time and cannot serve as switch labels.
 */
package com.draterio.feats.extreme.trivia;

public abstract class LayoutRes {
	public static int activity_main=2131558428;
	public static int activity_question=2131558431;
	public static int activity_select_level=2131558432;
	public static int activity_splash=2131558433;
	public static int adapter_home_img_level=2131558435;
	public static int adapter_select_level=2131558436;
	public static int dialog_exit=2131558479;
	public static int dialog_fail=2131558480;
	public static int dialog_life=2131558481;
	public static int dialog_setting=2131558483;
	public static int dialog_star=2131558484;
	public static int fragment_quesion=2131558485;
	public static int layout_question=2131558490;
}
