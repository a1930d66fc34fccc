/*
 * Forwards a click on the view it is attached to into DesignActivity1.onBackPressed, so that view
 * acts like the system back key.
 */
package com.zenrerex.babyfrockdesigns;

import android.view.View;

class DesignActivity1BackClickListener implements View.OnClickListener {
    final DesignActivity1 activity;

    DesignActivity1BackClickListener(DesignActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
