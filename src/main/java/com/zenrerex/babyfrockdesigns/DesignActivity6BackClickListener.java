/*
 * Forwards a click on the view it is attached to into DesignActivity6.onBackPressed, so that view
 * acts like the system back key.
 */
package com.zenrerex.babyfrockdesigns;

import android.view.View;

class DesignActivity6BackClickListener implements View.OnClickListener {
    final DesignActivity6 activity;

    DesignActivity6BackClickListener(DesignActivity6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
