/*
 * Forwards a click on the view it is attached to into DesignActivity5.onBackPressed, so that view
 * acts like the system back key.
 */
package com.zenrerex.babyfrockdesigns;

import android.view.View;

class DesignActivity5BackClickListener implements View.OnClickListener {
    final DesignActivity5 activity;

    DesignActivity5BackClickListener(DesignActivity5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
