/*
 * Holds named int values, one public static field per colour name, listed alphabetically with
 * values rising in the same order. The fields are not final, so they are not compile-time
 * constants: they can't serve as switch case labels, and any code can reassign them, changing what
 * every later reader sees.
 */
package com.draterio.feats.extreme.trivia;

/**
 * Abstract only to block direct instantiation; it declares no abstract methods.
 */
public abstract class ColorRes {
	public static int black=2131099715;
	public static int color_222f41=2131099734;
	public static int color_2c3757=2131099735;
	public static int color_bar=2131099736;
	public static int color_button_green=2131099737;
	public static int color_button_orange=2131099738;
	public static int color_button_red=2131099739;
	public static int color_dialog_content=2131099740;
	public static int color_dialog_orange=2131099741;
	public static int color_dialog_title=2131099742;
	public static int color_e1e1e1=2131099743;
	public static int color_e2e2e2=2131099744;
	public static int color_e7e7e7=2131099745;
	public static int color_e8e8e8=2131099746;
	public static int color_main=2131099747;
	public static int color_progress=2131099748;
	public static int color_progress_end=2131099749;
	public static int color_progress_start=2131099750;
	public static int color_ques_right=2131099751;
	public static int color_ques_wrong=2131099752;
	public static int purple_200=2131100532;
	public static int purple_500=2131100533;
	public static int purple_700=2131100534;
	public static int teal_200=2131100548;
	public static int teal_700=2131100549;
	public static int white=2131100606;
}
