/*
 * Binds three buttons to implicit intent actions, which the manifest resolves to the map screens.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The map chooser, opened by the HARITA and TAXI actions: one button per city map. The taxi stands
 * are the maps' own taxi category.
 */
public class Haritalar extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.haritalarr);

		harita(R.id.button1, "com.zalderio.technologies.LOCATIONS");
		harita(R.id.button2, "com.zalderio.technologies.ANTALYAMAP");
		harita(R.id.button3, "com.zalderio.technologies.BODRUMMAP");
	}

	/**
	 * The action is final so the listener can capture it; each click starts a new intent, with no
	 * connection check, unlike HavalimaniMenu.
	 */
	private void harita(int buton, final String action) {
		((Button) findViewById(buton)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(action));
			}
		});
	}
}
