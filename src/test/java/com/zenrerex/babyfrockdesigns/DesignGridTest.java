package com.zenrerex.babyfrockdesigns;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DesignGridTest {

    @Test
    public void eachGridListsItsFolderAndOpensItsViewerAtTheTappedDesign() throws Exception {
        Class<?>[] grids = {DesignActivity1.class, DesignActivity2.class, DesignActivity3.class,
                DesignActivity4.class, DesignActivity5.class, DesignActivity6.class};
        String[] folders = {"Kids1", "Kids3", "Kids5", "Kids2", "Kids4", "Kids6"};
        Class<?>[] viewers = {ViewImage.class, ViewImage1.class, ViewImage2.class,
                ViewImage3.class, ViewImage4.class, ViewImage5.class};
        for (int i = 0; i < grids.length; i++) {
            Activity grid = AppDriver.start(grids[i].asSubclass(Activity.class));
            GridView gridView = grid.findViewById(R.id.gridView1);
            List<String> expected = Arrays.asList(folders[i] + "/a.png", folders[i] + "/b.png", folders[i] + "/c.png");
            assertEquals(expected.size(), gridView.getAdapter().getCount());
            for (int p = 0; p < expected.size(); p++) {
                assertEquals(expected.get(p), gridView.getAdapter().getItem(p));
            }

            Activity viewer = AppDriver.openDesign(grid, 2);
            assertSame(viewers[i], viewer.getClass());
            assertTrue(grid.isFinishing());
            CustomViewPager pager = viewer.findViewById(R.id.displayimage);
            assertEquals(2, pager.getCurrentItem());
            assertEquals(3, pager.getAdapter().getCount());
        }
    }

    @Test
    public void theGridShowsItsDesigns() {
        DesignActivity1 grid = AppDriver.start(DesignActivity1.class);
        GridView gridView = grid.findViewById(R.id.gridView1);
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

        DesignActivity1 other = AppDriver.start(DesignActivity1.class);
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
