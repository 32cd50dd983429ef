/*
 * Holds named int values for style names as public, non-final static fields, in character-code
 * order with capitals first and values rising in the same order.
 */
package com.draterio.feats.extreme.trivia;

public abstract class StyleRes {
	public static int DialogAnimation=2132017477;
	public static int SplashTheme=2132017632;
	public static int Theme_AppMainTheme=2132017781;
	public static int Theme_BulletBlitz=2132017782;
	public static int TransparentDialogTheme=2132017983;
	public static int dialogStarStyle=2132018405;
	public static int dialog_title=2132018406;
	public static int imgLevelStyle=2132018408;
	public static int levelStarStyle=2132018409;
	public static int quesOptStyle=2132018410;
}
