/*
 * Holds compile-time string constants: ad unit ids for two groups of ad formats and a default
 * config document as JSON text.
 */
package com.qualalor.wordgame;

public class AdConsf {
    /**
     * Ids for banner, interstitial and rewarded video units, exposed as public static final so
     * callers read them without an instance.
     */
    public static final String BANNERAD = "YOUR_BANNER_AD_UNIT_ID";
    public static final String INTERSTITIALAD = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String REWARDVIDEOAD = "YOUR_REWARDED_AD_UNIT_ID";

    /**
     * A second set: an app id plus banner and interstitial slot ids, with no rewarded slot.
     */
    public static final String AMAZONAPPID = "YOUR_AMAZON_APP_ID";
    public static final String AMAZONBANNERID = "YOUR_AMAZON_BANNER_SLOT_ID";
    public static final String AMAZONINTERID = "YOUR_AMAZON_INTERSTITIAL_SLOT_ID";

    /**
     * One flat JSON object in which every value is a string, numbers and booleans included, so a
     * reader must convert each value itself. A few values are empty. Several values pack more
     * fields split by semicolons, such as dailybonus with seven entries.
     * passStageReward_levelConfig goes one level deeper: a vertical bar splits three groups of
     * four semicolon-separated numbers. Because the text is a Java literal, every quote inside it
     * is escaped.
     */
    public static final String ConstantConf = "{\"config042\":\"0.5\",\"loadVideoMaxTime\":\"30\",\"shopUrl\":\"\",\"discardNative\":\"1800\",\"config050\":\"https://terms.example/\",\"interstitialNPV\":\"-1\",\"config051\":\"https://privacy.example/\",\"config060\":\"0\",\"config001\":\"1\",\"config005\":\"3\",\"nativeTemplateId\":\"1\",\"discardInterstitial\":\"1800\",\"discardRewardVideo\":\"1800\",\"aolBannerRefreshTime\":\"30\",\"config048\":\"true\",\"delayToNextCache\":\"60\",\"loadTimeCD\":\"10\",\"adLoadWaitingTime\":\"5\",\"interstitialTimeCD\":\"80\",\"config002\":\"3\",\"config003\":\"3\",\"tryCacheTimes\":\"0\",\"videoLoadWaitingTime\":\"10\",\"InterstitialCoverTime\":\"1.5\",\"config043\":\"0\",\"discardMenu\":\"1800\",\"discardVideo\":\"1800\",\"discardBanner\":\"1800\",\"config004\":\"3\",\"config040\":\"false\",\"bannerTimeCD\":\"30\",\"config061\":\"0\",\"config052\":\"\",\"delayToChangeText\":\"5\",\"nativeRefreshInterval\":\"1\",\"interstitialCD\":\"0\",\"config041\":\"\",\"nativeMenuTimeCD\":\"180\",\"nativeAdsCloseTime\":\"0\",\"bannerRefreshTime\":\"60\",\"config068\":\"43200\",\"weightGroup\":\"condition231_across3_native_default\",\"promotionViewStyle\":\"1\",\"discountappear\":\"9999\",\"piggyBankExchangeRate\":\"5\",\"passStageReward_switch\":\"1\",\"passStageReward_chapterVideoMul\":\"3\",\"videoadreward\":\"0.5;0.5\",\"rewardVideoCoinCondition\":\"99999\",\"piggyConditionLevel\":\"30\",\"popupsAfterShop\":\"2\",\"extrawordsrewardvideorate\":\"5\",\"challengeHelperValue\":\"3;1;7;3;3;200;15;5;15;6\",\"dailybonus\":\"25;25;25;50;50;50;100\",\"ExtraReward_Pop\":\"1\",\"piggyBankRate\":\"2\",\"passStageReward_stageVideoNum\":\"25\",\"passStageReward_levelConfig\":\"12;32;5;2|35;62;3;2|67;9999;4;3\",\"piggyBankCd\":\"259200\",\"hintparameter\":\"150;0;120;50\",\"notifyQueue\":\"1;0\",\"wheel_config\":\"5;7;4;99;10000;10\",\"wheel_switch\":\"0\",\"dailyrewardcount\":\"100\",\"extrawordrewardrate\":\"1.2\",\"foregroundAdCD\":\"99999\",\"adsappear\":\"20\",\"sigleLevel\":\"22\",\"enterForegroundInterstitial\":\"0\",\"pushTime\":\"12;30;00;24\",\"openNativeBannerAddition\":\"1\",\"extrahint\":\"150\",\"popfacebook\":\"20\",\"siglePopCd\":\"360\",\"siglePopMax\":\"3\",\"rateappear\":\"50\",\"wheel_rewardweight\":\"20;20;5;20;10;25\",\"videoadCD\":\"0\",\"rateinterval\":\"10\",\"interstitialadsappear\":\"20\",\"askfriendappeartimes\":\"10\",\"pushAppear\":\"1\",\"dailybonusappear\":\"11\"}";
}
