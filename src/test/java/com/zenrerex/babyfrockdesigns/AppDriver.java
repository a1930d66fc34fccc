/*
 * Test helpers that run the app's screens under Robolectric. start builds an activity through its
 * whole lifecycle, and next reads the last Intent a screen started and builds that screen from it.
 * tap, openDesign and idleUntil supply input and wait for asynchronous image loads.
 * assertSharesOnClick and assertShows check a shared copy by comparing its centre pixel with the
 * centre pixel of the asset it should show.
 */
package com.zenrerex.babyfrockdesigns;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app's screens as a user does, for the tests. */
final class AppDriver {
    private AppDriver() {
    }

    static <T extends Activity> T start(Class<T> screen) {
        // setup drives create, start, postCreate, resume and visible, so the returned screen has
        // run onCreate and attached its listeners.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The screen that the given one started last. */
    static Class<? extends Activity> nextScreen(Activity from) {
        return screenOf(started(from));
    }

    /** Opens the screen that the given one started last. */
    static Activity next(Activity from) {
        Intent intent = started(from);
        return Robolectric.buildActivity(screenOf(intent), intent).setup().get();
    }

    private static Intent started(Activity from) {
        // getNextStartedActivity removes the intent it returns, so asking a second time for the
        // same start gets null and fails this assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        return intent;
    }

    private static Class<? extends Activity> screenOf(Intent intent) {
        try {
            // Requires an explicit intent naming a component class; a chooser or implicit intent
            // cannot be resolved this way.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the design at the position in a category's grid and opens the viewer it starts. */
    static Activity openDesign(Activity grid, int position) {
        GridView gridView = grid.findViewById(R.id.gridView1);
        // Reaches the grid's OnItemClickListener with no item view, passing the position as the id
        // as well.
        gridView.performItemClick(null, position, position);
        return next(grid);
    }

    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point (50, 50), 50 ms apart, with no movement in between.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
    }

    /** Runs the main looper, with background threads, until the condition holds. */
    static void idleUntil(String what, BooleanSupplier condition) {
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, so it waits at least
        // about five seconds before failing. The sleeps give Glide's background threads time to
        // deliver their results.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits until every page that the pager holds shows its design. */
    static void awaitPages(ViewGroup pager) {
        idleUntil("the pages' designs", () -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                // The mask_3 placeholder and the ic_launcher error image are not
                // GlideBitmapDrawable instances, so a page still showing either does not count as
                // loaded.
                if (!(((ImageView) pager.getChildAt(i)).getDrawable() instanceof GlideBitmapDrawable)) {
                    return false;
                }
            }
            // An empty pager never counts as ready, so the wait continues until pages are
            // attached.
            return pager.getChildCount() > 0;
        });
    }

    /** Clicks the share icon and checks that a chooser sends a copy of the design. */
    static void assertSharesOnClick(Activity viewer, String design) throws IOException {
        Map<Uri, ByteArrayOutputStream> copies = new HashMap<>();
        ShadowContentResolver resolver = shadowOf(viewer.getContentResolver());
        // Inserts are numbered from 1 in each test.
        for (int id = 1; id <= 5; id++) {
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            copies.put(uri, new ByteArrayOutputStream());
            resolver.registerOutputStream(uri, copies.get(uri));
        }
        viewer.findViewById(R.id.share_icon).performClick();

        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The EXTRA_STREAM URI selects the buffer the copy was written to; a URI that was not
        // registered gives null, and the test fails.
        byte[] bytes = copies.get(send.getParcelableExtra(Intent.EXTRA_STREAM)).toByteArray();
        assertShows(design, BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    static int assetColour(String path) throws IOException {
        // try-with-resources closes the asset stream even when decoding throws.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            return centre(BitmapFactory.decodeStream(in));
        }
    }

    static int centre(Bitmap bitmap) {
        // Reads only the middle pixel; for example, a 100x60 bitmap is read at (50, 30).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Whether the centre of the image shows the asset's colour, within what RGB 565 and JPEG lose. */
    static void assertShows(String asset, Bitmap bitmap) throws IOException {
        int expected = assetColour(asset);
        int colour = centre(bitmap);
        // Checks blue, green and red in turn at shifts 0, 8 and 16, with alpha left out. Each
        // channel may differ by up to 9 to allow for colour depth and compression loss.
        for (int shift = 0; shift < 24; shift += 8) {
            assertTrue(asset + " shown as " + Integer.toHexString(colour),
                    Math.abs(((colour >> shift) & 0xff) - ((expected >> shift) & 0xff)) < 10);
        }
    }
}
