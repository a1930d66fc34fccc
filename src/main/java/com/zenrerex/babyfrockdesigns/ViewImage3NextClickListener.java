/*
 * Opens DesignActivity4 on click and finishes this activity, so going back from there does not
 * return here.
 */
package com.zenrerex.babyfrockdesigns;

import android.content.Intent;
import android.view.View;

class ViewImage3NextClickListener implements View.OnClickListener {
    final ViewImage3 activity;

    ViewImage3NextClickListener(ViewImage3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
            activity.startActivity(new Intent(activity.getApplicationContext(), DesignActivity4.class));
            activity.finish();

    }
}
