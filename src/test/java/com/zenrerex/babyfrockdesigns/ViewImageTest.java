/*
 * Covers category 1 end to end. openViewer starts DesignActivity1, opens the given position and
 * waits for the pages. The tests read the viewer's viewPager, images and interstitialAd fields
 * directly, and replace interstitialAd in one case. Saved output is read from the Frocks folder
 * under external storage, compared by centre-pixel colour with the asset, and checked through the
 * latest toast text.
 */
package com.zenrerex.babyfrockdesigns;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Category 1 in full: DesignActivity1's grid and its viewer, ViewImage. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewImageTest {

    private ViewImage openViewer(int position) {
        ViewImage viewer = (ViewImage) AppDriver.openDesign(AppDriver.start(DesignActivity1.class), position);
        AppDriver.awaitPages(viewer.viewPager);
        return viewer;
    }

    private static File[] saved() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "Frocks").listFiles();
        // listFiles gives null when Frocks does not exist, so a test with nothing saved sees an
        // empty array, not null.
        return files == null ? new File[0] : files;
    }

    @Test
    public void pagesShowTheCategoryAndTheBannerLoads() throws Exception {
        ViewImage viewer = openViewer(1);
        for (int i = 0; i < 3; i++) {
            // Each page must hold a GlideBitmapDrawable, or the cast throws. "abc".charAt(i)
            // builds a.png, b.png and c.png for pages 0 to 2.
            GlideBitmapDrawable page = (GlideBitmapDrawable) ((ImageView) viewer.images.get(i)).getDrawable();
            AppDriver.assertShows("Kids1/" + "abc".charAt(i) + ".png", page.getBitmap());
        }
        LinearLayout banner = viewer.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void backButtonReturnsToTheGrid() {
        ViewImage viewer = openViewer(0);
        viewer.findViewById(R.id.back).performClick();
        assertEquals(DesignActivity1.class, AppDriver.nextScreen(viewer));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void backKeyShowsALoadedInterstitialThenReturnsToTheGrid() {
        ViewImage viewer = openViewer(0);
        // The interstitial must already be loaded when the viewer is open, before back is pressed.
        assertTrue(viewer.interstitialAd.isAdLoaded());
        viewer.onBackPressed();
        // isAdLoaded turning false after back is what shows the ad was used.
        assertFalse("the interstitial was shown", viewer.interstitialAd.isAdLoaded());
        assertEquals(DesignActivity1.class, AppDriver.nextScreen(viewer));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void backKeyWithoutAnInterstitialReturnsAtOnce() {
        ViewImage viewer = openViewer(0);
        // A fresh InterstitialAd that has never been loaded makes back take the path without an
        // ad.
        viewer.interstitialAd = new InterstitialAd(viewer, "not loaded");
        viewer.onBackPressed();
        assertEquals(DesignActivity1.class, AppDriver.nextScreen(viewer));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void pageTapOpensTheZoomDialogWithThatDesign() {
        ViewImage viewer = openViewer(2);
        AppDriver.tap(viewer.viewPager);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ImageView zoom = dialog.findViewById(R.id.iv_image);
        GlideBitmapDrawable page = (GlideBitmapDrawable) ((ImageView) viewer.images.get(2)).getDrawable();
        // assertSame requires the dialog to show the very Bitmap object of page 2, not a decoded
        // copy.
        assertSame(page.getBitmap(), ((BitmapDrawable) zoom.getDrawable()).getBitmap());
    }

    @Test
    public void saveWritesTheCurrentDesignAsAPng() throws Exception {
        ViewImage viewer = openViewer(1);
        viewer.findViewById(R.id.savebtn).performClick();
        File[] files = saved();
        assertEquals(1, files.length);
        // Only the name's extension is fixed, and the toast is matched by prefix, so the rest of
        // both may vary.
        assertTrue(files[0].getName().endsWith(".png"));
        assertEquals(AppDriver.assetColour("Kids1/b.png"), AppDriver.centre(BitmapFactory.decodeFile(files[0].getPath())));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Image saved"));
    }

    @Test
    public void wallpaperSetsTheCurrentDesign() throws Exception {
        ViewImage viewer = openViewer(2);
        viewer.findViewById(R.id.setas).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(viewer);
        // Position 2 means the wallpaper must be c.png, the page shown when the button is clicked.
        assertEquals(AppDriver.assetColour("Kids1/c.png"), AppDriver.centre(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        assertEquals("set wallpaper successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheShownDesignThroughAChooser() throws Exception {
        ViewImage viewer = openViewer(0);
        AppDriver.assertSharesOnClick(viewer, "Kids1/a.png");
        // A smooth scroll takes time, so the current item is polled before sharing again. Sharing
        // must then follow the page now shown, not the one opened.
        viewer.viewPager.setCurrentItem(2, true);
        AppDriver.idleUntil("the swipe", () -> viewer.viewPager.getCurrentItem() == 2);
        AppDriver.assertSharesOnClick(viewer, "Kids1/c.png");
    }

    @Test
    public void favouriteSavesTheDesignAndOpensTheSavedDesigns() throws Exception {
        ViewImage viewer = openViewer(0);
        viewer.findViewById(R.id.favour).performClick();
        assertEquals("Design Saved to favourites", ShadowToast.getTextOfLatestToast());
        File[] files = saved();
        assertEquals(1, files.length);

        // next returns the started activity instance itself, so its grid can be inspected.
        Activity savedArt = AppDriver.next(viewer);
        assertSame(MySavedArtActivity.class, savedArt.getClass());
        GridView grid = savedArt.findViewById(R.id.gridView1);
        assertEquals(1, grid.getAdapter().getCount());
        // The grid's item is the saved file's absolute path, as a string.
        assertEquals(files[0].getAbsolutePath(), grid.getAdapter().getItem(0));
    }
}
