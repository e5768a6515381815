package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Prem_Feature;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Coins, spins and unlock flags, all in one preferences file.
 */
public class SharedPrefUtils {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("SharedPrefUtils", Context.MODE_PRIVATE);
    }

    public static void saveData(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static void saveData(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * 0 when the key was never saved.
     */
    public static int getIntData(Context context, String key) {
        return preferences(context).getInt(key, 0);
    }

    /**
     * null when the key was never saved.
     */
    public static String getStringData(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    /**
     * "notdone" when the key was never saved, so a first refill is allowed.
     */
    public static String getStringDatarefill(Context context, String key) {
        return preferences(context).getString(key, "notdone");
    }

    public static int gettotalspin(Context context, String key) {
        return getIntData(context, key);
    }
}
