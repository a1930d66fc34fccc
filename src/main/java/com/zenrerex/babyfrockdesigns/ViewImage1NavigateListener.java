/*
 * On a click, opens DesignActivity2 and finishes the ViewImage1 screen, so pressing back does not
 * return to it.
 */
package com.zenrerex.babyfrockdesigns;

import android.content.Intent;
import android.view.View;

class ViewImage1NavigateListener implements View.OnClickListener {
	final ViewImage1 image;

    ViewImage1NavigateListener(ViewImage1 paramViewImage1) {
        this.image = paramViewImage1;
    }

    @Override
    public void onClick(View paramView) {
        this.image.startActivity(new Intent(this.image.getApplicationContext(), DesignActivity2.class));
        this.image.finish();
    }
}
