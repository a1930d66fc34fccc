/*
 * Maps gestures on a TouchImageView to actions. A long press and a single tap become the view's
 * clicks, a fling starts a Fling animation, and a double tap toggles between minZoom and maxZoom.
 * A doubleTapListener on the view receives single taps in place of the click and sees double taps
 * before the toggle.
 */
package com.zenrerex.babyfrockdesigns;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
	final TouchImageView view;

	TouchGestureListener(TouchImageView v) {
		view = v;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		view.performLongClick();
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (view.fling != null)
			view.fling.cancel();
		// Velocities are cut to whole pixels per second before the Fling receives them.
		view.fling = new Fling(view, (int) velocityX, (int) velocityY);
		view.postAnimation(view.fling);

		return super.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		if (view.doubleTapListener != null) {
			return view.doubleTapListener.onSingleTapConfirmed(e);
		}
		return view.performClick();
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		boolean consumed = false;
		if (view.doubleTapListener != null) {
			consumed = view.doubleTapListener.onDoubleTap(e);
		}

		if (view.state == TouchState.NONE) {
			// Zoom in from the minimum, otherwise back to the minimum
			float targetZoom = (view.currentZoom == view.minZoom) ? view.maxZoom : view.minZoom;
			// Example: with minZoom 1 and maxZoom 3, a double tap at zoom 1 zooms to 3 around the
			// tap, and a double tap at zoom 2 returns to 1.
			view.postAnimation(new DoubleTapZoom(view, targetZoom, e.getX(), e.getY(), false));
			consumed = true;
		}

		return consumed;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		return (view.doubleTapListener != null) ? view.doubleTapListener.onDoubleTapEvent(e) : false;
	}
}
