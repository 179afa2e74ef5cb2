/*
 * Reads and writes a few user settings in one private SharedPreferences file named by MyPref:
 * three boolean flags that read as false until set, and an int font position that reads as -1
 * until set. Every getter and setter opens the file through the application context, so the
 * Context passed in is only used to reach the application. The setters use commit(), which writes
 * to disk synchronously and blocks the calling thread until the write is done.
 */
package com.ixneno.watermark.editor.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPref {

    /**
     * Name of the preferences file that every method here opens; renaming it would leave values
     * saved under the old name unread.
     */
    static final String MyPref = "userPref";

    static final String FONT_POSITION = "pos";

    static final String IS_ADFREE = "IS_ADFREE";
    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    static final String IS_RATEUS = "IS_RATEUS";

    public static boolean getIsAdfree(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return preferences.getBoolean(IS_ADFREE, false);
    }

    public static void setIsAdfree(Context context, boolean values) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_ADFREE, values);
        // commit() returns whether the write succeeded; that boolean is not used here, and the
        // same pattern repeats in every setter.
        editor.commit();
    }

    public static boolean IsTermsAccept(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return preferences.getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static void setIsTermsAccept(Context context, boolean values) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_TERMS_ACCEPT, values);
        editor.commit();
    }

    public static boolean IsRateUS(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return preferences.getBoolean(IS_RATEUS, false);
    }

    public static void setIsRateus(Context context, boolean values) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_RATEUS, values);
        editor.commit();
    }


    public static void setFontPosition(Context context,int pos){
        SharedPreferences preferences=context.getApplicationContext().getSharedPreferences(MyPref,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putInt(FONT_POSITION,pos);
        editor.commit();
    }

    public static int getFontPositon(Context context)
    {
        SharedPreferences preferences=context.getApplicationContext().getSharedPreferences(MyPref,Context.MODE_PRIVATE);
        // -1 is returned when no position has been saved, the same value FontClass.getActualPos
        // gives for a typeface it does not recognise.
        return preferences.getInt(FONT_POSITION,-1);
    }
}
