/*
 * Copies the design on the ViewImage pager's current page from the app's assets into the given
 * folder as a new PNG. The asset path is DesignActivity1.imagePaths at the current page index, and
 * the file gets a random name not yet used in the folder. ViewImage.saved records whether the
 * write finished. It chooses between an error toast and a success toast that names the save_name
 * string resource, and a media-scan broadcast then announces the file.
 */
package com.zenrerex.babyfrockdesigns;

import android.content.Intent;
import android.content.res.AssetManager;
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

class SaveToSdcardListener implements View.OnClickListener {
	final ViewImage image;
    private final File folder;

    SaveToSdcardListener(ViewImage paramViewImage, File mainPath) {
        this.image = paramViewImage;
        this.folder = mainPath;
    }
    
    @Override
    public void onClick(View paramView) {
            Bitmap b;

        try {
            FileOutputStream out = null;
            // Names run from Image-0.png to Image-9999.png.
            String uniqueImageId = "Image-" + new Random().nextInt(10000) + ".png";
            if (!folder.exists()) {
                // mkdirs also creates any missing parent folders.
                this.folder.mkdirs();
            }
            File newFile = new File(this.folder, uniqueImageId);
            // A name already in use is drawn again, so no saved design is overwritten.
            while (newFile.exists()) {
                newFile = new File(this.folder, "Image-" + new Random().nextInt(10000) + ".png");
            }
            // Pager pages and imagePaths share indexes, so page 3 saves imagePaths.get(3).
            String str = (String) DesignActivity1.imagePaths.get(image.viewPager.getCurrentItem());
            AssetManager m = image.getAssets();

            InputStream asset = m.open(str);
            b = BitmapFactory.decodeStream(asset, null, new BitmapFactory.Options());
            asset.close();
            // Cleared before each write, so the toast below reports this save alone.
            image.saved = false;
            try {
                out = new FileOutputStream(newFile);
                // PNG is lossless, so the quality value 100 does not change the output.
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();

                // Reached only if opening, compressing, flushing and closing all returned
                // normally.
                image.saved = true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();

            }
            catch (IOException e) {
                e.printStackTrace();
            }
            finally {
                if (out != null)
                    out.close();
            }
            if (this.image.saved) {

                Toast.makeText(this.image.getApplicationContext(),  "Image saved with success at /sdcard/" + this.image.getResources().getString(R.string.save_name), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this.image.getApplicationContext(),  "Error during image saving", Toast.LENGTH_LONG).show();
            }
            // Sent for the chosen path even when the write failed.
            this.image.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
