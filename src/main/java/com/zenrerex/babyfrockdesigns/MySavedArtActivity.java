/*
 * Lists the save folder under external storage and sorts it by path. It keeps the absolute paths
 * of names ending in lower-case ".png" and gives them to an ImageAdapter for the grid. The
 * empty-state text shows only when that list is empty. The image loader is set up before the
 * adapter so the cells can load, and the back view finishes the screen.
 */
package com.zenrerex.babyfrockdesigns;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The saved designs: every PNG in the save folder, or a message when there is none.
 */
public class MySavedArtActivity extends Activity implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		finish();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_creation);
		((TextView) findViewById(R.id.textView11)).setText("Saved Designs");

		File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getResources().getString(R.string.save_name));
		ArrayList<String> savedPaths = new ArrayList<String>();
		File[] files = folder.listFiles();
		// listFiles returns null when the folder is missing or unreadable; that case leaves the
		// list empty and shows the empty-state text.
		if (files != null) {
			Arrays.sort(files);
			for (File file : files) {
				if (file.getName().endsWith(".png")) {
					savedPaths.add(file.getAbsolutePath());
				}
			}
		}
		findViewById(R.id.textView2).setVisibility(savedPaths.isEmpty() ? View.VISIBLE : View.GONE);

		DesignActivity1.initImageLoader(getApplicationContext());
		((GridView) findViewById(R.id.gridView1)).setAdapter(new ImageAdapter(this, savedPaths));
		findViewById(R.id.back_main).setOnClickListener(this);
	}
}
