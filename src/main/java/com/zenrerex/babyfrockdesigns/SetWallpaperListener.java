/*
 * Sets the design on the ViewImage pager's current page as the device wallpaper. The asset path at
 * that page's index in DesignActivity1.imagePaths is opened, decoded and passed to
 * WallpaperManager, with a toast on success.
 */
package com.zenrerex.babyfrockdesigns;

import android.app.WallpaperManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

class SetWallpaperListener implements View.OnClickListener {
	final ViewImage image;

    SetWallpaperListener(ViewImage paramViewImage) {
        this.image = paramViewImage;
    }

    @Override
    public void onClick(View paramView) {
        WallpaperManager localWallpaperManager = WallpaperManager.getInstance(this.image.getApplicationContext());
        try {
            AssetManager localAssets = this.image.getAssets();
            String str = (String) DesignActivity1.imagePaths.get(this.image.viewPager.getCurrentItem());
            InputStream asset = localAssets.open(str);
            Bitmap localBitmap = BitmapFactory.decodeStream(asset, null, new BitmapFactory.Options());
            asset.close();
            // decodeStream returns null for data it cannot decode; in that case nothing is set and
            // no toast appears.
            if (localBitmap != null) {
                localWallpaperManager.setBitmap(localBitmap);
                Toast.makeText(this.image.getApplicationContext(), "set wallpaper successfully", Toast.LENGTH_LONG).show();
            }
        } catch (IOException localIOException) {
            // A failed open or setBitmap is only logged, with no message to the user.
            localIOException.printStackTrace();
        }
    }
}
