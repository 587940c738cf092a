/*
 * Keeps a process-wide reference to the application and starts the vivo union SDK and the vivo ad
 * SDK when the other screens call these methods. Privacy consent is stored through
 * SharedInfoService: it is read and handed to the union SDK at init, and written when the user
 * agrees. onCreate must run before any static method here, because those methods reach the stored
 * preferences through the act field. The two ad-init methods build the same configuration and
 * differ only in their callbacks: initVivoAD moves ProtocolActivity on to its next screen, and
 * initVivo only logs.
 */
package com.cocos.game;

import android.app.Application;

import cc.demos.R;

import com.cocos.game.protocol.ProtocolActivity;
import com.cocos.game.protocol.SharedInfoService;
import com.cocos.game.protocol.Tools;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class AdSampleApplication extends Application {

    /**
     * Set in onCreate and read by the static consent methods, so it is null until the application
     * has been created.
     */
    public static AdSampleApplication act;
    @Override
    public void onCreate() {
        super.onCreate();
        act = this;
        // Copies a boolean resource into Tools.isTestPackage once per process start, before any
        // activity code runs.
        Tools.isTestPackage = getResources().getBoolean(R.bool.TestPackage);    //是否是测试包
    }

    /**
     * 初始化vivo union sdk
     */
    public  void initVivoUnionSDK(){
        // Before the user has agreed, for example on a first launch, this is false and the union
        // SDK is initialised with privacy not passed.
        boolean userIsAgreeProt = AdSampleApplication.userIsAgreeProtocol();
        Tools.print("Vivo Union SDK：SDK开始初始化");
        Tools.print("Vivo Union SDK：用户" + (userIsAgreeProt ?"已":"未") + "同意隐私政策");
        Tools.print("Vivo Union SDK：APP_ID为：" + Constant.ViVo_appID, true);
        VivoConfigInfo mConfigInfo = new VivoConfigInfo();
        mConfigInfo.setPassPrivacy(userIsAgreeProt);
        VivoUnionSDK.initSdk(this, Constant.ViVo_appID, false, mConfigInfo);
    }
    
    //用户同意协议
    public static void userAgreeProtocol(){
        Tools.print("Vivo Union SDK：用户同意隐私政策");
        // The union SDK is told about the agreement first, then the flag is saved, so a later
        // initVivoUnionSDK call reads true and passes privacy at init.
        VivoUnionSDK.onPrivacyAgreed(act);
        SharedInfoService.getInstance(act).setIsAgreeProtocl(true);
    }


    public static boolean userIsAgreeProtocol(){
        // This reflects only what userAgreeProtocol has saved, so it stays false until that method
        // has been called at least once.
        return SharedInfoService.getInstance(act).getIsAgreeProtocol();
    }

    public void initVivoAD(){
        Tools.print("VIVO 广告 SDK开始初始化");
        // The controller answers true for each permission question and returns null for location
        // and IMEI, so this code supplies no location or IMEI value to the ad SDK.
        VAdConfig config = new VAdConfig.Builder()
                .setMediaId(Constant.ViVo_MediaID)
                .setDebug(false)
                .setCustomController(new VCustomController() {

                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }
                }).build();
        // The result arrives through this callback. Both branches call JumpToNextActivity, so
        // startup continues whether the ad SDK starts or not, provided ProtocolActivity.act refers
        // to a live activity when the callback fires.
        VivoAdManager.getInstance().init(this, config, new VInitCallback() {
            /**
             * 初始化成功的回调
             */
            @Override
            public void suceess() {
                Tools.print("VIVO 广告 SDK 初始化成功");
                ProtocolActivity.act.JumpToNextActivity();
            }

            @Override
            public void failed(VivoAdError error) {
                Tools.print("VIVO 广告 SDK 初始化失败，错误信息：" + error.toString());
                // As this log line says, a timeout error can be treated as normal if ads still
                // appear.
                Tools.print("若是报超时错误，则检查是否正常出现广告，如无异常，则是正常的");
                ProtocolActivity.act.JumpToNextActivity();
            }
        });
    }

    /**
     * This uses the same configuration as initVivoAD, but its callback only logs, so no screen is
     * moved forward when init finishes.
     */
    public  void initVivo(){
        Tools.print("VIVO 广告 SDK开始初始化");
        VAdConfig config = new VAdConfig.Builder()
                .setMediaId(Constant.ViVo_MediaID)
                .setDebug(false)
                .setCustomController(new VCustomController() {

                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }
                }).build();
        VivoAdManager.getInstance().init(this, config, new VInitCallback() {
            /**
             * 初始化成功的回调
             */
            @Override
            public void suceess() {
                Tools.print("VIVO 广告 SDK 初始化成功");
            }

            @Override
            public void failed(VivoAdError error) {
                Tools.print("VIVO 广告 SDK 初始化失败，错误信息：" + error.toString());
                Tools.print("若是报超时错误，则检查是否正常出现广告，如无异常，则是正常的");
            }
        });


    }
}
