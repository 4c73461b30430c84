/*
 * Binds seven buttons to implicit intent actions. Every click first asks ConnectionMain whether a
 * network is connected, and it starts the screen only if one is; otherwise it shows a long toast.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

/**
 * Havalimanları menüsü: her havalimanı menüsü için bir buton, MainActivity'nin butonları gibi
 * tıklamada bağlantı kontrolüyle.
 */
public class HavalimaniMenu extends Activity {
	ConnectionMain cd;
	Boolean isInternetPresent = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.havalimani_menu);

		// The application context is passed, so ConnectionMain holds that context rather than this
		// activity.
		cd = new ConnectionMain(getApplicationContext());

		menu(R.id.buttoHty, "com.zalderio.technologies.ATATURKMENU");
		menu(R.id.button2, "com.zalderio.technologies.SABIHAMENU");
		menu(R.id.button3, "com.zalderio.technologies.ESENBOGAMENU");
		menu(R.id.button4, "com.zalderio.technologies.ADNANMENDERESMENU");
		menu(R.id.button5, "com.zalderio.technologies.ANTALYAMENU");
		menu(R.id.button6, "com.zalderio.technologies.BODRUMMILASMENU");
		menu(R.id.button7, "com.zalderio.technologies.BODRUMDALAMANMENU");
	}

	void menu(int id, final String action) {
		Button buton = (Button) findViewById(id);
		buton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Connectivity is checked at click time, not when the menu opens, so a connection
				// lost after opening is still caught; isInternetPresent only keeps the latest
				// answer.
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					startActivity(new Intent(action));
				} else {
					Toast.makeText(HavalimaniMenu.this, "Check your internet connection or try again later.", Toast.LENGTH_LONG).show();
				}
			}
		});
	}
}
