/*
 * Builds the More Apps screen: a toolbar with an up arrow, and a ViewPager with a single
 * FragmentMore page linked to a TabLayout. Once the views are ready, onCreate reads SettingAds,
 * which SplahsActivityGajah may have filled from its JSON fetch, to choose what comes next. The
 * choices are to leave for LINK, to show the second promote dialog, to start AdMob and the consent
 * flow, and finally to show one of the splash screen's interstitials. The static fa points at the
 * live instance between onCreate and onDestroy.
 */
package com.telsatec.blackpinkvideocall.activitygajah;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.telsatec.blackpinkvideocall.R;
import com.telsatec.blackpinkvideocall.adaptergajah.MainFragmentPagerAdapter;
import com.telsatec.blackpinkvideocall.fragmentgajah.FragmentMore;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * fa is set in onCreate and cleared in onDestroy, so any other code that reads it must handle
 * null.
 */
public class MenuActivityGajah extends AppCompatActivity {
    //ini untuk tampung activity
    public static Activity fa;
    //untuk toolbar
    Toolbar toolbar;
    MainFragmentPagerAdapter mainFragmentPagerAdapter;
    //viewpager
    ViewPager viewPager;
    //visible iklan
    RelativeLayout fragma2;
    //navigation
    DrawerLayout drawer;
    //fragment
    Fragment fragment = null;
    //pager

    TabLayout tabLayout;
    //frgmntMngr
    FragmentManager fragmentManager;
    //consent
    ConsentForm form;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_main_wall);
        // The action bar is set up first, so that onOptionsItemSelected can receive the home arrow
        // this call enables.
        initToolbar();
        //aktifkan
        fa = this;

        //iklan
        fragma2 = findViewById(R.id.fragma2);
        //viewpager
        viewPager = findViewById(R.id.viewPager);
        // The adapter must be attached before setupWithViewPager below, because the tabs are built
        // from the adapter's pages.
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);

        // When STATUS is "1", LINK opens and this screen finishes without the dialog, consent form
        // or interstitial.
        if (SettingAds.STATUS.equals("1")) {
            // If no installed app can handle ACTION_VIEW for LINK, startActivity throws
            // ActivityNotFoundException and onCreate ends there.
            Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(SettingAds.LINK));
            startActivity(redirect);
            finish();
            // Returning skips the ad and consent setup below, which would otherwise run on an
            // activity that is already finishing.
            return;
        }
        // The match is exact, so values such as "01" or " 1" do not show the dialog; the default
        // in SettingAds is "0".
        if (SettingAds.STATUS_PROMOTE2.equals("1")) {
            showDialogPromote();
        }

        MobileAds.initialize(this, SettingAds.ADMOBAPPID);
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {SettingAds.APPID};
        // Both callbacks are empty, so the updated consent status is neither stored nor used to
        // decide whether the form below is loaded.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {

            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {

            }
        });

        // If the literal failed to parse, privacyUrl would stay null and be passed to the builder
        // as null.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://www.your.com/privacyurl");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // The form offers personalized, non-personalized and ad-free choices. It shows once loaded;
        // the listener ignores every other outcome, including the user's choice on close.
        form = new ConsentForm.Builder(this, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Consent form loaded successfully.
                        form.show();
                    }

                    @Override
                    public void onConsentFormOpened() {
                        // Consent form was displayed.
                    }

                    @Override
                    public void onConsentFormClosed(
                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Consent form was closed.
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // Consent form error.
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withAdFreeOption()
                .build();
        // Loading runs asynchronously. The form only appears when onConsentFormLoaded fires, and
        // by then form has already been assigned by the builder chain above.
        form.load();
        // Shows the interstitial that SplahsActivityGajah created: "1" picks AdMob and "2" picks
        // Facebook Audience Network. Any other value shows nothing, and so does either choice when
        // the splash screen has not run, since the ads live in its static fields.
        if (SettingAds.PENGATURAN_INTER_SPLASH.equals("1")) {
            if (SettingAds.PENGATURAN_IKLAN.equals("1")) {
                SplahsActivityGajah.iklaninter();
            } else if (SettingAds.PENGATURAN_IKLAN.equals("2")) {
                SplahsActivityGajah.iklaninterFan();
            }
        }

    }

    //buat toolbar
    private void initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("More Apps");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    //toolbar item setting
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow and the back key both finish this screen; super still gets the item here.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    //viewpager item
    private void setupViewPager(ViewPager viewPager) {
        mainFragmentPagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager());

        mainFragmentPagerAdapter.addFragment(new FragmentMore(), getString(R.string.app_name));

        viewPager.setAdapter(mainFragmentPagerAdapter);
    }

    /**
     * Swaps frame_container's content for the given fragment, so acty_main_wall must contain a
     * view with that id when this runs.
     */
    private void callFragment(Fragment fragment) {
        fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.frame_container, fragment)
                .commit();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        fa = null;
    }

    @Override
    public void onBackPressed() {
        // super is not called here; finish() alone closes the screen.
        finish();
    }


    /**
     * Fills dialog_ad from the PROMOTE2 fields in SettingAds, with both images loaded
     * asynchronously by Picasso. Tapping the large image or the try button opens LINK_PROMOTE2 and
     * also finishes this screen. The exit button, the back key or a touch outside only closes the
     * dialog.
     */
    private void showDialogPromote() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ad);
        // The window background is made transparent so only the layout's own drawing is visible
        // around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        ImageView iconPromote = dialog.findViewById(R.id.iconPromote);
        ImageView gbrPromote = dialog.findViewById(R.id.gbrPromote);
        TextView txtJudul = dialog.findViewById(R.id.txtJudul);
        TextView txtDes = dialog.findViewById(R.id.txtDes);
        txtJudul.setText(SettingAds.JUDUL_PROMOTE2);
        txtDes.setText(SettingAds.DESKRIPSI_PROMOTE2);
        Picasso.get().load(SettingAds.GAMBAR_PROMOTE2).into(gbrPromote);
        Picasso.get().load(SettingAds.ICON_PROMOTE2).into(iconPromote);

        Button btExit = dialog.findViewById(R.id.bt_exit);
        Button btTry = dialog.findViewById(R.id.bt_try);
        gbrPromote.setOnClickListener(v -> {
            Intent promos = new Intent(Intent.ACTION_VIEW, Uri.parse(SettingAds.LINK_PROMOTE2));
            startActivity(promos);
            finish();
        });
        btExit.setOnClickListener(view -> dialog.cancel());
        btTry.setOnClickListener(v -> {
            Intent promos = new Intent(Intent.ACTION_VIEW, Uri.parse(SettingAds.LINK_PROMOTE2));
            startActivity(promos);
            finish();
        });
        dialog.show();


    }
}
