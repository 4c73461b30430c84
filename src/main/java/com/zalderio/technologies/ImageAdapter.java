/*
 * Supplies the cells of an image grid from the shared URL list in GridViewConfig. Each cell is an
 * ImageView that shows a bundled placeholder at once, while a background task downloads the
 * picture for its URL and swaps it in when the download finishes.
 */
package com.zalderio.technologies;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;

import java.io.InputStream;
import java.net.URL;

public class ImageAdapter extends BaseAdapter implements ListAdapter {

	private Context context;

	public ImageAdapter(Context context) {
		this.context = context;
		// The count, the items and the URLs all come from the list this call fills, so the list
		// must be filled before the grid first asks for its size.
		GridViewConfig.addImageUrls();
	}

	@Override
	public int getCount() {
		return GridViewConfig.getResim_list().size();
	}

	@Override
	public Object getItem(int position) {
		return GridViewConfig.getResim_list().get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so ids stay stable only while the list order does.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ImageView imageView;
		// Layout, scale and padding are set only on new views; a recycled view keeps the settings
		// it got when it was created.
		if (convertView == null) {
			imageView = new ImageView(context);
			imageView.setLayoutParams(new AbsListView.LayoutParams(200, 200));
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setPadding(2,20,2,20);
		} else {
			imageView = (ImageView) convertView;
		}
       // Resetting to the placeholder first keeps a recycled cell from showing its previous
       // picture while the new one loads.
       imageView.setImageResource(R.drawable.swedish);
		final String resimUrl=GridViewConfig.getResim_list().get(position);
		final ImageView hucre = imageView;
		// The URL stored in the tag is the marker that onPostExecute compares before it draws.
		hucre.setTag(resimUrl);
		// The picture loads in the background into the cell, unless the cell has since been
		// reused for another picture; one that cannot be loaded leaves the placeholder.
		new AsyncTask<Void, Void, Drawable>() {
			@Override
			protected Drawable doInBackground(Void... params) {
				return LoadImageFromURL(resimUrl);
			}
			@Override
			protected void onPostExecute(Drawable resim) {
				if (resim != null && resimUrl.equals(hucre.getTag())) hucre.setImageDrawable(resim);
			}
		}.execute();

		return imageView;
	}

  Drawable drawable;
 /**
  * Opens the URL's content as a stream and decodes it into a Drawable. Any exception is printed
  * and turned into null, which leaves the placeholder in place.
  */
 private Drawable LoadImageFromURL(String url) {

        try {
            drawable = Drawable.createFromStream(
                    (InputStream) new URL(url).getContent(), "src");

        } catch (Exception e) {
        	System.out.println(e);
            return null;
        }

        return drawable;
    }

}
