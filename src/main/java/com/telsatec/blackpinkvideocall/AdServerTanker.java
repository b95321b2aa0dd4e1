/*
 * Holds ad unit IDs, the ad app ID, a test device value, a package string and two web addresses as
 * constants. Interface fields are implicitly public static final, so callers read them as
 * AdServerTanker.NAME.
 */
package com.telsatec.blackpinkvideocall;

public interface AdServerTanker {
    int NATIVE_LIMIT_ADS = 3;
    int NATIVE_BETWEEN_DATA = 5;
    int NATIVE_FIRST_FROM_INDEX = 1;
    int INTERS_COUNT = 2;
    /**
     * Ad unit IDs put a slash before the unit number, while APP_ID below uses a tilde.
     */
    String ADMOB_NATIVE = "ca-app-pub-0000000000000000/0000000001";
    String INTERSTITIAL_ID = "ca-app-pub-0000000000000000/0000000002";


    String INTERSTITIAL_SPLASH = "ca-app-pub-0000000000000000/0000000003";
    String INTERSTITIAL_ID_VIDEO = "ca-app-pub-0000000000000000/0000000003";

    String ADMOB_NATIVE2 = "ca-app-pub-0000000000000000/0000000004";
    String ADMOB_NATIVE3 = "ca-app-pub-0000000000000000/0000000005";
    String ADMOB_BANNER = "ca-app-pub-0000000000000000/0000000006";

    String ADMOB_REWARD = "ca-app-pub-3940256099942544/2247696110x";

    String INTERSTITIAL_ID2 = "ca-app-pub-0000000000000000/0000000002";

    //APP ID
    String APP_ID = "ca-app-pub-0000000000000000~0000000000";
    //DEVICE TEST
    String TEST_DEVICE = "ddd";

    /**
     * Matches the package these classes are declared in.
     */
    String linkmove = "com.telsatec.blackpinkvideocall";

    String PRIVACY = "https://privacy.example/policy";
    String INFORM = "https://info.example/home";
}
