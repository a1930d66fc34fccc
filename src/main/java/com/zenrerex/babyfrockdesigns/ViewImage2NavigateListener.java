/*
 * On a click, opens DesignActivity3 and finishes the ViewImage2 screen, so pressing back does not
 * return to it.
 */
package com.zenrerex.babyfrockdesigns;

import android.content.Intent;
import android.view.View;

class ViewImage2NavigateListener implements View.OnClickListener {
	final ViewImage2 image;

    ViewImage2NavigateListener(ViewImage2 paramViewImage1) {
        this.image = paramViewImage1;
    }

    @Override
    public void onClick(View paramView) {
        this.image.startActivity(new Intent(this.image.getApplicationContext(), DesignActivity3.class));
        this.image.finish();
    }
}
