/*
 * On a click, opens DesignActivity1 and finishes the ViewImage screen, so pressing back does not
 * return to it.
 */
package com.zenrerex.babyfrockdesigns;

import android.content.Intent;
import android.view.View;

class NavigateToDesignListener implements View.OnClickListener {
	final ViewImage image;

    NavigateToDesignListener(ViewImage paramViewImage) {
        this.image = paramViewImage;
    }

    @Override
    public void onClick(View paramView) {
        this.image.startActivity(new Intent(this.image.getApplicationContext(), DesignActivity1.class));
        this.image.finish();
    }
}
