/*
 * Handles raw touches on a TouchImageView. Each event feeds the scale and gesture detectors first.
 * Then, in NONE, DRAG or FLING, a one-finger drag pans the image by the finger's movement, passed
 * through fixDragTranslation and fixTranslation. Afterwards the matrix is applied, the user's
 * touch listener is called and any touch animation is cancelled.
 */
package com.zenrerex.babyfrockdesigns;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {
	private PointF lastPoint = new PointF();
	final TouchImageView view;

	TouchListener(TouchImageView v) {
		view = v;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		view.scaleDetector.onTouchEvent(event);
		view.gestureDetector.onTouchEvent(event);

		PointF curr = new PointF(event.getX(), event.getY());

		if (view.state == TouchState.NONE || view.state == TouchState.DRAG || view.state == TouchState.FLING) {

			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					lastPoint.set(curr);
					if (view.fling != null)
						view.fling.cancel();
					view.setState(TouchState.DRAG);
					break;

				case MotionEvent.ACTION_MOVE:
					if (view.state == TouchState.DRAG) {
						// Example: a finger moving from x 100 to x 130 gives deltaX 30, which then
						// goes through fixDragTranslation with the view and image widths.
						float deltaX = curr.x - lastPoint.x;
						float deltaY = curr.y - lastPoint.y;
						float fixTransX = view.fixDragTranslation(deltaX, view.viewWidth, view.getImageWidth());
						float fixTransY = view.fixDragTranslation(deltaY, view.viewHeight, view.getImageHeight());
						view.matrix.postTranslate(fixTransX, fixTransY);
						view.fixTranslation();
						lastPoint.set(curr.x, curr.y);
					}
					break;

				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_POINTER_UP:
					view.setState(TouchState.NONE);
					break;
			}
		}

		view.setImageMatrix(view.matrix);

		if (view.userTouchListener != null) {
			view.userTouchListener.onTouch(v, event);
		}

		if (view.touchAnimation != null) {
			view.touchAnimation.cancel();
		}

		// Returning true consumes the event, so the view keeps receiving the rest of the gesture.
		return true;
	}
}
