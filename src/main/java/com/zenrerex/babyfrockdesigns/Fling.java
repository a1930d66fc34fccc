/*
 * Wraps an OverScroller that runs the fling from the matrix's current translation. Each run
 * applies only the change since the previous frame to the shared matrix, clamps the result with
 * fixTranslation, and reposts itself. On an axis where the image fits the view, the minimum and
 * maximum both equal the start, so the fling never moves along that axis.
 */
package com.zenrerex.babyfrockdesigns;

import android.graphics.Matrix;
import android.widget.OverScroller;

/**
 * Carries a pan on after a fling, slowing down, until it stops at the image's edge or by itself,
 * or until a touch or a pinch cancels it.
 */
class Fling implements Runnable, TouchAnimation {
	final TouchImageView view;
	private final OverScroller scroller;
	private int currX, currY;

	Fling(TouchImageView v, int velocityX, int velocityY) {
		view = v;
		scroller = new OverScroller(v.getContext());
		float[] values = new float[9];
		v.matrix.getValues(values);
		currX = (int) values[Matrix.MTRANS_X];
		currY = (int) values[Matrix.MTRANS_Y];
		int minX = currX, maxX = currX, minY = currY, maxY = currY;
		if (v.getImageWidth() > v.viewWidth) {
			// The translation may range from view size minus image size, where the far edge meets
			// the view, up to 0. For example, a 1000 px view and a 1500 px image allow -500 to 0.
			minX = v.viewWidth - (int) v.getImageWidth();
			maxX = 0;
		}
		if (v.getImageHeight() > v.viewHeight) {
			minY = v.viewHeight - (int) v.getImageHeight();
			maxY = 0;
		}
		scroller.fling(currX, currY, velocityX, velocityY, minX, maxX, minY, maxY);
	}

	@Override
	public void cancel() {
		scroller.forceFinished(true);
	}

	@Override
	public void run() {
		if (!scroller.computeScrollOffset()) {
			if (view.state == TouchState.FLING) {
				view.setState(TouchState.NONE);
			}
			return;
		}
		// Registered once running, so the touch that started it does not stop it.
		view.touchAnimation = this;
		view.setState(TouchState.FLING);
		int newX = scroller.getCurrX();
		int newY = scroller.getCurrY();
		view.matrix.postTranslate(newX - currX, newY - currY);
		currX = newX;
		currY = newY;
		view.fixTranslation();
		view.setImageMatrix(view.matrix);
		view.postAnimation(this);
	}
}
