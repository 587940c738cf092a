// Stand-in for vivo's ad SDK (an ad service, not rebuilt): init answers on the main thread,
// failed with a timeout when the device has no active network, suceess otherwise. It shows no ads.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {

    private static final VivoAdManager instance = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        boolean online = application.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                callback.suceess();
            } else {
                callback.failed(new VivoAdError(402128, "init timeout, media " + config.mediaId));
            }
        });
    }
}
