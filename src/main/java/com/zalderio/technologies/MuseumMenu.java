/*
 * Builds a museum menu screen with a banner image and thirteen region spinners, each with its own
 * selection listener. Picking a row other than the first stores a region label in the static
 * GonderMuseum. It then puts one image address under the key "yaziveri" in a single Bundle that
 * every listener shares. That bundle is copied into one shared Intent with the action
 * com.zalderio.technologies.MUSEUMINFO, and the intent is started. Each listener then moves its
 * spinner back to row 0, so the menu rests on the first row between picks, and the back key ends
 * the activity.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ImageView;
import android.widget.Spinner;

public class MuseumMenu extends Activity {
	/**
	 * Banner view; onCreate sets its picture once and nothing changes it afterwards.
	 */
	ImageView imageView;
	/**
	 * Static, so it belongs to the class and outlives any one instance. Each listener overwrites
	 * it on every selection callback, including row 0 and rows with no image. It is written before
	 * startActivity, so this region's label is already stored when the other screen is launched.
	 */
	public static String GonderMuseum;
	/**
	 * One spinner per region; onCreate binds them to spinner1 through spinner13 in declaration
	 * order. Each listener resets its own spinner through these fields, so they must be assigned
	 * before any selection can arrive.
	 */
	Spinner istanbulSpinner,izmirSpinner,antalyaSpinner,muglaSpinner,
	canakkaleSpinner,ankaraSpinner,nevsehirSpinner,mersinSpinner,hataySpinner,aydinSpinner,gaziantepSpinner,trabzonSpinner,aksaraySpinner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before the findViewById calls below, because they look up
		// views inside it; without it they would find nothing.
		setContentView(R.layout.museum);
		imageView = (ImageView) findViewById(R.id.imageView2);
		// The banner picture comes from a packaged drawable, not from the network like the museum
		// images.
		imageView.setImageResource(R.drawable.museumbanner);
		
		// The spinner order here fixes which region label and image set belongs to which view id
		// in the layout.
		istanbulSpinner = (Spinner) findViewById(R.id.spinner1);
		izmirSpinner = (Spinner) findViewById(R.id.spinner2);
		antalyaSpinner = (Spinner) findViewById(R.id.spinner3);
		muglaSpinner = (Spinner) findViewById(R.id.spinner4);
		canakkaleSpinner = (Spinner) findViewById(R.id.spinner5);
		ankaraSpinner = (Spinner) findViewById(R.id.spinner6);
		nevsehirSpinner = (Spinner) findViewById(R.id.spinner7);
		mersinSpinner = (Spinner) findViewById(R.id.spinner8);
		hataySpinner = (Spinner) findViewById(R.id.spinner9);
		aydinSpinner = (Spinner) findViewById(R.id.spinner10);
		gaziantepSpinner = (Spinner) findViewById(R.id.spinner11);
		trabzonSpinner = (Spinner) findViewById(R.id.spinner12);
		aksaraySpinner = (Spinner) findViewById(R.id.spinner13);
	    // Created once and captured by every listener below; final is what lets the anonymous
	    // classes capture it. All thirteen spinners therefore write the same "yaziveri" key of the
	    // same bundle, and each pick replaces the previous address rather than adding a second
	    // one.
	    final Bundle bundle = new Bundle();
	    // Also shared by every listener; it names its target only by action string, so the system
	    // resolves which activity receives it. Each startActivity sends it with whatever extras
	    // were copied in last.
	    final Intent intent = new Intent("com.zalderio.technologies.MUSEUMINFO");
	    
				
		
		// Each spinner opens the info screen with the chosen museum's image, then resets to its first entry
		istanbulSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
		{
			// The branch is chosen by getItemIdAtPosition(pos), not by pos, so the mapping depends
			// on the adapter's ids, and the long parameter id goes unused. With ids equal to
			// positions, the second row (id 1) sends image 1.jpg, and the first row (id 0) matches
			// no branch and launches nothing.
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			// Set before the branches, so a callback for the first row, such as one a spinner can
			// deliver when first shown, still overwrites the label without opening anything.
			GonderMuseum = "Istanbul Museum";
			// The long id is compared with int literals, which Java widens to long, so the
			// equality works as written.
			if(parent.getItemIdAtPosition(pos)== 1){
				String veri = "http://media.example/TurkeyTravel/Museum/1.jpg";
				 bundle.putString("yaziveri", veri);
	                // putExtras merges the bundle's entries into the intent's extras. The
	                // "yaziveri" value just written therefore replaces the one from any earlier
	                // pick, whichever spinner made it.
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if(parent.getItemIdAtPosition(pos)== 2){
				  String veri = "http://media.example/TurkeyTravel/Museum/5.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if (parent.getItemIdAtPosition(pos)== 3){
				String veri = "http://media.example/TurkeyTravel/Museum/6.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if (parent.getItemIdAtPosition(pos)== 4){
				String veri = "http://media.example/TurkeyTravel/Museum/2.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if(parent.getItemIdAtPosition(pos)== 5){
				  String veri = "http://media.example/TurkeyTravel/Museum/3.jpg";
					 bundle.putString("yaziveri", veri);
		                intent.putExtras(bundle);
		                startActivity(intent);
			}else if (parent.getItemIdAtPosition(pos)== 6){
				String veri = "http://media.example/TurkeyTravel/Museum/4.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if (parent.getItemIdAtPosition(pos)== 7){
				String veri = "http://media.example/TurkeyTravel/Museum/7.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}
			// Going back to row 0 lets the user choose the same museum again, since a spinner
			// reports a selection only when it changes. The row 0 callback this reset can bring
			// only rewrites the label.
			istanbulSpinner.setSelection(0);
			}
			// Left empty: with nothing selected there is no museum to open and no reset to do.
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		
		izmirSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
		{
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				// Same shape as the Istanbul listener, differing only in label and image numbers;
				// the same holds for every listener below.
				GonderMuseum = "Izmir Museum";
			// Izmir ids 1 to 6 map in order to 30.jpg through 35.jpg, so the image number is id
			// plus 29. For example, id 4 sends 33.jpg.
			if(parent.getItemIdAtPosition(pos)== 1){
				String veri = "http://media.example/TurkeyTravel/Museum/30.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if(parent.getItemIdAtPosition(pos)== 2){
				  String veri = "http://media.example/TurkeyTravel/Museum/31.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if (parent.getItemIdAtPosition(pos)== 3){
				String veri = "http://media.example/TurkeyTravel/Museum/32.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if (parent.getItemIdAtPosition(pos)== 4){
				String veri = "http://media.example/TurkeyTravel/Museum/33.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if(parent.getItemIdAtPosition(pos)== 5){
				  String veri = "http://media.example/TurkeyTravel/Museum/34.jpg";
					 bundle.putString("yaziveri", veri);
		                intent.putExtras(bundle);
		                startActivity(intent);
			}else if (parent.getItemIdAtPosition(pos)== 6){
				String veri = "http://media.example/TurkeyTravel/Museum/35.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}
			izmirSpinner.setSelection(0);
			}
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		antalyaSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
		{
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				GonderMuseum = "Antalya Museum";
			// Antalya has the longest list: ids 1 to 13 map to 10.jpg through 22.jpg, image number
			// id plus 9. So id 13 sends 22.jpg, and any higher id opens nothing.
			if(parent.getItemIdAtPosition(pos)== 1){
				String veri = "http://media.example/TurkeyTravel/Museum/10.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if(parent.getItemIdAtPosition(pos)== 2){
				  String veri = "http://media.example/TurkeyTravel/Museum/11.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if (parent.getItemIdAtPosition(pos)== 3){
				String veri = "http://media.example/TurkeyTravel/Museum/12.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if (parent.getItemIdAtPosition(pos)== 4){
				String veri = "http://media.example/TurkeyTravel/Museum/13.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if(parent.getItemIdAtPosition(pos)== 5){
				  String veri = "http://media.example/TurkeyTravel/Museum/14.jpg";
					 bundle.putString("yaziveri", veri);
		                intent.putExtras(bundle);
		                startActivity(intent);
			}else if (parent.getItemIdAtPosition(pos)== 6){
				String veri = "http://media.example/TurkeyTravel/Museum/15.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if (parent.getItemIdAtPosition(pos)== 7){
				String veri = "http://media.example/TurkeyTravel/Museum/16.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if(parent.getItemIdAtPosition(pos)== 8){
				  String veri = "http://media.example/TurkeyTravel/Museum/17.jpg";
					 bundle.putString("yaziveri", veri);
		                intent.putExtras(bundle);
		                startActivity(intent);
			}else if (parent.getItemIdAtPosition(pos)== 9){
				String veri = "http://media.example/TurkeyTravel/Museum/18.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if (parent.getItemIdAtPosition(pos)== 10){
				String veri = "http://media.example/TurkeyTravel/Museum/19.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if(parent.getItemIdAtPosition(pos)== 11){
				  String veri = "http://media.example/TurkeyTravel/Museum/20.jpg";
					 bundle.putString("yaziveri", veri);
		                intent.putExtras(bundle);
		                startActivity(intent);
			}else if (parent.getItemIdAtPosition(pos)== 12){
				String veri = "http://media.example/TurkeyTravel/Museum/21.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if (parent.getItemIdAtPosition(pos)== 13){
				String veri = "http://media.example/TurkeyTravel/Museum/22.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}
			antalyaSpinner.setSelection(0);
			}
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		muglaSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
		{
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				GonderMuseum = "Mugla Museum";
			// Mugla ids 1 to 6 send 37.jpg through 42.jpg, image number id plus 36; id 2 gives
			// 38.jpg.
			if(parent.getItemIdAtPosition(pos)== 1){
				String veri = "http://media.example/TurkeyTravel/Museum/37.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if(parent.getItemIdAtPosition(pos)== 2){
				  String veri = "http://media.example/TurkeyTravel/Museum/38.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if (parent.getItemIdAtPosition(pos)== 3){
				String veri = "http://media.example/TurkeyTravel/Museum/39.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if (parent.getItemIdAtPosition(pos)== 4){
				String veri = "http://media.example/TurkeyTravel/Museum/40.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if(parent.getItemIdAtPosition(pos)== 5){
				  String veri = "http://media.example/TurkeyTravel/Museum/41.jpg";
					 bundle.putString("yaziveri", veri);
		                intent.putExtras(bundle);
		                startActivity(intent);
			}else if (parent.getItemIdAtPosition(pos)== 6){
				String veri = "http://media.example/TurkeyTravel/Museum/42.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}
			muglaSpinner.setSelection(0);
			}
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		canakkaleSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
		{
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				GonderMuseum = "Çanakkale Museum";
			// Only ids 1 and 2 are handled here, sending 26.jpg and 27.jpg; any other row just
			// resets the spinner.
			if(parent.getItemIdAtPosition(pos)== 1){
				String veri = "http://media.example/TurkeyTravel/Museum/26.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if(parent.getItemIdAtPosition(pos)== 2){
				  String veri = "http://media.example/TurkeyTravel/Museum/27.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}
			canakkaleSpinner.setSelection(0);
			}
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		ankaraSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
		{
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				GonderMuseum = "Ankara Museum";
			// Single-entry regions such as this one handle only id 1, here 9.jpg. Mersin (36.jpg),
			// Hatay (29.jpg), Gaziantep (28.jpg) and Aksaray (8.jpg) below work the same way, with
			// one image each.
			if(parent.getItemIdAtPosition(pos)== 1){
				String veri = "http://media.example/TurkeyTravel/Museum/9.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}
			ankaraSpinner.setSelection(0);
			}
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		nevsehirSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
		{
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				GonderMuseum = "Nevşehir Museum";
			// Nevsehir ids 1 to 6 send 43.jpg to 48.jpg, image number id plus 42; id 6 gives
			// 48.jpg.
			if(parent.getItemIdAtPosition(pos)== 1){
				String veri = "http://media.example/TurkeyTravel/Museum/43.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if(parent.getItemIdAtPosition(pos)== 2){
				  String veri = "http://media.example/TurkeyTravel/Museum/44.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if (parent.getItemIdAtPosition(pos)== 3){
				String veri = "http://media.example/TurkeyTravel/Museum/45.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if (parent.getItemIdAtPosition(pos)== 4){
				String veri = "http://media.example/TurkeyTravel/Museum/46.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if(parent.getItemIdAtPosition(pos)== 5){
				  String veri = "http://media.example/TurkeyTravel/Museum/47.jpg";
					 bundle.putString("yaziveri", veri);
		                intent.putExtras(bundle);
		                startActivity(intent);
			}else if (parent.getItemIdAtPosition(pos)== 6){
				String veri = "http://media.example/TurkeyTravel/Museum/48.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}
			nevsehirSpinner.setSelection(0);
			}
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		mersinSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
		{
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				GonderMuseum = "Mersin Museum";
			if(parent.getItemIdAtPosition(pos)== 1){
				String veri = "http://media.example/TurkeyTravel/Museum/36.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}
			mersinSpinner.setSelection(0);
			}
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		hataySpinner.setOnItemSelectedListener(new OnItemSelectedListener()
		{
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				GonderMuseum = "Hatay Museum";
			if(parent.getItemIdAtPosition(pos)== 1){
				String veri = "http://media.example/TurkeyTravel/Museum/29.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}
			hataySpinner.setSelection(0);
			}
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		aydinSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
		{
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				GonderMuseum = "Aydın Museum";
			// Aydin ids 1 to 3 send 23.jpg to 25.jpg, image number id plus 22.
			if(parent.getItemIdAtPosition(pos)== 1){
				String veri = "http://media.example/TurkeyTravel/Museum/23.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if(parent.getItemIdAtPosition(pos)== 2){
				  String veri = "http://media.example/TurkeyTravel/Museum/24.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if (parent.getItemIdAtPosition(pos)== 3){
				String veri = "http://media.example/TurkeyTravel/Museum/25.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}
			aydinSpinner.setSelection(0);
			}
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		gaziantepSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
		{
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				GonderMuseum = "Gaziantep Museum";
			if(parent.getItemIdAtPosition(pos)== 1){
				String veri = "http://media.example/TurkeyTravel/Museum/28.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}
			gaziantepSpinner.setSelection(0);
			}
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		trabzonSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
		{
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				GonderMuseum = "Trabzon Museum";
			// Trabzon ids 1 and 2 send 49.jpg and 50.jpg; other rows open nothing.
			if(parent.getItemIdAtPosition(pos)== 1){
				String veri = "http://media.example/TurkeyTravel/Museum/49.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}else if(parent.getItemIdAtPosition(pos)== 2){
				  String veri = "http://media.example/TurkeyTravel/Museum/50.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}
			trabzonSpinner.setSelection(0);
			}
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		aksaraySpinner.setOnItemSelectedListener(new OnItemSelectedListener()
		{
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				GonderMuseum = "Aksaray Museum";
			if(parent.getItemIdAtPosition(pos)== 1){
				// Aksaray's one image is 8.jpg. Across all thirteen listeners, each image number
				// from 1 to 50 appears exactly once, so a new image number must not reuse one
				// already taken.
				String veri = "http://media.example/TurkeyTravel/Museum/8.jpg";
				 bundle.putString("yaziveri", veri);
	                intent.putExtras(bundle);
	                startActivity(intent);
			}
			aksaraySpinner.setSelection(0);
			}
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}
	
	/**
	 * The switch has only the back case. After finish() marks the activity to close, control still
	 * reaches the super call, so the default back handling also runs. Every other key goes
	 * straight to super, and its result is returned either way.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode)
        {
		case KeyEvent.KEYCODE_BACK:
          // finish() only requests the close; the activity is torn down after this method returns.
          finish();
        }
        return super.onKeyDown(keyCode, event);

    }
}
