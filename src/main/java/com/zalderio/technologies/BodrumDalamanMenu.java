/*
 * A menu screen that turns button presses into intent actions. Four buttons each ask a fresh
 * ConnectionMain whether a connection is present at the moment of the click, start an activity by
 * intent action when it is, and show a long toast when it is not. The fifth button opens the BUS
 * action with a "yaziveri" extra and checks nothing first.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class BodrumDalamanMenu extends Activity {
    ConnectionMain cd;
    Boolean isInternetPresent = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.bodrumdalaman_menu);

    // The value read here is overwritten by every click handler before use, so only the check made
    // at click time decides whether an activity starts.
    cd = new ConnectionMain(getApplicationContext()); 
    isInternetPresent = cd.isConnectingToInternet(); 
	
	// One bundle and one intent are shared by every press of button5; putString replaces the same
	// key each time, so repeated presses send one "yaziveri" extra, not several.
	final Bundle bundle = new Bundle();
	final Intent intent = new Intent("com.zalderio.technologies.BUS");
	 Button buton1 = (Button)findViewById(R.id.buttoHty);
	    buton1.setOnClickListener(new View.OnClickListener() {
	       @Override
	       public void onClick(View v) {
           cd = new ConnectionMain(getApplicationContext()); 
           isInternetPresent = cd.isConnectingToInternet(); 
           
	     if (isInternetPresent) {
	      startActivity(new Intent("com.zalderio.technologies.BODRUMDALAMANICGELIS"));
           }
           else{Toast.makeText(BodrumDalamanMenu.this, "Check your internet connection or try again later",Toast.LENGTH_LONG).show();}
	      }
	  });

	    Button buton2 = (Button)findViewById(R.id.button2);
	    buton2.setOnClickListener(new View.OnClickListener() {
	       @Override
	       public void onClick(View v) {
           cd = new ConnectionMain(getApplicationContext()); 
           isInternetPresent = cd.isConnectingToInternet(); 
           
	     if (isInternetPresent) {
	      startActivity(new Intent("com.zalderio.technologies.BODRUMDALAMANICGIDIS"));
           }
           else{Toast.makeText(BodrumDalamanMenu.this, "Check your internet connection or try again later",Toast.LENGTH_LONG).show();}
	      }
	  });
	    
	    Button buton3 = (Button)findViewById(R.id.button3);
	    buton3.setOnClickListener(new View.OnClickListener() {
	       @Override
	       public void onClick(View v) {
           cd = new ConnectionMain(getApplicationContext()); 
           isInternetPresent = cd.isConnectingToInternet(); 
           
	     if (isInternetPresent) {
	      startActivity(new Intent("com.zalderio.technologies.BODRUMDALAMANDISGELIS"));
           }
           else{Toast.makeText(BodrumDalamanMenu.this, "Check your internet connection or try again later",Toast.LENGTH_LONG).show();}
	      }
	  });
	    
	    Button buton4 = (Button)findViewById(R.id.button4);
	    buton4.setOnClickListener(new View.OnClickListener() {
	       @Override
	       public void onClick(View v) {
           cd = new ConnectionMain(getApplicationContext()); 
           isInternetPresent = cd.isConnectingToInternet(); 
           
	     if (isInternetPresent) {
	      startActivity(new Intent("com.zalderio.technologies.BODRUMDALAMANDISGIDIS"));
           }
           else{Toast.makeText(BodrumDalamanMenu.this, "Check your internet connection or try again later",Toast.LENGTH_LONG).show();}
	      }
	  });

	    Button buton5 = (Button)findViewById(R.id.button5);
	    buton5.setOnClickListener(new View.OnClickListener() {
	       @Override
	       public void onClick(View v) {
	    	   // Unlike the other four buttons, this one starts its activity without checking the
	    	   // connection.
	    	   String veri="dalaman";
	    	   bundle.putString("yaziveri", veri);
	      	 intent.putExtras(bundle); 
	           startActivity(intent);
	      }
	  });
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 	{
	 // The back key first finishes this activity; the event is then still handed to the
	 // superclass, whose result is returned.
	 if(keyCode == KeyEvent.KEYCODE_BACK) {
	  finish();
	 }
	 return super.onKeyDown(keyCode, event);
	}
}
