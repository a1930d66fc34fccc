/*
 * Full-screen activity that shows the app's asset design images in a swipeable pager beside a
 * banner and an interstitial ad, with clicks and page changes handled by listener objects built
 * with this activity. In onCreate it makes one ImageView per ImageAdapter item and loads it with
 * Glide from DesignActivity3.imagePaths at the same index. It then gives the views, in that order,
 * to an ImagePagerAdapter, starting at SharedState.pageCount. Package-access fields let those
 * listeners reach the pager, views and ads. Back returns to DesignActivity3 unless a loaded
 * interstitial is shown first.
 */
package com.zenrerex.babyfrockdesigns;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ViewImage2 extends Activity {
    Typeface font;
    List images;
    CustomViewPager viewPager;
    public static GridView gridView;
    ImageView overlayImage;
    String appTitle;
    ImageView galleryImage;
    ImageLoader imageLoader;
    boolean saved = false;
    InterstitialAd interstitialAd;

    LinearLayout bannerContainer;
    AdView adView;

    /**
     * Shows the bitmap in a translucent dialog without a title bar, covering the display; touching
     * outside the window dismisses it.
     */
    void showZoomDialog(final Bitmap bitmap) {
        final Dialog dialog = new Dialog(ViewImage2.this, android.R.style.Theme_Translucent);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenHeight = displaymetrics.heightPixels;
        int screenWidth = displaymetrics.widthPixels;
        // The 1.0 factor gives the full display size: 1440 by 3200 pixels stays 1440 by 3200.
        int dialogHeight = (int) (screenHeight * 1.0);
        int dialogWidth = (int) (screenWidth * 1.0);

        // Requested before setContentView, because Android rejects feature requests once the
        // window has content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.zoomimage);

        dialog.getWindow().setLayout(dialogWidth, dialogHeight);
        dialog.setCanceledOnTouchOutside(true);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.iv_image);
        imageView.setImageBitmap(bitmap);
        dialog.show();

    }

    /**
     * Reads all text from the stream with the default charset and a 4096-character buffer,
     * appending lines without their line breaks, so "1\n2" yields "12". The reader is closed,
     * closing the stream too, before returning or before passing a read failure on.
     */
    public String readStream(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is), 4096);
        StringBuilder sb = new StringBuilder();
        String line;
        // a failed read closes the reader and is passed on to the caller
        while (true) {
            // Body of the enclosing loop runs once, since it always ends in a return or a throw.
            try {
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
                reader.close();
                throw e;
            }
            reader.close();
            return sb.toString();
        }
    }


    ImageView saveButton, fav, wallpaperButton, back;

    void openSavedArt() {
        Intent gallery = new Intent(getApplicationContext(), MySavedArtActivity.class);
        startActivity(gallery);
    }
    Context context;

    /**
     * A loaded interstitial is shown and nothing else happens here; the activity is neither
     * finished nor replaced. With no loaded ad, DesignActivity3 is started and this activity
     * finished, so it leaves the back stack.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            Intent in = new Intent(getApplicationContext(), DesignActivity3.class);
            startActivity(in);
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
        adView.setAdListener(new ViewImage2BannerAdListener(this));
        adView.loadAd();
        interstitialAd = new InterstitialAd(this, getResources().
                getString(R.string.facebook_interstial));
        interstitialAd.setAdListener(new ViewImage2InterstitialAdListener(this));
        interstitialAd.loadAd();
        font = Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Medium.otf");
        TextView title = (TextView) findViewById(R.id.textView1);
        saveButton = (ImageView) findViewById(R.id.savebtn);
        fav = (ImageView) findViewById(R.id.favour);
        wallpaperButton = (ImageView) findViewById(R.id.setas);
        title.setTypeface(font);
        context = ViewImage2.this;

        ImageLoader.getInstance().init(new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .cacheOnDisk(true).build()).build());
        imageLoader = ImageLoader.getInstance();
        // The folder is external storage root plus "/" plus the save_name string; the File is only
        // a path and the folder is not created here.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getResources().getString(R.string.save_name);
        File myDir = new File(path);


        ImageAdapter myImg = new ImageAdapter(context);
        images = new ArrayList<ImageView>();
        InputStream inputStram = null;
        // Each index also reads DesignActivity3.imagePaths, so that list must hold at least
        // getCount() entries or get throws. With zero items, images is empty and back never gets a
        // listener.
        for (int i = 0; i < myImg.getCount(); i++) {


            galleryImage = new ImageView(ViewImage2.this);
            galleryImage.setScaleType(ScaleType.CENTER);
            images.add(galleryImage);

            try {
                // A failure to open or read the asset is logged and the loop still moves on to the
                // Glide load.
                inputStram = getAssets().open((String) DesignActivity3.imagePaths.get(i));
                readStream(inputStram);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            com.bumptech.glide.Glide.with(getApplicationContext())
                    .load("file:///android_asset/" + DesignActivity3.imagePaths.get(i))
                    .placeholder(R.drawable.mask_3)
                    .thumbnail(0.1f)
                    .dontAnimate()
                    .error(R.drawable.ic_launcher).into(galleryImage);
            appTitle = getResources().getString(R.string.app_name);

            // Each pass finds the same back view and replaces its listener, so the one from the
            // final pass stays.
            back = (ImageView) findViewById(R.id.back);

            back.setOnClickListener(new ViewImage2NavigateListener(this));

        }


        viewPager = (CustomViewPager) findViewById(R.id.displayimage);
        viewPager.setAdapter(new ImagePagerAdapter(images));
        viewPager.setCurrentItem(SharedState.pageCount);


        viewPager.setOnItemClickListener(new ViewImage2ShareListener(this));

        viewPager.setOnPageChangeListener(new ViewImage2PageListener(this));


        ///////on wallpaper click

        wallpaperButton.setOnClickListener(new ViewImage2WallpaperClickListener(this));


        saveButton.setOnClickListener(new ViewImage2SaveImageListener(this, myDir));


        fav.setOnClickListener(new ViewImage2SaveImageAndResetListener(this, myDir));


    }

    @Override
    protected void onResume() {
        super.onResume();


    }


}
