/*
 * Holds app-wide ad, redirect and promotion settings as public static fields that other screens
 * read directly. Each field that is not final starts with a built-in default. GetStatus in
 * SplahsActivityGajah overwrites every one of them on a background thread once its fetch of url
 * succeeds. Until then, and whenever there is no network or the JSON is rejected, readers see the
 * defaults. Switch fields are strings compared against "1" or "2".
 */
package com.telsatec.blackpinkvideocall.activitygajah;

public class SettingAds {
    //json
    public static final String url = "https://data.example/videocall/adsremot.json";
    //deklarasi
    public static int interval = 2;

    /**
     * "1" makes MenuActivityGajah open LINK and finish straight away.
     */
    public static String STATUS = "0";
    public static String LINK = "https://play.google.com/store/apps/details?id=com.example.app";
    public static String APPID = "pub-3940256099942544x";
    public static String ADMOBAPPID = "ca-app-pub-3940256099942544~3347511713x";
    public static String INTER = "ca-app-pub-3940256099942544/1033173712x";
    public static String NATIV = "ca-app-pub-3940256099942544/2247696110x";

    /**
     * The fetch fills this field from status_promote, and the other fields in this group from the
     * matching *_promote keys; PromoteActivity shows the group.
     */
    public static String STATUS_PROMOTE = "0";
    public static String ICON_PROMOTE = "https://icons-for-free.com/iconfiles/png/512/pattern+print+wallpaper+icon-1320184882389483151.png";
    public static String JUDUL_PROMOTE = "Promote App Example";
    public static String DESKRIPSI_PROMOTE = "Ini mah hanya contoh saja promosi iklan via json";
    public static String GAMBAR_PROMOTE = "https://images.unsplash.com/photo-1565624352806-6174c3453048?ixlib=rb-1.2.1&ixid=eyJhcHBfaWQiOjEyMDd9&w=1000&q=80";
    public static String LINK_PROMOTE = "https://www.google.com/";

    /**
     * "1" makes MenuActivityGajah show its promote dialog built from the fields below.
     */
    public static String STATUS_PROMOTE2 = "0";
    //Promosi 2 google play
    public static String ICON_PROMOTE2 = "https://icons-for-free.com/iconfiles/png/512/pattern+print+wallpaper+icon-1320184882389483151.png";
    public static String JUDUL_PROMOTE2 = "Promote App Example";
    public static String DESKRIPSI_PROMOTE2 = "Ini mah hanya contoh saja promosi iklan via json";
    public static String GAMBAR_PROMOTE2 = "https://images.unsplash.com/photo-1565624352806-6174c3453048?ixlib=rb-1.2.1&ixid=eyJhcHBfaWQiOjEyMDd9&w=1000&q=80";
    public static String LINK_PROMOTE2 = "https://www.google.com/";

    //pengaturan iklan
    public static String PENGATURAN_IKLAN = "1";
    /**
     * Only "1" lets MenuActivityGajah show an interstitial; PENGATURAN_IKLAN then picks "1" for
     * AdMob or "2" for Audience Network.
     */
    public static String PENGATURAN_INTER_SPLASH = "1";

    //pengaturan reward
    public static String PENGATURAN_REWARD = "1";
    public static String REWARD = "ca-app-pub-3940256099942544/5224354917x";

    /**
     * An int read with getInt from the koin key, unlike the string switches around it.
     */
    public static int KOIN_REWARD = 500;

    //facebook
    public static String FAN_INTER = "YOUR_FAN_INTER_PLACEMENT_ID";
    public static String FAN_BANNER_NATIVE = "YOUR_FAN_BANNER_NATIVE_PLACEMENT_ID";
    public static String FAN_NATIVE = "YOUR_FAN_NATIVE_PLACEMENT_ID";

    public static final String URL_DATA = "https://data.example/videocall/wallpaper.json";
    public static final String MORE_DATA = "https://data.example/videocall/more.json";




}
