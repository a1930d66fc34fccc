/*
 * The fitted size is recomputed whenever the drawable or the view size changes, and that also
 * resets the zoom to 1. The pinch, double-tap and fling helpers change the matrix through
 * scaleImage and fixTranslation, then apply it with setImageMatrix. The state field tells the
 * helpers which gesture owns the image, and touchAnimation holds the running fling so a new touch
 * can cancel it. The zoom is tracked in currentZoom rather than read back from the matrix, so
 * every scaling of the matrix must go through scaleImage.
 */
package com.zenrerex.babyfrockdesigns;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that fits its image at zoom 1 and lets a pinch, a double tap, a drag and a fling
 * zoom and pan it. TouchListener reads the touches; matrix holds the whole image transform.
 */
public class TouchImageView extends ImageView {
	TouchState state;
	/**
	 * Zoom relative to the fitted size, not to the drawable's pixels; a value of 2 means twice
	 * fitWidth by twice fitHeight.
	 */
	float currentZoom = 1f;
	float minZoom = 1f;
	float maxZoom = 3f;
	Matrix matrix = new Matrix();
	int viewWidth, viewHeight;
	ScaleGestureDetector scaleDetector;
	GestureDetector gestureDetector;
	Fling fling;
	TouchAnimation touchAnimation;
	GestureDetector.OnDoubleTapListener doubleTapListener;
	OnTouchListener userTouchListener;

	// The image's size at zoom 1, fitted inside the view.
	private float fitWidth, fitHeight;

	public TouchImageView(Context context) {
		super(context);
		setup(context);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup(context);
	}

	private void setup(Context context) {
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
		gestureDetector = new GestureDetector(context, new TouchGestureListener(this));
		setScaleType(ScaleType.MATRIX);
		setState(TouchState.NONE);
		// Calls super directly, because this class overrides setOnTouchListener to store the app's
		// listener instead of installing it.
		super.setOnTouchListener(new TouchListener(this));
	}

	/**
	 * TouchListener stays installed; the app's listener is called after it.
	 */
	@Override
	public void setOnTouchListener(OnTouchListener listener) {
		userTouchListener = listener;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fitImage();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;
		fitImage();
	}

	/**
	 * Back to zoom 1: the image scaled to fit the view and centred in it.
	 */
	private void fitImage() {
		Drawable drawable = getDrawable();
		// Without a view size and a drawable that reports a positive intrinsic size, no scale can
		// be computed, so the previous matrix stays in place.
		if (viewWidth == 0 || viewHeight == 0 || drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
			return;
		}
		// The smaller ratio makes both sides fit. For example, a 400x800 drawable in a 1000x1000
		// view gives min(2.5, 1.25) = 1.25, so the image is 500x1000 and is shifted 250 px right
		// to centre it.
		float scale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(), (float) viewHeight / drawable.getIntrinsicHeight());
		fitWidth = scale * drawable.getIntrinsicWidth();
		fitHeight = scale * drawable.getIntrinsicHeight();
		currentZoom = 1f;
		matrix.setScale(scale, scale);
		matrix.postTranslate((viewWidth - fitWidth) / 2, (viewHeight - fitHeight) / 2);
		setImageMatrix(matrix);
	}

	void setState(TouchState state) {
		this.state = state;
	}

	void postAnimation(Runnable animation) {
		postOnAnimation(animation);
	}

	float getImageWidth() {
		return fitWidth * currentZoom;
	}

	float getImageHeight() {
		return fitHeight * currentZoom;
	}

	/**
	 * Scales by the factor around the focus. The zoom stays within minZoom and maxZoom, or, when
	 * stretching, within a quarter beyond them.
	 */
	void scaleImage(float scale, float focusX, float focusY, boolean stretch) {
		float lower = stretch ? minZoom * 0.75f : minZoom;
		float upper = stretch ? maxZoom * 1.25f : maxZoom;
		// For example, with currentZoom 2.8 and scale 1.2 and no stretch, 3.36 is clamped to 3, so
		// the factor actually applied becomes 3/2.8, about 1.07.
		float zoom = Math.max(lower, Math.min(upper, currentZoom * scale));
		scale = zoom / currentZoom;
		currentZoom = zoom;
		matrix.postScale(scale, scale, focusX, focusY);
		fixTranslation();
	}

	/**
	 * A drag moves along an axis only where the image is larger than the view.
	 */
	float fixDragTranslation(float delta, float viewSize, float contentSize) {
		// Returns either 0 or the whole delta, never part of it; keeping the image within bounds
		// is left to fixTranslation.
		return contentSize <= viewSize ? 0 : delta;
	}

	/**
	 * Keeps the edges of a larger image outside the view, and centres a smaller one.
	 */
	void fixTranslation() {
		float[] values = new float[9];
		matrix.getValues(values);
		float fixX = fixTrans(values[Matrix.MTRANS_X], viewWidth, getImageWidth());
		float fixY = fixTrans(values[Matrix.MTRANS_Y], viewHeight, getImageHeight());
		matrix.postTranslate(fixX, fixY);
	}

	/**
	 * Returns the shift that brings trans back into range. For a larger image the range is
	 * viewSize minus contentSize up to 0; for a smaller image it narrows to the single centring
	 * offset. For example, with a 1000 px view, 1500 px content and trans 100, the shift is -100.
	 */
	private static float fixTrans(float trans, float viewSize, float contentSize) {
		float minTrans = viewSize - contentSize;
		float maxTrans = 0;
		if (contentSize <= viewSize) {
			minTrans = maxTrans = (viewSize - contentSize) / 2;
		}
		if (trans < minTrans) {
			return minTrans - trans;
		}
		if (trans > maxTrans) {
			return maxTrans - trans;
		}
		return 0;
	}
}
