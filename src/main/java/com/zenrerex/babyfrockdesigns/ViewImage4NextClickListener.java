/*
 * Opens DesignActivity5 on click and finishes this activity, so going back from there does not
 * return here.
 */
package com.zenrerex.babyfrockdesigns;

import android.content.Intent;
import android.view.View;

class ViewImage4NextClickListener implements View.OnClickListener {
    final ViewImage4 activity;

    ViewImage4NextClickListener(ViewImage4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
            activity.startActivity(new Intent(activity.getApplicationContext(), DesignActivity5.class));
            activity.finish();

    }
}
