/*
 * Shows a menu of five buttons on the ataturk_menu layout and opens a different screen from each.
 * The first four ask ConnectionMain about the connection at the moment of the click, then either
 * start their screen by its action string or show a long toast asking the user to check the
 * connection. The fifth starts the BUS screen with no check and passes "ataturk" under the key
 * "yaziveri". The fields cd and isInternetPresent are overwritten on every click and hold only the
 * latest result.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class AtaturkMenu extends Activity {

	ConnectionMain cd;
	
	/**
	 * Each listener sets this just before reading it, so a value left by an earlier check never
	 * decides a click.
	 */
	Boolean isInternetPresent = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ataturk_menu);
		
		cd = new ConnectionMain(getApplicationContext());
        
        // No button uses the value found here in onCreate, because each listener checks again when
        // it is clicked.
        isInternetPresent = cd.isConnectingToInternet();
        
        // Both objects are created once and captured by the fifth listener, so every click reuses
        // them. putString replaces the single "yaziveri" entry, so repeated clicks still send one
        // extra.
        final Bundle bundle = new Bundle();
		final Intent intent = new Intent("com.zalderio.technologies.BUS");
		
		Button buton1 = (Button) findViewById(R.id.buttoHty);
		buton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// The check runs again here because the connection may have changed since the
				// screen opened.
				cd = new ConnectionMain(getApplicationContext());
		        
		        isInternetPresent = cd.isConnectingToInternet();
		        
		        if (isInternetPresent){
		        	
		        	startActivity(new Intent("com.zalderio.technologies.ATATURKICGELIS"));
		        }
		        else{
		        	Toast.makeText(AtaturkMenu.this, "Check your internet connection or try again later", Toast.LENGTH_LONG).show();
		        }
			}
		});
		Button buton2 = (Button) findViewById(R.id.button2);
		buton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				cd = new ConnectionMain(getApplicationContext());
		        
		        isInternetPresent = cd.isConnectingToInternet();
		        
		        if (isInternetPresent){
		        	
		        	startActivity(new Intent("com.zalderio.technologies.ATATURKICGIDIS"));
		        }
		        else{
		        	Toast.makeText(AtaturkMenu.this, "Check your internet connection or try again later", Toast.LENGTH_LONG).show();
		        }
		        
				
			}
		});
        
        Button buton3 = (Button) findViewById(R.id.button3);
        buton3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				cd = new ConnectionMain(getApplicationContext());
		        
		        isInternetPresent = cd.isConnectingToInternet();
		        
		        if (isInternetPresent){
		        	
		        	startActivity(new Intent("com.zalderio.technologies.ATATURKDISGELIS"));
		        }
		        else{
		        	Toast.makeText(AtaturkMenu.this, "Check your internet connection or try again later", Toast.LENGTH_LONG).show();
		        }
		        
			}
		});
        
		Button buton4 = (Button) findViewById(R.id.button4);
		buton4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				cd = new ConnectionMain(getApplicationContext());
		        
		        isInternetPresent = cd.isConnectingToInternet();
		        
		        if (isInternetPresent){
		        	
		        	startActivity(new Intent("com.zalderio.technologies.ATATURKDISGIDIS"));
		        }
		        else{
		        	Toast.makeText(AtaturkMenu.this, "Check your internet connection or try again later", Toast.LENGTH_LONG).show();
		        }
				
			}
		});
		
		Button buton5 = (Button) findViewById(R.id.button5);
		buton5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				String veri = "ataturk";
				bundle.putString("yaziveri", veri);
				intent.putExtras(bundle);
				startActivity(intent);
				
			}
		});
		
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back finishes the screen, and the event is still passed to the superclass, whose result
		// is returned.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}
}
