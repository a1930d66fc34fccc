package com.zenrerex.babyfrockdesigns;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

class ImagePagerAdapter2 extends android.support.v4.view.PagerAdapter {
	
	final ViewImage image;
	ImageView currentView;
	private List views;

	public ImagePagerAdapter2(ViewImage imagevew, List paramList) {
		this.image = imagevew;
		this.views = paramList;
	}

	// Number of pages
	@Override
	public int getCount() {
		return this.views.size();
	}

	// Adds the page view for the position to the container
	@Override
	public Object instantiateItem(ViewGroup paramViewGroup, int paramInt) {
		// Pages are the prebuilt views from the list, so no view is created here. A position at or
		// beyond the list size throws.
		this.currentView = (ImageView) this.views.get(paramInt);
		paramViewGroup.addView(this.currentView);

		return this.currentView;
	}

	// Removes the page view for the position from the container
	@Override
	public void destroyItem(ViewGroup paramViewGroup, int paramInt,
			Object paramObject) {
		paramViewGroup.removeView((View) this.views.get(paramInt));
	}

	// Whether the view belongs to the page object
	@Override
	public boolean isViewFromObject(View paramView, Object paramObject) {
		// The page object returned above is the view itself, so identity is enough.
		return paramView == paramObject;
	}
}
