/*
 * Gates the game behind privacy consent: on creation it checks the stored agreement, then either
 * sets up the SDKs at once or shows a dialog that cannot be dismissed without a choice. Agreeing
 * records consent before setup, and refusing closes the launcher. JumpToNextActivity replaces the
 * launcher with the game screen.
 */
package com.cocos.game.protocol;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import cc.demos.R;

import com.cocos.game.AdSampleApplication;
import com.cocos.lib.CocosActivity;

// The launcher: asks once for consent to the privacy policy, sets up vivo's SDKs, then opens the game.
public class ProtocolActivity extends Activity {

    public static ProtocolActivity act;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before either branch, so the static reference already points at this instance when
        // SDK setup runs.
        act = this;
        if (AdSampleApplication.userIsAgreeProtocol()) {
            initSDK();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.protocol_title)
                .setMessage(R.string.protocol_message)
                .setCancelable(false)
                .setPositiveButton(R.string.protocol_agree, (dialog, which) -> {
                    // Saved before setup, so the next launch skips the dialog.
                    AdSampleApplication.userAgreeProtocol();
                    initSDK();
                })
                .setNegativeButton(R.string.protocol_refuse, (dialog, which) -> finish())
                .show();
    }

    private void initSDK() {
        AdSampleApplication.act.initVivoUnionSDK();
        AdSampleApplication.act.initVivoAD();
    }

    /**
     * 进入游戏界面
     */
    public void JumpToNextActivity() {
        startActivity(new Intent(this, CocosActivity.class));
        // Finishing removes the launcher from the back stack, so Back from the game does not
        // return to it.
        finish();
    }
}
