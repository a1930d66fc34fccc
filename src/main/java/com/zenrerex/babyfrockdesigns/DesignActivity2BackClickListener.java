/*
 * Forwards a click on the view it is attached to into DesignActivity2.onBackPressed, so that view
 * acts like the system back key.
 */
package com.zenrerex.babyfrockdesigns;

import android.view.View;

class DesignActivity2BackClickListener implements View.OnClickListener {
    final DesignActivity2 activity;

    DesignActivity2BackClickListener(DesignActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
