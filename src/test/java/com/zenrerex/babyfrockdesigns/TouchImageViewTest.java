/*
 * Before each test, opens the zoom dialog by tapping the first design's page in the centre of a
 * 600 by 1000 screen. The tests then send synthetic MotionEvents to TouchImageView and check its
 * fields: currentZoom, minZoom, maxZoom, state and matrix. All events share the clock in time. It
 * rises 50 ms per event within a gesture and 1000 ms before a new gesture, so separate gestures
 * are never read as one double tap.
 */
package com.zenrerex.babyfrockdesigns;

import android.app.Dialog;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The zoom dialog that a page tap opens, on a screen of 600 by 1000 pixels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w600dp-h1000dp-mdpi")
public class TouchImageViewTest {
    private TouchImageView zoom;
    /**
     * Event clock: it starts at uptimeMillis in setup and only ever rises.
     */
    private long time;

    @Before
    public void openZoomDialog() {
        // Position 0 is Kids1/a.png. The cast gives access to the viewPager field.
        ViewImage viewer = (ViewImage) AppDriver.openDesign(AppDriver.start(DesignActivity1.class), 0);
        AppDriver.awaitPages(viewer.viewPager);
        time = SystemClock.uptimeMillis();
        // A down and up 50 ms apart at (300, 500) make a single tap on the page.
        send(viewer.viewPager, MotionEvent.ACTION_DOWN, 300, 500);
        send(viewer.viewPager, MotionEvent.ACTION_UP, 300, 500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        zoom = (TouchImageView) dialog.findViewById(R.id.iv_image);
        // The test waits for viewWidth, so the first layout has fitted the image before any
        // assert.
        AppDriver.idleUntil("the dialog's layout", () -> zoom.viewWidth > 0);
    }

    private void send(android.view.View view, int action, float x, float y) {
        time += 50;
        // Down time and event time are the same value, with meta state 0.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
    }

    private void doubleTap(float x, float y) {
        // A 1000 ms gap is well past the platform's double-tap timeout, so these taps cannot pair
        // with taps from an earlier gesture.
        time += 1000;
        send(zoom, MotionEvent.ACTION_DOWN, x, y);
        send(zoom, MotionEvent.ACTION_UP, x, y);
        send(zoom, MotionEvent.ACTION_DOWN, x, y);
        send(zoom, MotionEvent.ACTION_UP, x, y);
        // Advances the main looper by one second, so work the double tap posted has run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Ten equal steps from the centre: a dx of -100 moves 10 px per event, ending at (200, 500).
     */
    private void drag(float dx, float dy) {
        time += 1000;
        send(zoom, MotionEvent.ACTION_DOWN, 300, 500);
        for (int i = 1; i <= 10; i++) {
            send(zoom, MotionEvent.ACTION_MOVE, 300 + dx * i / 10, 500 + dy * i / 10);
        }
        send(zoom, MotionEvent.ACTION_UP, 300 + dx, 500 + dy);
    }

    private float[] matrix() {
        float[] values = new float[9];
        // In the values array, MTRANS_X is index 2 and MTRANS_Y is index 5.
        zoom.matrix.getValues(values);
        return values;
    }

    @Test
    public void theDialogFitsTheDesignAtMinimumZoom() throws Exception {
        AppDriver.assertShows("Kids1/a.png", ((android.graphics.drawable.BitmapDrawable) zoom.getDrawable()).getBitmap());
        // A delta of 0 demands that the zoom is exactly minZoom.
        assertEquals(zoom.minZoom, zoom.currentZoom, 0f);
        // 120 by 180 scaled by 5 fills the width and is centred in the height.
        assertEquals(600f, zoom.getImageWidth(), 0.5f);
        // Scaled by 5 the image is 900 px high. That leaves 100 of the 1000 px, so 50 px sit above
        // it.
        assertEquals(50f, matrix()[Matrix.MTRANS_Y], 0.5f);
    }

    @Test
    public void doubleTapZoomsToTheMaximumAndBack() {
        doubleTap(300, 500);
        assertEquals(zoom.maxZoom, zoom.currentZoom, 0f);
        // NONE means no gesture is still in progress once the double tap has finished.
        assertEquals(TouchState.NONE, zoom.state);
        doubleTap(300, 500);
        assertEquals(zoom.minZoom, zoom.currentZoom, 0f);
    }

    @Test
    public void pinchPastTheMaximumSpringsBackToIt() {
        time += 1000;
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        // Pointer 0 moves up and pointer 1 moves down, so the span grows 200, 220, 300, 800, 960.
        // The ratio 960/200 is 4.8 times the starting span.
        float[][] spans = {{300, 400, 300, 600}, {300, 390, 300, 610}, {300, 350, 300, 650}, {300, 100, 300, 900}, {300, 20, 300, 980}};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), MotionEvent.ACTION_UP};
        // spanAt picks a row of spans for each action. Both downs use the 200 px span; the
        // pointer-up and the final up reuse the widest one.
        int[] spanAt = {0, 0, 1, 2, 3, 4, 4, 4};
        for (int i = 0; i < actions.length; i++) {
            float[] s = spans[spanAt[i]];
            MotionEvent.PointerCoords a = new MotionEvent.PointerCoords();
            MotionEvent.PointerCoords b = new MotionEvent.PointerCoords();
            a.x = s[0];
            a.y = s[1];
            b.x = s[2];
            b.y = s[3];
            // Only the first and last events carry one pointer; the two-pointer events sit between
            // them.
            int count = i == 0 || i == actions.length - 1 ? 1 : 2;
            time += 20;
            zoom.dispatchTouchEvent(MotionEvent.obtain(time, time, actions[i], count, props,
                    new MotionEvent.PointerCoords[]{a, b}, 0, 0, 1, 1, 0, 0, 0, 0));
            if (i == 5) {
                // At the last move, the zoom must be held above maxZoom before release.
                assertTrue("stretched past the maximum", zoom.currentZoom > zoom.maxZoom);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The one-second idle lets the zoom settle back to exactly maxZoom.
        assertEquals(zoom.maxZoom, zoom.currentZoom, 0f);
    }

    @Test
    public void dragMovesOnlyAZoomedImageAndStopsAtItsEdge() {
        float[] before = matrix();
        drag(200, 200);
        // At minimum zoom the image fills the 600 px width and is only 900 px high, so a drag must
        // leave both translations unchanged.
        assertEquals(before[Matrix.MTRANS_X], matrix()[Matrix.MTRANS_X], 0f);
        assertEquals(before[Matrix.MTRANS_Y], matrix()[Matrix.MTRANS_Y], 0f);

        doubleTap(300, 500);
        drag(-100, 0);
        float panned = matrix()[Matrix.MTRANS_X];
        // A drag far past the edge must stop with the image's left and top edges on the view's
        // edges, both translations 0.
        drag(3000, 3000);
        // A negative value shows that the first drag really panned the zoomed image.
        assertTrue(panned < 0);
        assertEquals(0f, matrix()[Matrix.MTRANS_X], 0.5f);
        assertEquals(0f, matrix()[Matrix.MTRANS_Y], 0.5f);
    }
}
