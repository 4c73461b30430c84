/*
 * Shows the Bodrum-Milas menu with five buttons. Four of them check the connection at click time
 * through ConnectionMain and then start a screen named by an intent action string; if there is no
 * connection they show a toast instead. The fifth button passes the text "bodrum" under the key
 * "yaziveri" to the BUS action without any connection check. The back key finishes this screen.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

//-------------------------MAIN THREAD Bodrum MENU---------------------------------------------------------/

public class BodrumMilasMenu extends Activity {

	/**
	 * Every click overwrites cd and isInternetPresent, so both always hold the result of the most
	 * recent check.
	 */
	ConnectionMain cd;
	
	Boolean isInternetPresent = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.bodrummilas_menu);
		
		cd = new ConnectionMain(getApplicationContext());		
		isInternetPresent = cd.isConnectingToInternet();
		
		/*Bundle veri gönder BUS SAYFASINA*/	
		final Bundle bundle = new Bundle();
		// The bundle and intent are built once and shared by every BUS click. Each click puts the
		// same key again, which replaces the old value, so the extras never grow.
		final Intent intent = new Intent("com.zalderio.technologies.BUS");
		
		/**
		* Button İç Gelen, bağlantı kontrolü
		* */
		Button buton1 = (Button) findViewById(R.id.buttoHty);
		buton1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					
						// The check runs again here, not relying on the value from onCreate, so a
						// connection lost after the menu opened is caught before the next screen
						// starts.
						cd = new ConnectionMain(getApplicationContext());		
						isInternetPresent = cd.isConnectingToInternet();
						if (isInternetPresent) {
							
							startActivity(new Intent("com.zalderio.technologies.BODRUMMILASICGELIS"));
							
						} else {

							// When the check fails, no activity is started; the user stays on the
							// menu and can tap again.
							Toast.makeText(BodrumMilasMenu.this,"Check your internet connection or try again later", Toast.LENGTH_LONG).show();

						}

					}

					});
		
		/**
		* Button İç Giden, bağlantı kontrolü
		* */
		Button buton2 = (Button) findViewById(R.id.button2);
		buton2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					
						cd = new ConnectionMain(getApplicationContext());		
						isInternetPresent = cd.isConnectingToInternet();
						if (isInternetPresent) {
							
							startActivity(new Intent("com.zalderio.technologies.BODRUMMILASICGIDIS"));
							
						} else {

							Toast.makeText(BodrumMilasMenu.this,"Check your internet connection or try again later", Toast.LENGTH_LONG).show();

						}

					}

					});
		
		/**
		* Button Dış Gelen, bağlantı kontrolü
		* */
		Button buton3 = (Button) findViewById(R.id.button3);
		buton3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					
						cd = new ConnectionMain(getApplicationContext());		
						isInternetPresent = cd.isConnectingToInternet();
						if (isInternetPresent) {
							
							startActivity(new Intent("com.zalderio.technologies.BODRUMMILASDISGELIS"));
							
						} else {

							Toast.makeText(BodrumMilasMenu.this,"Check your internet connection or try again later", Toast.LENGTH_LONG).show();

						}

					}

					});
		
		/**
		* Button Dış Giden, bağlantı kontrolü
		* */
		Button buton4 = (Button) findViewById(R.id.button4);
		buton4.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					
						cd = new ConnectionMain(getApplicationContext());		
						isInternetPresent = cd.isConnectingToInternet();
						if (isInternetPresent) {
							
							startActivity(new Intent("com.zalderio.technologies.BODRUMMILASDISGIDIS"));
							
						} else {

							Toast.makeText(BodrumMilasMenu.this,"Check your internet connection or try again later", Toast.LENGTH_LONG).show();

						}

					}

					});
				
		/**
		* Button BUS
		* */
		Button buton5 = (Button) findViewById(R.id.button5);
		buton5.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					
						String veri="bodrum";
						
						/*Gönder*/
						bundle.putString("yaziveri",veri);
						// putExtras adds the bundle's entries to the shared intent, so the BUS
						// screen reads "bodrum" under "yaziveri".
						intent.putExtras(bundle);
						
						startActivity(intent);
						
					}

					});		
				}
		
		/**
		* Geri tuşu başlangıç sayfasına çıkış
		* */
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event)  {
			
			// Back calls finish() here, and the event still goes on to the superclass handler, as
			// every key does.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				
				finish();
			}
			
		    return super.onKeyDown(keyCode, event);
		
		}
}
