/*
 * Drives the viewers of the five other categories. openViewer starts a grid, opens its second
 * design (b.png) and waits for the pages. The viewers of the first four are checked for share,
 * wallpaper, save and favourite on that design. takeSaved moves each saved file out of Frocks, so
 * each later save is again the folder's only file. The fifth viewer must lack all of these
 * buttons. All five are checked for zoom on tap and for returning to their own grid.
 */
package com.zenrerex.babyfrockdesigns;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Categories 2 to 6: each viewer acts on its own folder and returns to its own grid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtherCategoriesTest {
    /**
     * GRIDS and FOLDERS are parallel, and index 0 is category 2, so DesignActivity2 goes with
     * Kids3.
     */
    private static final Class<?>[] GRIDS = {DesignActivity2.class, DesignActivity3.class,
            DesignActivity4.class, DesignActivity5.class, DesignActivity6.class};
    private static final String[] FOLDERS = {"Kids3", "Kids5", "Kids2", "Kids4", "Kids6"};

    /**
     * category is an index into GRIDS, not a category number: openViewer(1) opens DesignActivity3
     * on Kids5. Position 1 is always b.png.
     */
    private static Activity openViewer(int category) {
        Activity viewer = AppDriver.openDesign(AppDriver.start(GRIDS[category].asSubclass(Activity.class)), 1);
        AppDriver.awaitPages((ViewGroup) viewer.findViewById(R.id.displayimage));
        return viewer;
    }

    /** The one file in the save folder, taken out of it. */
    private static File takeSaved() {
        // listFiles gives null when Frocks does not exist, so a save that never created the folder
        // ends the test with an exception on the next line.
        File[] files = new File(Environment.getExternalStorageDirectory(), "Frocks").listFiles();
        assertEquals(1, files.length);
        File copy = new File(Environment.getExternalStorageDirectory(), "taken.png");
        // Renaming the file out leaves Frocks empty for the next save. Each caller decodes the
        // returned file before the next call reuses the name taken.png.
        assertTrue(files[0].renameTo(copy));
        return copy;
    }

    @Test
    public void viewersOfCategoriesTwoToFiveShareSetSaveAndFavouriteTheirOwnDesign() throws Exception {
        // Indexes 0 to 3 cover categories 2 to 5; index 4, category 6, has no action buttons.
        for (int i = 0; i < 4; i++) {
            String design = FOLDERS[i] + "/b.png";
            Activity viewer = openViewer(i);

            AppDriver.assertSharesOnClick(viewer, design);

            viewer.findViewById(R.id.setas).performClick();
            // The wallpaper is read back from Robolectric's WallpaperManager shadow, for the
            // system flag.
            AppDriver.assertShows(design, shadowOf(WallpaperManager.getInstance(viewer)).getBitmap(WallpaperManager.FLAG_SYSTEM));

            viewer.findViewById(R.id.savebtn).performClick();
            AppDriver.assertShows(design, BitmapFactory.decodeFile(takeSaved().getPath()));

            viewer.findViewById(R.id.favour).performClick();
            // Favourite must both write the design into Frocks and start MySavedArtActivity.
            AppDriver.assertShows(design, BitmapFactory.decodeFile(takeSaved().getPath()));
            assertEquals(MySavedArtActivity.class, AppDriver.nextScreen(viewer));
        }
    }

    @Test
    public void aFailedSaveAfterAGoodOneIsReportedAsAnError() throws Exception {
        // Index 1 is DesignActivity3 on Kids5.
        Activity viewer = openViewer(1);
        viewer.findViewById(R.id.savebtn).performClick();
        // The first save must succeed and leave exactly one file. Taking that file out leaves the
        // folder empty.
        takeSaved();
        File folder = new File(Environment.getExternalStorageDirectory(), "Frocks");
        // An empty folder can be deleted. Putting a plain file in its place under the same name
        // makes the next save fail when it writes into Frocks.
        assertTrue(folder.delete() && folder.createNewFile());
        viewer.findViewById(R.id.savebtn).performClick();
        assertEquals("Error during image saving", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categorySixViewsWithoutActions() {
        // Index 4 is DesignActivity6. A null from findViewById means its layout has none of these
        // four ids.
        Activity viewer = openViewer(4);
        for (int id : new int[]{R.id.share_icon, R.id.setas, R.id.savebtn, R.id.favour}) {
            assertNull(viewer.findViewById(id));
        }
    }

    @Test
    public void eachViewerZoomsItsPage() throws Exception {
        for (int i = 0; i < GRIDS.length; i++) {
            Activity viewer = openViewer(i);
            AppDriver.tap(viewer.findViewById(R.id.displayimage));
            // The latest dialog is the one opened by this pass's tap. Its drawable must be a
            // BitmapDrawable, or the cast throws.
            TouchImageView zoom = ShadowDialog.getLatestDialog().findViewById(R.id.iv_image);
            AppDriver.assertShows(FOLDERS[i] + "/b.png", ((BitmapDrawable) zoom.getDrawable()).getBitmap());
        }
    }

    @Test
    public void eachViewerReturnsToItsOwnGrid() {
        for (int i = 0; i < GRIDS.length; i++) {
            // Each way back gets a fresh viewer, because the first one is already finishing.
            Activity byButton = openViewer(i);
            byButton.findViewById(R.id.back).performClick();
            assertEquals(GRIDS[i], AppDriver.nextScreen(byButton));
            assertTrue(byButton.isFinishing());

            Activity byKey = openViewer(i);
            byKey.onBackPressed();
            assertEquals(GRIDS[i], AppDriver.nextScreen(byKey));
            assertTrue(byKey.isFinishing());
        }
    }
}
