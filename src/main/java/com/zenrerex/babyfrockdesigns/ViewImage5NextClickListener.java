/*
 * Opens DesignActivity6 on click and finishes this activity, so going back from there does not
 * return here.
 */
package com.zenrerex.babyfrockdesigns;

import android.content.Intent;
import android.view.View;

class ViewImage5NextClickListener implements View.OnClickListener {
    final ViewImage5 activity;

    ViewImage5NextClickListener(ViewImage5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
            activity.startActivity(new Intent(activity.getApplicationContext(), DesignActivity6.class));
            activity.finish();

    }
}
