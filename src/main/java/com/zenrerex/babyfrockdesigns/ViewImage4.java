/*
 * onCreate starts loading a banner ad and an interstitial, builds one ImageView per entry of
 * DesignActivity5.imagePaths, and has Glide fill each one from the assets. It gives those views to
 * an ImagePagerAdapter and opens the pager at SharedState.pageCount. Pager taps, page changes and
 * the back, wallpaper, save and favourite buttons each go to a listener that receives this
 * activity and reads its package-visible fields such as viewPager and appTitle. The save and
 * favourite listeners also receive the save folder.
 */
package com.zenrerex.babyfrockdesigns;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the design images listed in DesignActivity5.imagePaths, the same screen
 * as ViewImage3. Back leads to DesignActivity5.
 */
public class ViewImage4 extends Activity {
    /**
     * The pager's page views, in the same order as DesignActivity5.imagePaths, so a page index is
     * also a path index.
     */
    List images;
    CustomViewPager viewPager;
    public static GridView gridView;
    ImageView overlayImage;
    String appTitle;
    boolean saved = false;
    InterstitialAd interstitialAd;

    LinearLayout bannerContainer;
    AdView adView;

    /**
     * Shows the bitmap in a borderless dialog as large as the display.
     */
    void showZoomDialog(final Bitmap bitmap) {
        // The translucent theme, no title, full-screen flags and a window sized to the display's
        // pixels let the bitmap cover the whole screen; a touch outside the content dismisses it.
        final Dialog dialog = new Dialog(ViewImage4.this, android.R.style.Theme_Translucent);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.zoomimage);

        dialog.getWindow().setLayout(displaymetrics.widthPixels, displaymetrics.heightPixels);
        dialog.setCanceledOnTouchOutside(true);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.iv_image);
        imageView.setImageBitmap(bitmap);
        dialog.show();
    }

    void openSavedArt() {
        startActivity(new Intent(getApplicationContext(), MySavedArtActivity.class));
    }

    /**
     * While an interstitial is loaded, back only shows it and this screen stays open. Otherwise it
     * opens DesignActivity5 and finishes.
     */
    @Override
    public void onBackPressed() {
        // interstitialAd is assigned in onCreate, so the null test matters only if back arrives
        // before that point.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            startActivity(new Intent(getApplicationContext(), DesignActivity5.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_image);
        adView = new AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        adView.setAdListener(new ViewImage4AdListener(this));
        adView.loadAd();
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstial));
        interstitialAd.setAdListener(new ViewImage4InterstitialAdListener(this));
        interstitialAd.loadAd();
        TextView title = (TextView) findViewById(R.id.textView1);
        title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Medium.otf"));
        appTitle = getString(R.string.app_name);
        // The save_name resource directly under external storage is the same folder
        // MySavedArtActivity lists, so designs saved here appear on that screen.
        File myDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.save_name));

        images = new ArrayList<ImageView>();
        for (int i = 0; i < DesignActivity5.imagePaths.size(); i++) {
            ImageView galleryImage = new ImageView(this);
            // CENTER does not scale, so each design shows at its loaded size and is cropped when
            // it is larger than the page.
            galleryImage.setScaleType(ScaleType.CENTER);
            images.add(galleryImage);
            // Glide loads asynchronously: the page first shows mask_3, then a one-tenth-size
            // thumbnail, then the full image, and ic_launcher if loading fails. dontAnimate skips
            // the fade between these.
            com.bumptech.glide.Glide.with(getApplicationContext())
                    .load("file:///android_asset/" + DesignActivity5.imagePaths.get(i))
                    .placeholder(R.drawable.mask_3)
                    .thumbnail(0.1f)
                    .dontAnimate()
                    .error(R.drawable.ic_launcher).into(galleryImage);
        }
        findViewById(R.id.back).setOnClickListener(new ViewImage4NextClickListener(this));

        viewPager = (CustomViewPager) findViewById(R.id.displayimage);
        viewPager.setAdapter(new ImagePagerAdapter(images));
        // Must come after setAdapter, because before it the pager has no pages to move to.
        viewPager.setCurrentItem(SharedState.pageCount);
        viewPager.setOnItemClickListener(new ViewImage4ShareListener(this));
        viewPager.setOnPageChangeListener(new ViewImage4PageListener(this));

        findViewById(R.id.setas).setOnClickListener(new ViewImage4WallpaperClickListener(this));
        findViewById(R.id.savebtn).setOnClickListener(new ViewImage4SaveImageListener(this, myDir));
        findViewById(R.id.favour).setOnClickListener(new ViewImage4FavouriteSaveListener(this, myDir));
    }
}
