package com.cocos.game;

/*变量常量列表
*/

public final class Constant {

    /**
     * Vivo Union SDK的APP_ID
     */
    public static final String ViVo_appID="YOUR_VIVO_APP_ID";
    /**
     * Vivo广告初始化ID
     */
    public static final String  ViVo_MediaID = "YOUR_VIVO_MEDIA_ID";

        /**
         * Vivo广告ID
         */
        public static final String ViVo_VideoID = "YOUR_VIVO_VIDEO_ID";

        /**
         * Vivo插屏
         */
        public static final String ViVo_SplanshID = "YOUR_VIVO_SPLASH_ID";

        /**
         * Vivo Banner
         */
        public static final String ViVo_BannerID = "YOUR_VIVO_BANNER_ID";

        /**
         * Vivo Native
         */
        public static final String ViVo_NativeID = "YOUR_VIVO_NATIVE_ID";

}
