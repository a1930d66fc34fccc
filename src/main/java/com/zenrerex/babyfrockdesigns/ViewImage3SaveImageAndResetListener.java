/*
 * Saves the design on the pager's current page as a new PNG file, then calls the activity's
 * openSavedArt. It draws a free random name in the save directory, decodes the asset listed in
 * DesignActivity4.imagePaths at the current index, and writes it. It then sets the activity's
 * shared saved flag, shows a toast and asks the media scanner to index the file.
 */
package com.zenrerex.babyfrockdesigns;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

class ViewImage3SaveImageAndResetListener implements View.OnClickListener {
    private final File saveDirectory;
    final ViewImage3 activity;

    ViewImage3SaveImageAndResetListener(ViewImage3 activity, File saveDirectory) {
        this.activity = activity;
        this.saveDirectory = saveDirectory;
    }

    public void onClick(View v) {

        File file;
        try {

            Random rand = new Random();
            // Drawn from 0 to 9999, e.g. Image-42.png; a name already in use is drawn again.
            int random = rand.nextInt(10000);

            String savepath = "Image" +"-"+ random + ".png";
            // create directory if not exists
            if (!saveDirectory.exists()) {
                saveDirectory.mkdirs();
            }
            file = new File(saveDirectory, savepath);
            // Redraws until the name is free, so an existing file is not overwritten.
            while (file.exists()) {
                file = new File(saveDirectory, "Image" + "-" + rand.nextInt(10000) + ".png");
            }
            // The current pager index picks the asset path, so the saved image matches the page on
            // screen.
            InputStream assetFile = activity.getAssets().open(DesignActivity4.imagePaths.get(activity.viewPager.getCurrentItem()));
            Bitmap bitmap = BitmapFactory.decodeStream(assetFile, null, new BitmapFactory.Options());
            assetFile.close();
            // Cleared before each write, so the toast below reports this save alone.
            activity.saved = false;
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                // save the file

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
                // Reached only when the write and close threw nothing; a caught failure leaves the
                // flag false and selects the error toast.
                activity.saved = true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    out.close();
                }
            }

            if (activity.saved) {
                Toast.makeText(activity.getApplicationContext(), "design saved successfully", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity.getApplicationContext(), "Error during image saving", Toast.LENGTH_LONG).show();
            }

            // Sent after either toast, so the scanner is also asked about a file whose write
            // failed.
            activity.sendBroadcast(new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits outside the try, so it runs after a success, after a failed write and after any
        // exception caught above.
        activity.openSavedArt();
    }
}
