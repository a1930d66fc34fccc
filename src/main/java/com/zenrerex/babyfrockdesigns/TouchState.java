/*
 * Modes of a TouchImageView; panning is handled only in NONE, DRAG or FLING.
 */
package com.zenrerex.babyfrockdesigns;

enum TouchState {
	NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
