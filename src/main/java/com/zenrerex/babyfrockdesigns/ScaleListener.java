/*
 * Drives pinch zoom on a TouchImageView. The view stays in ZOOM while the pinch lasts and each
 * step scales around the fingers' focus point. On release, a zoom outside minZoom to maxZoom
 * animates back to the nearest limit.
 */
package com.zenrerex.babyfrockdesigns;

import android.view.ScaleGestureDetector;

class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	final TouchImageView view;

	ScaleListener(TouchImageView v) {
		view = v;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		view.setState(TouchState.ZOOM);
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		// Because this method returns true, each factor is relative to the previous event (for
		// example 1.02), not the total since the pinch began.
		view.scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);

		if (view.touchAnimation != null) {
			view.touchAnimation.cancel();
		}

		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
		super.onScaleEnd(detector);
		view.setState(TouchState.NONE);
		boolean animateToZoomBoundary = false;
		float targetZoom = view.currentZoom;

		if (view.currentZoom > view.maxZoom) {
			targetZoom = view.maxZoom;
			animateToZoomBoundary = true;
		} else if (view.currentZoom < view.minZoom) {
			targetZoom = view.minZoom;
			animateToZoomBoundary = true;
		}

		if (animateToZoomBoundary) {
			// Example: a pinch released at 4.2 with maxZoom 3 animates to 3 around the view's
			// centre.
			DoubleTapZoom doubleTap = new DoubleTapZoom(view, targetZoom, view.viewWidth/2, view.viewHeight/2, true);
			view.postAnimation(doubleTap);
		}
	}
}
