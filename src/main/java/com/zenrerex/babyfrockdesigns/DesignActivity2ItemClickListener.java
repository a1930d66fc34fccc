/*
 * Handles a tap on a grid design by writing its position to the static SharedState.pageCount
 * before calling DesignActivity2.openViewImage, because a viewer reads that field when it is
 * created.
 */
package com.zenrerex.babyfrockdesigns;

import android.view.View;
import android.widget.AdapterView;

class DesignActivity2ItemClickListener implements AdapterView.OnItemClickListener {
    final DesignActivity2 activity;

    DesignActivity2ItemClickListener(DesignActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The viewer opens at the tapped design.
        SharedState.pageCount = position;
        activity.openViewImage();
    }
}
