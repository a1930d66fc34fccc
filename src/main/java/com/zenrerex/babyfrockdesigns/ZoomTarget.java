/*
 * Holds where a zoom on a TouchImageView should end: its scale, end point and scale type, all set
 * by the constructor.
 */
package com.zenrerex.babyfrockdesigns;

import android.widget.ImageView;

class ZoomTarget {
	public float scale;
	public float endX;
	public float endY;
	public ImageView.ScaleType scaleType;
	final TouchImageView view;

	public ZoomTarget(TouchImageView v, float scale, float x, float y, ImageView.ScaleType scaleType) {
		view = v;
		this.scale = scale;
		this.endX = x;
		this.endY = y;
		this.scaleType = scaleType;
	}
}
