/*
 * Lists the files in the Kids2 asset folder and shows them in a full-screen grid with a banner ad,
 * then passes the grid to ViewImage3 through a static field. onCreate sets things up in this
 * order: window flag and layout, ad, font, path list, title, shared image loader, grid adapter,
 * then the click listeners. The path list is kept in a static field, so it outlives the activity
 * and is replaced on the next onCreate.
 */
package com.zenrerex.babyfrockdesigns;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DesignActivity4 extends Activity {
	/**
	 * Configures the process-wide ImageLoader singleton, so these settings apply to every screen
	 * that uses it. Worker threads run at NORM_PRIORITY - 2, which is 5 - 2 = 3. Only one size of
	 * each image is cached in memory, disk cache files are named by the MD5 hash of the URI, and
	 * LIFO order loads the most recently requested images first.
	 */
	public static void initImageLoader(Context context) {
		// Configure and initialize the shared image loader
		ImageLoader.getInstance().init(new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(
				context).threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator())
				.tasksProcessingOrder(com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO)
				.build());
	}

	/**
	 * A file d.jpg in the folder becomes Kids2/d.jpg, because File.separator is / on Android. An
	 * empty folder gives an empty list. If the listing throws, the static field keeps its earlier
	 * value, which is null before the first success. The method returns the same list it stores.
	 */
	public List loadImagePaths(Context context) throws IOException {
		String[] list = context.getAssets().list("Kids2");
		imagePaths = new ArrayList();
		for (String file : list) {
			imagePaths.add("Kids2" + File.separator + file);
		}
		return imagePaths;
	}

	/**
	 * Finishes this activity after starting ViewImage3, so this grid is no longer on the back
	 * stack.
	 */
	void openViewImage() {
		Intent intent = new Intent(getApplicationContext(), ViewImage3.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Closes the screen directly instead of using the default back handling.
	 */
	public void onBackPressed() {
		finish();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// full screen
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_my_creation);
		// The banner's placement ID comes from a string resource. The view is attached to its
		// container before loadAd requests an ad.
		bannerAd = new AdView(this,getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
		LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
		bannerContainer.addView(bannerAd);
		bannerAd.loadAd();

		customFont = Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Medium.otf");

		try {
			// Must run before the adapter is built below, because the adapter receives the static
			// imagePaths. A listing failure is only printed.
			loadImagePaths(getApplicationContext());
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		appName = getResources().getString(R.string.app_name);
		TextView title = (TextView) findViewById(R.id.textView11);
		title.setTypeface(customFont);
		initImageLoader(getApplicationContext());
		hiddenText = (TextView) findViewById(R.id.textView2);
		// GONE hides the view and also gives up its layout space. The other design screens use the
		// same layout.
		hiddenText.setVisibility(View.GONE);
		// Display options for the grid images
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(0).showImageForEmptyUri(-16711936)
				.showImageOnFail(-16777216).cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		GridView gridView = (GridView) findViewById(R.id.gridView1);

		try {
			// Any exception while the adapter is built is printed, and the grid is left without an
			// adapter.
			gridView.setAdapter(new ImageAdapter(DesignActivity4.this, imagePaths));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Gives ViewImage3 a static reference to this grid. The reference stays in place until the
		// next onCreate here replaces it.
		ViewImage3.gridView = gridView;
		gridView.setOnItemClickListener(new DesignActivity4ItemClickListener(this));
		backButton = (ImageView) findViewById(R.id.back_main);
		backButton.setOnClickListener(new DesignActivity4BackClickListener(this));

	}

	protected void onResume() {
		super.onResume();
	}
	/**
	 * Static, so it is shared by all instances of this class and outlives each one. It holds the
	 * asset paths built by loadImagePaths.
	 */
	static ArrayList<String> imagePaths;
	ImageView backButton;
	AdView bannerAd;
	TextView hiddenText;
	Typeface customFont;
	String appName;
	/**
	 * Built with memory and disk caching and RGB_565 bitmaps, which use 2 bytes per pixel instead
	 * of the 4 that ARGB_8888 uses.
	 */
	DisplayImageOptions displayOptions;
}
