/*
 * Builds a menu of five buttons. Four of them check the connection with a new ConnectionMain when
 * clicked: if isConnectingToInternet returns true, they start a flight-list screen by its intent
 * action string; if not, a long toast asks the user to check the connection. The fifth starts the
 * BUS action with "yaziveri" set to "ankara" and does no connection check. The back key finishes
 * the activity.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class EsenBogaMenu extends Activity{
	ConnectionMain cd;
	Boolean isInternetPresent = false;
	@Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.esenboga_menu);
        cd = new ConnectionMain(getApplicationContext());
        // Every click handler overwrites this value before it is read, so only the check made at
        // click time decides anything.
        isInternetPresent = cd.isConnectingToInternet();
        // The bundle and the intent are made once and reused on each click of button 5, so a
        // repeated click puts the same key again and replaces its value.
        final Bundle bundle =new Bundle(); 
    	final Intent intent = new Intent("com.zalderio.technologies.BUS"); 
	    Button buton1=(Button)findViewById(R.id.buttoHty);
	    buton1.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View v) {
		      	// The check is rebuilt on every click so that the result matches the connection at
		      	// that moment, not at screen creation.
		      	cd = new ConnectionMain(getApplicationContext());
		      	isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) startActivity(new Intent("com.zalderio.technologies.ESENBOGAICGELIS"));
				else Toast.makeText(EsenBogaMenu.this, "Check your internet connection or try again later", Toast.LENGTH_LONG).show();
	    	}
	    });
	    Button buton2=(Button)findViewById(R.id.button2);
	    buton2.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View v) {
		      	cd = new ConnectionMain(getApplicationContext());
		      	isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) startActivity(new Intent("com.zalderio.technologies.ESENBOGAICGIDIS"));
				else Toast.makeText(EsenBogaMenu.this, "Check your internet connection or try again later", Toast.LENGTH_LONG).show();
	    	}
	    });	
	    Button buton3=(Button)findViewById(R.id.button3);
	    buton3.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View v) {
		      	cd = new ConnectionMain(getApplicationContext());
		      	isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) startActivity(new Intent("com.zalderio.technologies.ESENBOGADISGELIS"));
				else Toast.makeText(EsenBogaMenu.this, "Check your internet connection or try again later", Toast.LENGTH_LONG).show();
	    	}
	    });
	    Button buton4=(Button)findViewById(R.id.button4);
	    buton4.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View v) {
		      	cd = new ConnectionMain(getApplicationContext());
		      	isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) startActivity(new Intent("com.zalderio.technologies.ESENBOGADISGIDIS"));
				else Toast.makeText(EsenBogaMenu.this, "Check your internet connection or try again later", Toast.LENGTH_LONG).show();
	    	}
	    });
	    // Unlike the four flight buttons, this one starts its screen whether or not a connection
	    // is present.
	    Button buton5=(Button)findViewById(R.id.button5);
	    buton5.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View v) {
	    	String veri = "ankara";
	    	bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
		    startActivity(intent);
	    	}
	    });
		}	
	/**
	 * finish() runs first, and the return value still comes from the default handler for every
	 * key.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        finish();
        }
        return super.onKeyDown(keyCode, event);
        }
	}
