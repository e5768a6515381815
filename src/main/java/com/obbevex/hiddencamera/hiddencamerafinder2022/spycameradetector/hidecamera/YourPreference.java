/*
 * Holds one lazily made instance over the "YourPreference" file, through which boolean flags are
 * written and read by key.
 */
package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One shared instance over the app's flag preferences, such as "rot" for the rotate prompt.
 */
public class YourPreference {

    private static YourPreference yourPreference;
    private final SharedPreferences sharedPreferences;

    private YourPreference(Context context) {
        sharedPreferences = context.getSharedPreferences("YourPreference", Context.MODE_PRIVATE);
    }

    public static YourPreference getInstance(Context context) {
        if (yourPreference == null) {
            // Keeps the application context, so the static instance holds no activity alive.
            yourPreference = new YourPreference(context.getApplicationContext());
        }
        return yourPreference;
    }

    public void set_rot(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean cal_rot(String key) {
        // A flag that was never set reads as false.
        return sharedPreferences.getBoolean(key, false);
    }
}
