package com.zenrerex.babyfrockdesigns;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.IOException;

class ViewImage2ShareIconClickListener implements View.OnClickListener {
    final ViewImage2PageListener pageListener;

    ViewImage2ShareIconClickListener(ViewImage2PageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onClick(View v) {
        ViewImage2 activity = pageListener.activity;
        try {
            // A copy of the shown design goes to the media store, where the chosen app can read it.
            String str = (String) DesignActivity3.imagePaths.get(activity.viewPager.getCurrentItem());
            Bitmap bitmap = BitmapFactory.decodeStream(activity.getAssets().open(str));
            String url = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, activity.appTitle, null);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
            activity.startActivity(Intent.createChooser(share, activity.appTitle));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
