/*
 * Forwards a click on the view it is attached to into DesignActivity3.onBackPressed, so that view
 * acts like the system back key.
 */
package com.zenrerex.babyfrockdesigns;

import android.view.View;

class DesignActivity3BackClickListener implements View.OnClickListener {
    final DesignActivity3 activity;

    DesignActivity3BackClickListener(DesignActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
