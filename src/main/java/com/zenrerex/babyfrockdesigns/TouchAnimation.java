/*
 * Anything cancellable; touch and pinch handlers cancel the view's touchAnimation.
 */
package com.zenrerex.babyfrockdesigns;

public interface TouchAnimation {

	public void cancel();
}
