/*
 * Keeps one cell's ImageView together with the ImageAdapter passed in.
 */
package com.zenrerex.babyfrockdesigns;

import android.widget.ImageView;

class ImageViewHolder {
	final ImageAdapter adapter;
	ImageView imageView;

	ImageViewHolder(ImageAdapter imageAdapter) {
		this.adapter = imageAdapter;
	}
}
