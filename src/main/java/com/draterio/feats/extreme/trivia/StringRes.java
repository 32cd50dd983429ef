/*
 * Holds four named int values for string names as mutable static fields.
 */
package com.draterio.feats.extreme.trivia;

public abstract class StringRes {
	public static int HomeChapter=2131951617;
	public static int app_name=2131951701;
	public static int question_title=2131951958;
	public static int stage=2131951972;
}
