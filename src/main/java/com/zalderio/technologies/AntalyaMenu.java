/*
 * Shows a menu of five buttons. Four of them check connectivity through ConnectionMain at click
 * time. When connected, each starts a screen by its intent action name; otherwise it shows a
 * toast. The fifth starts the BUS screen with the extra yaziveri set to antalya, and the back key
 * closes the menu.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class AntalyaMenu extends Activity {
	ConnectionMain connection;
	Boolean isInternetPresent = false;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.antalya_menu);

		connection = new ConnectionMain(getApplicationContext());

		// get Internet status
		isInternetPresent = connection.isConnectingToInternet();
		// The bundle and intent are made once and reused by every click of the fifth button.
		// putString overwrites the same key, so repeated clicks send the one value.
		Bundle bundle = new Bundle();
		final Intent intent = new Intent("com.zalderio.technologies.BUS");
		Button buton1 = (Button) findViewById(R.id.buttoHty);
		buton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				connection = new ConnectionMain(getApplicationContext());

				// get Internet status
				isInternetPresent = connection.isConnectingToInternet();

				// check for Internet status
				if (isInternetPresent) {
					// The target is found by action name alone, so some activity must declare this
					// action or startActivity throws.
					startActivity(new Intent(
							"com.zalderio.technologies.ANTALYAICGELIS"));
				} else {
					Toast.makeText(AntalyaMenu.this,
							"Check your internet connection or try again later",
							Toast.LENGTH_LONG).show();

				}

			}
		});
		Button buton2 = (Button) findViewById(R.id.button2);
		buton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				connection = new ConnectionMain(getApplicationContext());

				// get Internet status
				isInternetPresent = connection.isConnectingToInternet();

				// check for Internet status
				if (isInternetPresent) {
					startActivity(new Intent(
							"com.zalderio.technologies.ANTALYAICGIDIS"));
				} else {
					Toast.makeText(AntalyaMenu.this,
							"Check your internet connection or try again later",
							Toast.LENGTH_LONG).show();

				}

			}
		});
		Button buton3 = (Button) findViewById(R.id.button3);
		buton3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				connection = new ConnectionMain(getApplicationContext());

				// get Internet status
				isInternetPresent = connection.isConnectingToInternet();

				// check for Internet status
				if (isInternetPresent) {
					startActivity(new Intent(
							"com.zalderio.technologies.ANTALYADISGELIS"));
				} else {
					Toast.makeText(AntalyaMenu.this,
							"Check your internet connection or try again later",
							Toast.LENGTH_LONG).show();

				}

			}
		});
		Button buton4 = (Button) findViewById(R.id.button4);
		buton4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				connection = new ConnectionMain(getApplicationContext());

				// get Internet status
				isInternetPresent = connection.isConnectingToInternet();

				// check for Internet status
				if (isInternetPresent) {
					startActivity(new Intent(
							"com.zalderio.technologies.ANTALYADISGIDIS"));
				} else {
					Toast.makeText(AntalyaMenu.this,
							"Check your internet connection or try again later",
							Toast.LENGTH_LONG).show();

				}

			}
		});
		Button buton5 = (Button) findViewById(R.id.button5);

		buton5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String veri = "antalya";
				bundle.putString("yaziveri", veri);
				intent.putExtras(bundle);
				startActivity(intent);

			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the screen at once, and the key event is still passed on to the base class
		// afterwards.
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);

	}
}
