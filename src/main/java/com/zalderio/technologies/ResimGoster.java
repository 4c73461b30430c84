/*
 * Turns the byte array from the image extra back into a bitmap and shows it in the screen's single
 * ImageView.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/** Shows the picture passed as the "image" extra (PNG bytes), as Mesaj and MesajTarget send it. */
public class ResimGoster extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resimgoster);
		byte[] byteArray = getIntent().getByteArrayExtra("image");
		// decodeByteArray gives null for bytes it cannot decode, which leaves the view blank.
		Bitmap resim = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
		ImageView img = (ImageView) findViewById(R.id.img);
		img.setImageBitmap(resim);
	}
}
