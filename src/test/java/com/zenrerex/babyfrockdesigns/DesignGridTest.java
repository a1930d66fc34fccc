/*
 * Checks the six category grids. Each grid must list three PNG assets from its own folder. Opening
 * a design must start the matching viewer at the tapped index and finish the grid. A path with no
 * asset behind it must leave the viewer usable. Each viewer's readStream must end with an
 * IOException instead of blocking on a stream that cannot be read. Every test starts its own
 * activities through AppDriver, and the arrays in each test are parallel by index.
 */
package com.zenrerex.babyfrockdesigns;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DesignGridTest {

    @Test
    public void eachGridListsItsFolderAndOpensItsViewerAtTheTappedDesign() throws Exception {
        // The folders do not follow the class numbers: DesignActivity2 reads Kids3 and
        // DesignActivity4 reads Kids2. A grid that reads the folder matching its own number
        // therefore fails here.
        Class<?>[] grids = {DesignActivity1.class, DesignActivity2.class, DesignActivity3.class,
                DesignActivity4.class, DesignActivity5.class, DesignActivity6.class};
        String[] folders = {"Kids1", "Kids3", "Kids5", "Kids2", "Kids4", "Kids6"};
        Class<?>[] viewers = {ViewImage.class, ViewImage1.class, ViewImage2.class,
                ViewImage3.class, ViewImage4.class, ViewImage5.class};
        for (int i = 0; i < grids.length; i++) {
            Activity grid = AppDriver.start(grids[i].asSubclass(Activity.class));
            GridView gridView = grid.findViewById(R.id.gridView1);
            // The adapter must return these asset paths as strings, in this order, so getItem(0)
            // is the a.png path.
            List<String> expected = Arrays.asList(folders[i] + "/a.png", folders[i] + "/b.png", folders[i] + "/c.png");
            assertEquals(expected.size(), gridView.getAdapter().getCount());
            for (int p = 0; p < expected.size(); p++) {
                assertEquals(expected.get(p), gridView.getAdapter().getItem(p));
            }

            // Position 2 is the last of the three designs, so an index that was off by one would
            // show up as a different current item.
            Activity viewer = AppDriver.openDesign(grid, 2);
            // assertSame on the class means the viewer must be exactly this class; a subclass
            // would fail.
            assertSame(viewers[i], viewer.getClass());
            assertTrue(grid.isFinishing());
            CustomViewPager pager = viewer.findViewById(R.id.displayimage);
            // The pager must start on the tapped index and hold the whole folder, not just the
            // tapped design.
            assertEquals(2, pager.getCurrentItem());
            assertEquals(3, pager.getAdapter().getCount());
        }
    }

    @Test
    public void aDesignThatCannotBeOpenedLeavesItsViewerWorking() throws Exception {
        // Only the first four categories are checked here.
        Class<?>[] grids = {DesignActivity1.class, DesignActivity2.class, DesignActivity3.class, DesignActivity4.class};
        String[] folders = {"Kids1", "Kids3", "Kids5", "Kids2"};
        for (int i = 0; i < grids.length; i++) {
            Activity grid = AppDriver.start(grids[i].asSubclass(Activity.class));
            @SuppressWarnings("unchecked")
            List<String> paths = (List<String>) grids[i].getDeclaredField("imagePaths").get(null);
            // The grid is already started, so inserting at index 0 shifts the three real designs
            // to indexes 1 to 3. The viewer then sees four entries.
            paths.add(0, folders[i] + "/missing.png");

            // Position 0 is the inserted path that has no asset.
            Activity viewer = AppDriver.openDesign(grid, 0);
            CustomViewPager pager = viewer.findViewById(R.id.displayimage);
            assertEquals(4, pager.getAdapter().getCount());
            AppDriver.tap(pager);
            // ShadowDialog keeps the latest dialog shown, so a zoom dialog from any earlier pass
            // of the loop would also fail this check.
            assertNull("no design to zoom", ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void aFailedReadEndsTheViewersReadStream() throws Exception {
        // Reading a FileInputStream after close throws IOException. Every viewer therefore gets
        // the same input, which fails on the first read.
        InputStream closed = new FileInputStream(File.createTempFile("design", ".png"));
        closed.close();
        // The viewers are built with plain constructors and are never created as activities, so
        // readStream must work without onCreate having run.
        ViewImage viewer = new ViewImage();
        ViewImage1 viewer1 = new ViewImage1();
        ViewImage2 viewer2 = new ViewImage2();
        ViewImage3 viewer3 = new ViewImage3();
        assertReadFails(() -> viewer.readStream(closed));
        assertReadFails(() -> viewer1.readStream(closed));
        assertReadFails(() -> viewer2.readStream(closed));
        assertReadFails(() -> viewer3.readStream(closed));
    }

    /** Runs the read on its own thread, so that a read that never ends fails the test. */
    private static void assertReadFails(Callable<String> read) {
        FutureTask<String> task = new FutureTask<>(read);
        Thread thread = new Thread(task);
        // A daemon thread cannot keep the JVM alive if a read never returns.
        thread.setDaemon(true);
        thread.start();
        // A hang gives TimeoutException, which is not an ExecutionException, so assertThrows fails
        // on it; a read that returns normally fails too.
        ExecutionException failure = assertThrows(ExecutionException.class, () -> task.get(10, TimeUnit.SECONDS));
        // The cause must be an IOException itself; wrapping it in another exception fails this
        // check.
        assertTrue(failure.getCause() instanceof IOException);
    }

    @Test
    public void theGridShowsItsDesigns() {
        DesignActivity1 grid = AppDriver.start(DesignActivity1.class);
        GridView gridView = grid.findViewById(R.id.gridView1);
        // The first cell is polled because its image is not set when the activity starts. Once the
        // first cell has one, the third is expected to have one as well.
        AppDriver.idleUntil("the grid's images", () -> {
            ImageView cell = (ImageView) gridView.getChildAt(0);
            return cell != null && cell.getDrawable() != null;
        });
        assertNotNull(((ImageView) gridView.getChildAt(2)).getDrawable());
    }

    @Test
    public void backButtonAndBackKeyLeaveTheGrid() {
        DesignActivity1 grid = AppDriver.start(DesignActivity1.class);
        grid.findViewById(R.id.back_main).performClick();
        assertTrue(grid.isFinishing());

        // A second activity is used because the first is already finishing after the button click.
        DesignActivity1 other = AppDriver.start(DesignActivity1.class);
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
