/*
 * Each run moves the zoom part of the way from the starting zoom to the target over 300 ms along
 * an accelerate-decelerate curve. It then reposts itself on the view for the next frame until the
 * curve reaches 1. The constructor claims the view by setting ANIMATE_ZOOM at once, and the final
 * frame hands it back with NONE.
 */
package com.zenrerex.babyfrockdesigns;

import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Animates the zoom to its target around a focus point. With stretch, the steps may pass the
 * zoom limits, as when springing back from beyond one.
 */
class DoubleTapZoom implements Runnable {
	private static final float DURATION = 300;
	final TouchImageView view;
	private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
	private final long startTime;
	private final float startZoom, targetZoom, focusX, focusY;
	private final boolean stretch;

	DoubleTapZoom(TouchImageView v, float targetZoom, float focusX, float focusY, boolean stretch) {
		view = v;
		view.setState(TouchState.ANIMATE_ZOOM);
		this.startTime = SystemClock.uptimeMillis();
		this.startZoom = v.currentZoom;
		this.targetZoom = targetZoom;
		this.focusX = focusX;
		this.focusY = focusY;
		this.stretch = stretch;
	}

	@Override
	public void run() {
		// Elapsed time as a fraction of DURATION, capped at 1 so that a late frame still ends the
		// animation.
		float t = interpolator.getInterpolation(Math.min(1f, (SystemClock.uptimeMillis() - startTime) / DURATION));
		float zoom = startZoom + t * (targetZoom - startZoom);
		// scaleImage multiplies currentZoom by the factor it is given, so this ratio lands on the
		// interpolated zoom. For example, going from 1 to 3 at t 0.5 the wanted zoom is 2; if
		// currentZoom is 1.6, the factor is 1.25.
		view.scaleImage(zoom / view.currentZoom, focusX, focusY, stretch);
		view.setImageMatrix(view.matrix);
		if (t < 1f) {
			view.postAnimation(this);
		} else {
			// Exactly on target, so a double tap can tell the minimum zoom.
			view.currentZoom = targetZoom;
			view.setState(TouchState.NONE);
		}
	}
}
