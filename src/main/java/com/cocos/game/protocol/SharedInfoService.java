/*
 * Stores the privacy-consent flag as one boolean in the private SharedPreferences file named
 * SharedInfo.
 */
package com.cocos.game.protocol;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedInfoService {

    private static final String KEY_AGREE_PROTOCOL = "isAgreeProtocol";
    private final SharedPreferences preferences;

    private SharedInfoService(Context context) {
        preferences = context.getSharedPreferences("SharedInfo", Context.MODE_PRIVATE);
    }

    // Android keeps one SharedPreferences per name, so every instance reads the same store.
    public static SharedInfoService getInstance(Context context) {
        return new SharedInfoService(context);
    }

    public void setIsAgreeProtocl(boolean agree) {
        // apply() writes to disk in the background, but the in-memory value changes at once, so a
        // read right after sees it.
        preferences.edit().putBoolean(KEY_AGREE_PROTOCOL, agree).apply();
    }

    public boolean getIsAgreeProtocol() {
        // Defaults to false, so a fresh install counts as not agreed.
        return preferences.getBoolean(KEY_AGREE_PROTOCOL, false);
    }
}
