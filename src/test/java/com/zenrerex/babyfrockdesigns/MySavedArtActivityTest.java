/*
 * Checks the saved-designs screen with nothing saved: the textView2 message is visible, the grid
 * is empty, and the back button finishes the activity.
 */
package com.zenrerex.babyfrockdesigns;

import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MySavedArtActivityTest {

    @Test
    public void withNoSavedDesignTheMessageShowsAndBackCloses() {
        MySavedArtActivity activity = AppDriver.start(MySavedArtActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView2).getVisibility());
        // Zero means the adapter found no saved design files at start.
        assertEquals(0, ((GridView) activity.findViewById(R.id.gridView1)).getAdapter().getCount());
        activity.findViewById(R.id.back_main).performClick();
        assertTrue(activity.isFinishing());
    }
}
