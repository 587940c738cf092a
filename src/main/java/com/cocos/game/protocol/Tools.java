package com.cocos.game.protocol;

import android.util.Log;

public class Tools {

    /**
     * Only the test package logs.
     */
    public static boolean isTestPackage;

    public static void print(String msg) {
        print(msg, false);
    }

    /**
     * An important line is logged at error level, so that it stands out.
     */
    public static void print(String msg, boolean important) {
        if (!isTestPackage) {
            return;
        }
        if (important) {
            Log.e("Tools", msg);
        } else {
            Log.d("Tools", msg);
        }
    }
}
