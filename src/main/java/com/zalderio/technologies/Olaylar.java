/*
 * Binds five buttons. Three of them share one Bundle and one Intent, made once in onCreate, and
 * put a category name under yaziveri before starting OlaylarMenu. The other two start their
 * screens with new intents that carry no extras.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * Events chooser: Clubs, Restaurants and Shops open OlaylarMenu with the category in "yaziveri";
 * Events opens the event listing (Aktivite); Photos opens the photo grid (MyGridView).
 */
public class Olaylar extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.olaylar);

		// The three category listeners share these. Each click overwrites yaziveri, then putExtras
		// merges it into the intent, so the intent always carries the category of the latest
		// click: Clubs and then Shop sends Shop.
		final Bundle bundle = new Bundle();
		final Intent intent = new Intent("com.zalderio.technologies.OLAYLARMENU");

		Button buton1 = (Button) findViewById(R.id.buttoHty);
		buton1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				bundle.putString("yaziveri", "Clubs");
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});

		Button buton2 = (Button) findViewById(R.id.button2);
		buton2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				bundle.putString("yaziveri", "Restaurant");
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});

		Button buton3 = (Button) findViewById(R.id.button3);
		buton3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				bundle.putString("yaziveri", "Shop");
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});

		Button buton4 = (Button) findViewById(R.id.button4);
		buton4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// This intent is started without extras, so this screen gets no yaziveri.
				startActivity(new Intent("com.zalderio.technologies.AKTIVITE"));
			}
		});

		Button buton5 = (Button) findViewById(R.id.button5);
		buton5.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent("com.zalderio.technologies.MYGRIDVIEW"));
			}
		});
	}
}
