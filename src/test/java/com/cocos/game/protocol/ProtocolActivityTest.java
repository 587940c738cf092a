/*
 * Robolectric tests of the launch flow. Each test starts ProtocolActivity from the manifest's
 * launch intent and drains the main looper, so that the SDK stubs' posted callbacks run. The tests
 * cover agreeing, refusing and an earlier saved agreement. They also check that a failed ad init
 * still reaches the game, that initVivo alone opens nothing, and that Tools only logs when its
 * flag is set. Results are read from the saved preference, the union SDK stub's log lines and the
 * next started activity.
 */
package com.cocos.game.protocol;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static java.util.stream.Collectors.joining;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Log;

import com.cocos.game.AdSampleApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProtocolActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    // The launcher that the manifest names, as Android opens it; then the SDKs answer.
    private ProtocolActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher is not ProtocolActivity, since every launch path
        // tested here starts there.
        assertEquals(ProtocolActivity.class.getName(), intent.getComponent().getClassName());
        ProtocolActivity activity = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
        // The ad SDK stub posts its init result to the main looper, and idling runs that callback
        // before the assertions read what happened.
        idle();
        return activity;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String opened() {
        // Each call pops one recorded start. If nothing was started, the result is null and
        // getComponent() throws.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    private String unionSdkLog() {
        // Joins the stub's messages with semicolons, so an agreement gives
        // "onPrivacyAgreed;initSdk ..." and no logging gives an empty string.
        return ShadowLog.getLogsForTag("VivoUnionSDK").stream().map(item -> item.msg).collect(joining(";"));
    }

    @Test
    public void firstLaunchAgreeSavesConsentAndOpensGame() {
        ProtocolActivity activity = launch();
        assertFalse(shadowOf(getLatestAlertDialog()).isCancelable());
        getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(SharedInfoService.getInstance(app).getIsAgreeProtocol());
        // onPrivacyAgreed appears before initSdk only when consent is given in the dialog. The
        // saved-consent test logs initSdk alone.
        assertEquals("onPrivacyAgreed;initSdk YOUR_VIVO_APP_ID passPrivacy=true", unionSdkLog());
        assertEquals("com.cocos.lib.CocosActivity", opened());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refuseFinishesWithNothingSaved() {
        ProtocolActivity activity = launch();
        getLatestAlertDialog().getButton(BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertFalse(SharedInfoService.getInstance(app).getIsAgreeProtocol());
        // The empty string shows that refusing never reaches the union SDK.
        assertEquals("", unionSdkLog());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void savedConsentSkipsDialog() {
        // Saving consent in advance makes onCreate take the early path, with no dialog.
        SharedInfoService.getInstance(app).setIsAgreeProtocl(true);
        launch();
        assertNull(getLatestAlertDialog());
        assertEquals("initSdk YOUR_VIVO_APP_ID passPrivacy=true", unionSdkLog());
        assertEquals("com.cocos.lib.CocosActivity", opened());
    }

    @Test
    public void failedAdInitStillOpensGame() {
        SharedInfoService.getInstance(app).setIsAgreeProtocl(true);
        // With no active network, the ad stub reports failure through its callback, and the game
        // must open anyway.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        launch();
        assertEquals("com.cocos.lib.CocosActivity", opened());
    }

    @Test
    public void initVivoOpensNothing() {
        AdSampleApplication.act.initVivo();
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void toolsLogsOnlyInTestPackage() {
        assertTrue(Tools.isTestPackage);
        Tools.print("shown", true);
        // Turning the flag off silences the next call, so only the error-level line gets recorded.
        Tools.isTestPackage = false;
        Tools.print("hidden");
        assertEquals(1, ShadowLog.getLogsForTag("Tools").size());
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("Tools").get(0).type);
    }
}
