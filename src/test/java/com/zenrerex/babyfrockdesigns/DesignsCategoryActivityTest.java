/*
 * Starts the category screen and checks that its banner container holds an AdView first. It then
 * clicks each of the six tiles on the same activity and checks which grid activity each click
 * leads to.
 */
package com.zenrerex.babyfrockdesigns;

import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DesignsCategoryActivityTest {

    @Test
    public void startShowsTheBannerAndEachTileOpensItsCategory() {
        DesignsCategoryActivity activity = AppDriver.start(DesignsCategoryActivity.class);
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        // Only child 0 is checked, so the banner must be the first view added to the container.
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // The tiles go in row order, inside11 to inside32, and map by index to DesignActivity1 to
        // DesignActivity6.
        int[] tiles = {R.id.inside11, R.id.inside12, R.id.inside21, R.id.inside22, R.id.inside31, R.id.inside32};
        Class<?>[] grids = {DesignActivity1.class, DesignActivity2.class, DesignActivity3.class,
                DesignActivity4.class, DesignActivity5.class, DesignActivity6.class};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            assertEquals(grids[i], AppDriver.nextScreen(activity));
        }
    }
}
