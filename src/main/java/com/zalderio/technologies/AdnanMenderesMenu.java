/*
 * Shows a menu of five buttons. Four of them first ask ConnectionMain whether the device is
 * connected. If it is, each opens an activity by its action name; if not, a toast is shown
 * instead. The fifth button starts the BUS action with "izmir" under the extra key "yaziveri" and
 * does no connectivity check. The back key closes the menu.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class AdnanMenderesMenu extends Activity {

	/**
	 * All click handlers share cd and isInternetPresent, and each click overwrites both before
	 * reading them.
	 */
	ConnectionMain cd;
	Boolean isInternetPresent = false;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.adnanmenderes_menu);

		cd = new ConnectionMain(getApplicationContext());
		isInternetPresent = cd.isConnectingToInternet();
		
	     // A single Bundle and Intent are built here and reused on every click of buton5.
	     // putString writes the same key each time, so repeated clicks replace the extra instead
	     // of adding more.
	     final Bundle bundle = new Bundle();
		 final Intent intent = new Intent("com.zalderio.technologies.BUS");
		
        Button buton1 = (Button) findViewById(R.id.buttoHty);
		buton1.setOnClickListener(new android.view.View.OnClickListener() {
					public void onClick(View view) {
					  // Connectivity is read again when the button is clicked, so the current
					  // state decides whether the screen opens, not the state at onCreate.
					  cd = new ConnectionMain(getApplicationContext());
					  isInternetPresent = cd.isConnectingToInternet();
					 // check for connectivity
					  if (isInternetPresent) {
						startActivity(new Intent(
										"com.zalderio.technologies.ADNANMENDERESICGELIS"));
							} else {

						Toast.makeText(AdnanMenderesMenu.this,"Check your internet connection or try again later",Toast.LENGTH_LONG).show();
							}		
				}
				});
		Button buton2 = (Button) findViewById(R.id.button2);
		buton2.setOnClickListener(new android.view.View.OnClickListener() {
					public void onClick(View view) {
					  cd = new ConnectionMain(getApplicationContext());
					  isInternetPresent = cd.isConnectingToInternet();
					 // check for connectivity
					  if (isInternetPresent) {
						startActivity(new Intent(
										"com.zalderio.technologies.ADNANMENDERESICGIDIS"));
							} else {

						Toast.makeText(AdnanMenderesMenu.this,"Check your internet connection or try again later",Toast.LENGTH_LONG).show();
							}	
				}
				});
		Button buton3 = (Button) findViewById(R.id.button3);
		buton3.setOnClickListener(new android.view.View.OnClickListener() {
					public void onClick(View view) {
					  cd = new ConnectionMain(getApplicationContext());
					  isInternetPresent = cd.isConnectingToInternet();
					 // check for connectivity
					  if (isInternetPresent) {
						startActivity(new Intent(
										"com.zalderio.technologies.ADNANMENDERESDISGELIS"));
							} else {

						Toast.makeText(AdnanMenderesMenu.this,"Check your internet connection or try again later",Toast.LENGTH_LONG).show();
							}	
				}
				});		
		Button buton4 = (Button) findViewById(R.id.button4);
		buton4.setOnClickListener(new android.view.View.OnClickListener() {
					public void onClick(View view) {
					  cd = new ConnectionMain(getApplicationContext());
					  isInternetPresent = cd.isConnectingToInternet();
					 // check for connectivity
					  if (isInternetPresent) {
						startActivity(new Intent(
										"com.zalderio.technologies.ADNANMENDERESDISGIDIS"));
							} else {

						Toast.makeText(AdnanMenderesMenu.this,"Check your internet connection or try again later",Toast.LENGTH_LONG).show();
							}	
				}
				});				
		Button buton5 = (Button) findViewById(R.id.button5);	
		buton5.setOnClickListener(new android.view.View.OnClickListener() {
			  public void onClick(View view) {
			  String veri = "izmir";  
	          bundle.putString("yaziveri",veri);
	             intent.putExtras(bundle);
	             startActivity(intent);
		 }
				});
	}
	


@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	// Back finishes the menu, and the key event is still passed on to super.onKeyDown afterwards.
	if (keyCode == KeyEvent.KEYCODE_BACK) {
		finish();
	}
	return super.onKeyDown(keyCode, event);
}

}
