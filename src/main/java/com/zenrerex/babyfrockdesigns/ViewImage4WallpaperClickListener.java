/*
 * Sets the device wallpaper to the design on the pager's current page and confirms with a toast.
 * The design is decoded straight from the asset listed in DesignActivity5.imagePaths at that
 * index. Read and set failures are only printed.
 */
package com.zenrerex.babyfrockdesigns;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

class ViewImage4WallpaperClickListener implements View.OnClickListener {
    final ViewImage4 activity;

    ViewImage4WallpaperClickListener(ViewImage4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        WallpaperManager wpm = WallpaperManager.getInstance(activity.getApplicationContext());

        try {
            // Decodes the asset file itself with default options, not the image currently shown in
            // the pager.
            InputStream assetFile = activity.getAssets().open(DesignActivity5.imagePaths.get(activity.viewPager.getCurrentItem()));
            Bitmap wPaperBitmap = BitmapFactory.decodeStream(assetFile, null, new BitmapFactory.Options());
            assetFile.close();
            // decodeStream returns null for an asset it cannot decode; the wallpaper is then left
            // as it was, and no success is shown.
            if (wPaperBitmap != null) {
                wpm.setBitmap(wPaperBitmap);
                Toast.makeText(activity.getApplicationContext(), "set wallpaper successfully", Toast.LENGTH_LONG).show();
            }

        } catch (IOException e) {
            // An IOException from opening the asset or from setBitmap ends here, and no toast is
            // shown.
            e.printStackTrace();
        }

    }
}
