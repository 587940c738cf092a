// Stand-in for vivo's union SDK (sign-in and payment, not rebuilt): it logs what it is told.
package com.vivo.unionsdk.open;

import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {

    private static final String TAG = "VivoUnionSDK";

    public static void onPrivacyAgreed(Context context) {
        Log.i(TAG, "onPrivacyAgreed");
    }

    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo configInfo) {
        Log.i(TAG, "initSdk " + appId + " passPrivacy=" + configInfo.passPrivacy);
    }
}
