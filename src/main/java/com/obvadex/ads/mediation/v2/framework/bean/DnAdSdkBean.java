/*
 * Holds a server ad configuration response as plain public fields, with nested types for the
 * mediation setup, a base ad creative, per-platform entries and a safety check result.
 * BaseDataAd.initDnData reads one DataBean, and initGroMoreData reads an Aggregate together with
 * its GroMoreFloor. Both copy ids, request id, refresh interval and platform into the ad's state.
 * Every type here implements Serializable and has a no-argument constructor, so an instance can be
 * built empty and filled field by field.
 */
package com.obvadex.ads.mediation.v2.framework.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level response: code and message give status, and each entry of data is the kind of object
 * BaseDataAd.initDnData casts its argument to.
 */
public class DnAdSdkBean implements Serializable {
    /**
     * 聚合响应，用于GroMore
     */
    public Aggregate aggregate;
    /**
     * 基础广告平台
     */
    public Floor baseFloor;
    //状态码
    public int code;
    //错误信息
    public String message;
    /**
     * 广告平台数据列表
     * platform 广告平台：OPT_KUAISHOU、OPT_CHUANSHANJIA、OPT_YOULIANGHUI
     */
    public List<DataBean> data;

    /**
     * Extra response text that nothing in this class reads.
     */
    public String transparent;

    //安全验证参数
    public SafeVerify safety;

    @Override
    public String toString() {
        // Prints code under the label result and leaves out aggregate, baseFloor, transparent and
        // safety.
        return "DnAdSdkBean{"
            + "result=" + code
            + ", message='" + message + '\''
            + ", data=" + data
            + '}';
    }

    /**
     * Mediation settings; initGroMoreData takes the app and position ids, download tip, request id
     * and groMoreFloor from here.
     */
    public static class Aggregate implements Serializable {
        public String mediationType; // 聚合平台
        public String groMoreAppId; // 聚合的AppID
        public String groMorePositionId; // 聚合的PositionID
        public String reqId; //请求ID
        public String groMoreDownloadTip; // 下载说明
        public String baseId; // 基础广告平台
        public String layerId; // 层级ID
        //广告平台列表
        public List<Adn> adnList;
        //GroMore底层平台
        public GroMoreFloor groMoreFloor;

        public String transparent;

        public Aggregate() {
        }

        /**
         * The constructor leaves layerId, groMoreFloor and transparent unset, so they stay null
         * unless assigned later.
         */
        public Aggregate(String mediationType, String groMoreAppId, String groMorePositionId,
            String reqId, String groMoreDownloadTip, String baseId, List<Adn> adnList) {
            this.mediationType = mediationType;
            this.groMoreAppId = groMoreAppId;
            this.groMorePositionId = groMorePositionId;
            this.reqId = reqId;
            this.groMoreDownloadTip = groMoreDownloadTip;
            this.baseId = baseId;
            this.adnList = adnList;
        }

        /**
         * One entry of adnList, pairing an id with a platform name.
         */
        public static class Adn implements Serializable {
            public String id;
            public String platform;

            public Adn() {
            }

            public Adn(String id, String platform) {
                this.id = id;
                this.platform = platform;
            }
        }

        /**
         * The platform under the mediation layer; initGroMoreData copies its union ids into
         * mBaseAppId and mBasePositionId and matches platform against KUAISHOU, CHUANSHANJIA and
         * YOULIANGHUI.
         */
        public static class GroMoreFloor implements Serializable {
            public String platform;//广告平台
            public String unionAppId;//联盟应用ID
            public String unionPositionId;//联盟广告ID
            /**
             * price and obvaDexPrice are carried as received; neither init method of BaseDataAd
             * reads them.
             */
            public int price;//底价
            public int obvaDexPrice;//DoNews价格
            public String layerId;//该层级ID
            public String downloadTip;//下载指示文案
            /**
             * A value of 0 makes initGroMoreData use 30 instead.
             */
            public int refreshInterval;//刷新间隔
            public String placeAttribute;//广告位属性

            public GroMoreFloor() {
            }

            /**
             * Fills every field of the floor, including placeAttribute; no value is checked here.
             */
            public GroMoreFloor(String platform, String unionAppId, String unionPositionId,
                int price, int obvaDexPrice, String layerId, String downloadTip,
                int refreshInterval, String placeAttribute) {
                this.platform = platform;
                this.unionAppId = unionAppId;
                this.unionPositionId = unionPositionId;
                this.price = price;
                this.obvaDexPrice = obvaDexPrice;
                this.layerId = layerId;
                this.downloadTip = downloadTip;
                this.refreshInterval = refreshInterval;
                this.placeAttribute = placeAttribute;
            }
        }
    }

    /**
     * Creative and click data for a base ad: landing or download details, image and text content,
     * and video with its skip settings.
     */
    public static class Floor implements Serializable {
        public String id;
        public String action; //点击类型
        public String target_url; //网页跳转地址
        public String download_tip; //下载提示
        public String download_file_name;
        public int download_file_size;
        public String download_app_package; //apk包名
        public String download_app_ver; //apk版本信息
        public String download_app_url; //下载地址
        public String download_app_md5; //apk安装包的md5
        public String image_url; //广告的图片地址
        public String title; //广告标题
        public String description; //广告描述
        public String button_icon_text; //按钮文字
        public String icon_url; //图标地址
        public String open_screen_guide_text;//开屏引导文案
        public String reward_video_url; //激励视频广告地址
        public int duration; //时长
        public boolean quick_skip_status; //是否开启快速跳过
        public int quick_skip_seconds; //快速跳过秒数

        public Floor() {
        }

        /**
         * Each parameter goes to the field with the same name, so download_app_md5 and
         * download_app_url sitting in a different order in the signature does not swap them.
         */
        public Floor(String id, String action, String target_url, String download_tip,
            String download_file_name, int download_file_size, String download_app_package,
            String download_app_ver, String download_app_md5, String download_app_url,
            String image_url, String title, String description, String button_icon_text,
            String icon_url, String open_screen_guide_text, String reward_video_url, int duration,
            boolean quick_skip_status, int quick_skip_seconds) {
            this.id = id;
            this.action = action;
            this.target_url = target_url;
            this.download_tip = download_tip;
            this.download_file_name = download_file_name;
            this.download_file_size = download_file_size;
            this.download_app_package = download_app_package;
            this.download_app_ver = download_app_ver;
            this.download_app_md5 = download_app_md5;
            this.download_app_url = download_app_url;
            this.image_url = image_url;
            this.title = title;
            this.description = description;
            this.button_icon_text = button_icon_text;
            this.icon_url = icon_url;
            this.open_screen_guide_text = open_screen_guide_text;
            this.reward_video_url = reward_video_url;
            this.duration = duration;
            this.quick_skip_status = quick_skip_status;
            this.quick_skip_seconds = quick_skip_seconds;
        }

        @Override
        public String toString() {

            // Lists every field, quoting string values and printing numbers and booleans bare.
            return "Floor{"
                + "id='"
                + id
                + '\''
                + ", action='"
                + action
                + '\''
                + ", target_url='"
                + target_url
                + '\''
                + ", download_tip='"
                + download_tip
                + '\''
                + ", download_file_name='"
                + download_file_name
                + '\''
                + ", download_file_size="
                + download_file_size
                + ", download_app_package='"
                + download_app_package
                + '\''
                + ", download_app_ver='"
                + download_app_ver
                + '\''
                + ", download_app_md5='"
                + download_app_md5
                + '\''
                + ", download_app_url='"
                + download_app_url
                + '\''
                + ", image_url='"
                + image_url
                + '\''
                + ", title='"
                + title
                + '\''
                + ", description='"
                + description
                + '\''
                + ", button_icon_text='"
                + button_icon_text
                + '\''
                + ", icon_url='"
                + icon_url
                + '\''
                + ", open_screen_guide_text='"
                + open_screen_guide_text
                + '\''
                + ", reward_video_url='"
                + reward_video_url
                + '\''
                + ", duration="
                + duration
                + ", quick_skip_status="
                + quick_skip_status
                + ", quick_skip_seconds="
                + quick_skip_seconds
                + '}';
        }
    }

    /**
     * One platform candidate; initDnData copies its union ids, refresh interval, download tip,
     * request id and platform into the ad.
     */
    public static class DataBean implements Serializable {
        /**
         * initDnData matches these three names to set mAdType; a null platform becomes the text
         * null and matches none.
         */
        public String platform;//广告平台：OPT_KUAISHOU、OPT_CHUANSHANJIA、OPT_YOULIANGHUI
        public String unionAppId;//联盟应用ID
        public String unionPositionId;//联盟广告ID
        /**
         * price and obvaDexPrice travel with the bean; initDnData does not read them.
         */
        public int price;//底价
        public int obvaDexPrice;//DoNews价格
        public String layerId;//该层级ID
        public String downloadTip;//下载指示文案
        /**
         * initDnData replaces 0 with 30.
         */
        public int refreshInterval;//刷新间隔
        public String reqId; //请求ID
        public String placeAttribute;//广告位属性
        /**
         * Kept as a string; BaseDataAd does not read it.
         */
        public String interstitialVersion;//插屏版本

        public String transparent;

        public DataBean() {
        }

        /**
         * reqId and transparent are not parameters here and stay null unless set later.
         */
        public DataBean(String platform, String unionAppId, String unionPositionId, int price,
            int obvaDexPrice, String layerId, String downloadTip, int refreshInterval,
            String placeAttribute, String interstitialVersion) {
            this.platform = platform;
            this.unionAppId = unionAppId;
            this.unionPositionId = unionPositionId;
            this.price = price;
            this.obvaDexPrice = obvaDexPrice;
            this.layerId = layerId;
            this.downloadTip = downloadTip;
            this.refreshInterval = refreshInterval;
            this.placeAttribute = placeAttribute;
            this.interstitialVersion = interstitialVersion;
        }
    }

    /**
     * 安全检测类
     */
    public static class SafeVerify implements Serializable {
        /**
         * Safety check result sent with the response; id, verify, score and on are plain values
         * with no logic in this class.
         */
        public String id;
        public boolean verify;
        public int score;
        public boolean on;

        public SafeVerify() {
        }

        public SafeVerify(String id, boolean verify, int score, boolean on) {
            this.id = id;
            this.verify = verify;
            this.score = score;
            this.on = on;
        }

        /**
         * Prints only id and verify; score and on are left out.
         */
        @Override
        public String toString() {
            return "SafeVerify{"
                + "id='"
                + id
                + '\''
                + ", verify="
                + verify
                + '}';
        }
    }
}
