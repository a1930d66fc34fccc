/*
 * Shows six category tiles with a banner ad and starts the matching design grid when a tile is
 * tapped. The activity is the click listener for all six tiles, so onClick tells them apart by
 * view ID.
 */
package com.zenrerex.babyfrockdesigns;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class DesignsCategoryActivity extends Activity implements View.OnClickListener{
	
	/**
	 * Each tile is a RelativeLayout from activity_designs, looked up once in onCreate.
	 */
	RelativeLayout category11, category12, category21, category22, category31, category32;
	AdView bannerAd;
	LinearLayout bannerContainer;
	
	public void onBackPressed()
	{
		super.onBackPressed();
		finish();
	}

	@Override
	public void onClick(View v) {
		// Maps each tile ID to one screen: inside11 to DesignActivity1, inside12 to
		// DesignActivity2, inside21 to DesignActivity3, inside22 to DesignActivity4, inside31 to
		// DesignActivity5 and inside32 to DesignActivity6. Any other ID matches no case and does
		// nothing. This activity is not finished here, so leaving a grid returns to it.
		switch(v.getId())
		{
		case R.id.inside11:
			Intent intent1=new Intent(getApplicationContext(),DesignActivity1.class);
			startActivity(intent1);
			break;
		case R.id.inside12:
			Intent intent2=new Intent(getApplicationContext(),DesignActivity2.class);
			startActivity(intent2);
			break;
		case R.id.inside21:
			Intent intent3=new Intent(getApplicationContext(),DesignActivity3.class);
			startActivity(intent3);
			break;
		case R.id.inside22:
			Intent intent4=new Intent(getApplicationContext(),DesignActivity4.class);
			startActivity(intent4);
			break;
		case R.id.inside31:
			Intent intent5=new Intent(getApplicationContext(),DesignActivity5.class);
			startActivity(intent5);
			break;
		case R.id.inside32:
			Intent intent6=new Intent(getApplicationContext(),DesignActivity6.class);
			startActivity(intent6);
			break;
				
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_designs);
		// The ad view is added to its container before loadAd requests an ad.
		bannerAd = new AdView(this,getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
		bannerContainer=(LinearLayout)findViewById(R.id.banner_container);
		bannerContainer.addView(bannerAd);
		bannerAd.loadAd();

		// The casts need these IDs to be RelativeLayouts in the layout. A missing ID gives null,
		// and the setOnClickListener calls below then throw NullPointerException.
		category11 = (RelativeLayout) findViewById(R.id.inside11);
		category12 = (RelativeLayout) findViewById(R.id.inside12);
		category21 = (RelativeLayout) findViewById(R.id.inside21);
		category22 = (RelativeLayout) findViewById(R.id.inside22);
		category31 = (RelativeLayout) findViewById(R.id.inside31);
		category32 = (RelativeLayout) findViewById(R.id.inside32);

		// Registering this activity on every tile sends all six taps to the single onClick above.
		category11.setOnClickListener(this);
		category12.setOnClickListener(this);
		category21.setOnClickListener(this);
		category22.setOnClickListener(this);
		category31.setOnClickListener(this);
		category32.setOnClickListener(this);
	}
}
