/*
 * A share tap takes the current page index from ViewImage's pager and shares the
 * DesignActivity1.imagePaths entry at that index through shareDesign. The other viewers' share
 * listeners call shareDesign with their own category's list. The lookup relies on the pager's
 * pages being in the same order as that list.
 */
package com.zenrerex.babyfrockdesigns;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.IOException;

class ShareIconClickListener implements View.OnClickListener {
    final ShareIconPageListener pageListener;

    ShareIconClickListener(ShareIconPageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onClick(View v) {
        ViewImage activity = pageListener.image;
        shareDesign(activity, (String) DesignActivity1.imagePaths.get(activity.viewPager.getCurrentItem()), activity.appTitle);
    }

    /**
     * Sends the design at the asset path through a chooser. A copy goes to the media store, where
     * the chosen app can read it.
     */
    static void shareDesign(Activity activity, String path, String title) {
        try {
            // If the asset cannot be opened, IOException is thrown and only printed, so no chooser
            // appears.
            Bitmap bitmap = BitmapFactory.decodeStream(activity.getAssets().open(path));
            String url = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, title, null);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            // insertImage returns the new media entry's content URI as a string, and the app
            // chosen in the chooser reads the copy through it.
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
            activity.startActivity(Intent.createChooser(share, title));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
