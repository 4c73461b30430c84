/*
 * Shows a menu of buttons, each of which starts another activity with its own weather data request
 * URL. onCreate inflates the layout and builds one Bundle and one Intent. It then wires 27 buttons
 * to click listeners. Each listener writes its URL into that Bundle under the key "yaziveri",
 * copies the Bundle into the Intent and starts whatever activity the Intent's action resolves to.
 * All listeners share the same Bundle and Intent, so each launch carries the URL of the latest
 * click. Pressing Back finishes this screen.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * Has no fields of its own, so all state for a click lives in the Bundle and Intent that the
 * listeners in onCreate capture.
 */
public class HavaDurumuMenu extends Activity {
    /** Called when the activity is first created. */
   
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the call through to super; skipping it makes the framework throw
        // SuperNotCalledException. It also has to run before setContentView and any view lookup.
        super.onCreate(savedInstanceState);
        
        // The layout must contain every button id looked up below. findViewById returns null for
        // an id that is not in it, and the setOnClickListener call that follows would then throw
        // NullPointerException.
        setContentView(R.layout.havadurumu_menu);
        
        // Declared final so the anonymous listeners can capture it. One instance is reused for
        // every click, and putString with the same key replaces the earlier value. For example,
        // tapping the first button and then the second leaves only the second URL in it.
        final Bundle bundle = new Bundle();
		
        
        
        // An implicit intent named only by this action string. startActivity succeeds only if some
        // activity declares an intent filter for this action; otherwise it throws
        // ActivityNotFoundException. Like the Bundle, it is final and shared, so every click
        // reuses the same object.
        final Intent intent = new Intent("com.zalderio.technologies.HAVADURUMUISTANBUL");
       
        
        // The variable numbers do not follow the resource ids: buton8, buton11 and buton24 are
        // bound to button11, button24 and button8. When changing a button, go by the id passed to
        // findViewById, not by the variable name.
        Button buton1 = (Button)findViewById(R.id.buttoHty );
        
        buton1.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			// Only the location code in the wealocations parameter differs between listeners. The
			// other query parameters ask for degrees in Celsius with the en-US culture.
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0014&weadegreetype=C&culture=en-US";
			
			// "yaziveri" is the key the receiving activity has to read. Renaming it here alone
			// would leave that side finding no URL.
			bundle.putString("yaziveri", veri);
			// putExtras copies the Bundle's entries into the Intent's extras at this moment, so it
			// has to come after putString. Swapping the two steps would send the URL of the
			// previous click, or none at all on the first click.
			intent.putExtras(bundle);
			
			// The qualified HavaDurumuMenu.this names the enclosing activity as the context that
			// launches the Intent. This menu stays on the back stack under the new screen, so
			// returning from it shows the menu again.
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});
        
        // Same four steps as the first listener: set the URL, store it under the shared key, copy
        // it into the Intent, start the activity. The blocks that follow repeat this and differ
        // only in the button id and the location code.
        Button buton2 = (Button)findViewById(R.id.button2 );
        
        buton2.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0002&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});     

Button buton3 = (Button)findViewById(R.id.button3 );
        
        buton3.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0015&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});   

Button buton4 = (Button)findViewById(R.id.button4 );
        
        buton4.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0004&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});   

Button buton5 = (Button)findViewById(R.id.button5 );
        
        buton5.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0057&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  

Button buton6 = (Button)findViewById(R.id.button6 );
        
        buton6.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0001&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  

Button buton7 = (Button)findViewById(R.id.button7 );
        
        buton7.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0029&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  

// The variable is buton8, but it is wired to the view with id button11.
Button buton8 = (Button)findViewById(R.id.button11 );
        
        buton8.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0013&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  

Button buton9 = (Button)findViewById(R.id.button9 );
        
        buton9.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0055&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  

Button buton10 = (Button)findViewById(R.id.button10 );
        
        buton10.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0014&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  

// The variable is buton11, but it is wired to the view with id button24.
Button buton11 = (Button)findViewById(R.id.button24 );
        
        buton11.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0010&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  

Button buton12 = (Button)findViewById(R.id.button12 );
        
        buton12.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0047&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  

Button buton13 = (Button)findViewById(R.id.button13 );
        
        buton13.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0053&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  

Button buton14 = (Button)findViewById(R.id.button14 );
        
        buton14.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0048&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  

Button buton15 = (Button)findViewById(R.id.button15 );
        
        buton15.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0023&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  

Button buton16 = (Button)findViewById(R.id.button16 );
        
        buton16.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0014&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  

Button buton17 = (Button)findViewById(R.id.button17 );
        
        buton17.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0043&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  

Button buton18 = (Button)findViewById(R.id.button18 );
        
        buton18.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0031&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  

Button buton19 = (Button)findViewById(R.id.button19 );
        
        buton19.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0034&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  

Button buton20 = (Button)findViewById(R.id.button20 );
        
        buton20.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0014&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  

Button buton21 = (Button)findViewById(R.id.button21 );
        
        buton21.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0065&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  

Button buton22 = (Button)findViewById(R.id.button22 );
        
        buton22.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0035&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  

Button buton23 = (Button)findViewById(R.id.button23 );
        
        buton23.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0052&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  

// The variable is buton24, but it is wired to the view with id button8, which completes the
// three-way id swap with buton8 and buton11.
Button buton24 = (Button)findViewById(R.id.button8 );
        
        buton24.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0039&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  

Button buton25 = (Button)findViewById(R.id.button25 );
        
        buton25.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0014&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  

Button buton26 = (Button)findViewById(R.id.button26 );
        
        buton26.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0014&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  

// The last of the 27 listeners. Adding another button needs its id in the layout and one more
// block in this same form.
Button buton27 = (Button)findViewById(R.id.button27 );
        
        buton27.setOnClickListener(new OnClickListener() { 
		public void onClick(View v) {
			
			String veri = "http://weather.service.msn.com/data.aspx?src=vista&wealocations=wc:TUXX0014&weadegreetype=C&culture=en-US";
			
			bundle.putString("yaziveri", veri);
			intent.putExtras(bundle);
			
			HavaDurumuMenu.this.startActivity(intent);
			
		}
		});  
        
        
    }
    
    
    
	 /**
	  * Intercepts hardware key presses for this activity before the default handling runs.
	  */
	 @Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			
		  	 // Only the Back key gets extra handling; every other key code goes straight to the
		  	 // superclass.
		  	 if(keyCode == KeyEvent.KEYCODE_BACK)
		  	 {
		  		 // finish() asks the system to close this activity. It does not return from the
		  		 // method, so the Back event still reaches super below.
		  		 finish();
		  	 }
			
			// Returns whatever the default handling reports, including for Back, so the
			// framework's own processing of that key still sees the event after finish() has been
			// requested.
			return super.onKeyDown(keyCode, event);
		}
    
}
