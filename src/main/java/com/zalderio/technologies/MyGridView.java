/*
 * Shows a grid of pictures through ImageAdapter and lets the user open one full-size. Tapping a
 * cell downloads the picture at the URL GridViewConfig holds for that position on a background
 * task, then hides the grid, texts and buttons so only the picture and buton1 remain. buton1
 * brings the grid screen back. Pressing back finishes the activity and empties GridViewConfig's
 * galeriList and resim_list, so they must be filled again before this screen is reopened.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

public class MyGridView extends Activity {
	TextView Textview1, Textview2, Textview3;
	Button buton1,Button01,button2,button3;
	ImageView imageBut,image;


	public void onCreate(Bundle savedInstanceState) {
		// Lifts StrictMode limits on this thread, so blocking disk or network work on the main
		// thread is not flagged.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gridactivite);
		

		image = (ImageView) findViewById(R.id.imageView1);
		imageBut = (ImageView) findViewById(R.id.imageBut);
		Textview1 = (TextView) findViewById(R.id.textView1);
		Textview2 = (TextView) findViewById(R.id.textView2);
		Textview3 = (TextView) findViewById(R.id.textView3);
		buton1 = (Button) findViewById(R.id.buttoHty);
		Button01 = (Button) findViewById(R.id.Button01);
		button2 = (Button) findViewById(R.id.button2);
		button3 = (Button) findViewById(R.id.button3);

		// girGridView is declared further down; the tapped position is used as an index into
		// GridViewConfig.getResim_list(), so that list must hold one URL per cell, in the same
		// order.
		girGridView = (GridView) findViewById(R.id.gridView1);
		girGridView.setAdapter(new ImageAdapter(this));

		girGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Copied into a final local so the anonymous task can read it after onItemClick
				// returns.
				final String resimUrl = GridViewConfig.getResim_list().get(position);
				new AsyncTask<Void, Void, Drawable>() {
					@Override
					protected Drawable doInBackground(Void... params) {
						// Runs off the main thread and yields null on any failure.
						return LoadImageFromURL(resimUrl);
					}
					@Override
					protected void onPostExecute(Drawable resim) {
				// A picture that cannot be loaded shows the placeholder, as its cell does.
				if (resim != null) image.setImageDrawable(resim);
				else image.setImageResource(R.drawable.swedish);

				// Switches to single-picture mode; buton1 or the back key are the only ways out of
				// it.
				imageBut.setVisibility(View.GONE);
				Textview1.setVisibility(View.GONE);
				Textview2.setVisibility(View.GONE);
				Textview3.setVisibility(View.GONE);
				girGridView.setVisibility(View.GONE);
				Button01.setVisibility(View.GONE);
				button3.setVisibility(View.GONE);
				button2.setVisibility(View.GONE);
				image.setVisibility(View.VISIBLE);
				buton1.setVisibility(View.VISIBLE);
					}
				}.execute();

			}

		});

		buton1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				image.setVisibility(View.GONE);
				buton1.setVisibility(View.GONE);

				Textview1.setVisibility(View.VISIBLE);
				Textview2.setVisibility(View.VISIBLE);
				Textview3.setVisibility(View.VISIBLE);
				imageBut.setVisibility(View.VISIBLE);
				girGridView.setVisibility(View.VISIBLE);
				Button01.setVisibility(View.VISIBLE);
				button3.setVisibility(View.VISIBLE);
				button2.setVisibility(View.VISIBLE);
			
			}
		});

	}

	private GridView girGridView;
	Drawable loadedDrawable;

	/**
	 * Opens the URL's content as a stream and decodes it into a Drawable. Any exception is printed
	 * and gives null, which onPostExecute turns into the placeholder. The last result is also kept
	 * in loadedDrawable.
	 */
	private Drawable LoadImageFromURL(String url) {
		try {
			loadedDrawable = Drawable.createFromStream(
					(InputStream) new URL(url).getContent(), "src");
			return loadedDrawable;
		} catch (Exception localException) {
			System.out.println(localException);
			return null;
		}
	}

	/**
	 * Back finishes the activity and empties both shared lists before the default key handling
	 * runs.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			GridViewConfig.galeriList.clear();
			GridViewConfig.resim_list.clear();
		}
		return super.onKeyDown(keyCode, event);
	}

}
