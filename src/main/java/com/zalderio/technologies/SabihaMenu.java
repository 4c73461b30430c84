/*
 * Menu screen with five buttons. The first four each open another screen by intent action, but
 * only when a connectivity check through ConnectionMain passes at click time; otherwise they show
 * a toast. The fifth opens the BUS screen with the string sabiha under the extra key yaziveri and
 * does no connectivity check.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

public class SabihaMenu extends Activity {
	ConnectionMain cd;
	Boolean isInternetPresent = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sabiha_menu);

		// Checked once when the screen opens; each of the first four buttons runs the check again
		// before deciding.
		cd = new ConnectionMain(getApplicationContext());
		isInternetPresent = cd.isConnectingToInternet();

		final Bundle bundle = new Bundle();
		final Intent intent = new Intent("com.zalderio.technologies.BUS");

		Button buton1 = (Button) findViewById(R.id.buttoHty);
		buton1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Re-checked at click time so a connection lost or regained after the screen
				// opened decides this click; the result overwrites the shared field.
				cd = new ConnectionMain(getApplicationContext());
				isInternetPresent = cd.isConnectingToInternet();

				if (isInternetPresent) {

					startActivity(new Intent(
							"com.zalderio.technologies.SABIHAICGELIS"));
				} else {
					// No screen opens on failure; the user sees only this toast and can tap again.
					Toast.makeText(SabihaMenu.this,
							"Check your internet connection or try again later", Toast.LENGTH_LONG).show();
				}
			}
		});

		Button buton2 = (Button) findViewById(R.id.button2);
		buton2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				cd = new ConnectionMain(getApplicationContext());
				isInternetPresent = cd.isConnectingToInternet();

				if (isInternetPresent) {

					startActivity(new Intent(
							"com.zalderio.technologies.SABIHAICGIDIS"));
				} else {
					Toast.makeText(SabihaMenu.this,
							"Check your internet connection or try again later", Toast.LENGTH_LONG).show();
				}

			}
		});

		Button buton3 = (Button) findViewById(R.id.button3);
		buton3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				cd = new ConnectionMain(getApplicationContext());
				isInternetPresent = cd.isConnectingToInternet();

				if (isInternetPresent) {

					startActivity(new Intent(
							"com.zalderio.technologies.SABIHADISGELIS"));
				} else {
					Toast.makeText(SabihaMenu.this,
							"Check your internet connection or try again later", Toast.LENGTH_LONG).show();
				}

			}
		});

		Button buton4 = (Button) findViewById(R.id.button4);
		buton4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				cd = new ConnectionMain(getApplicationContext());
				isInternetPresent = cd.isConnectingToInternet();

				if (isInternetPresent) {

					startActivity(new Intent(
							"com.zalderio.technologies.SABIHADISGIDIS"));
				} else {
					Toast.makeText(SabihaMenu.this,
							"Check your internet connection or try again later", Toast.LENGTH_LONG).show();
				}
			}
		});

		Button buton5 = (Button) findViewById(R.id.button5);
		buton5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				final String veri = "sabiha";
				// The same Bundle and Intent are reused on each tap, so repeated taps keep sending
				// the one value sabiha.
				bundle.putString("yaziveri", veri);
				intent.putExtras(bundle);
				SabihaMenu.this.startActivity(intent);
			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes this screen, and the event is still passed on to the default key handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);

	}

}
