/*
 * Forwards a click on the view it is attached to into DesignActivity4.onBackPressed, so that view
 * acts like the system back key.
 */
package com.zenrerex.babyfrockdesigns;

import android.view.View;

class DesignActivity4BackClickListener implements View.OnClickListener {
    final DesignActivity4 activity;

    DesignActivity4BackClickListener(DesignActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
