/*
 * Shows a Google map of fixed, hard-coded markers and lets a spinner narrow them to one category.
 * onCreate draws the full set first and then attaches a selection listener. Each selection the
 * listener handles stores a category key in getir, clears the map and sets googleMap to null. It
 * then calls setupmapifneeded, which fetches the map from the layout's SupportMapFragment and
 * passes control to setupmap. setupmap resets the location layer, map type and camera, then adds
 * only the markers of the branch that matches getir. The fields getir, googleMap and filtered are
 * the state these steps share, and a redraw happens only because googleMap is nulled before
 * setupmapifneeded runs.
 */
package com.zalderio.technologies;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Holds both the map fragment and the category spinner from the location layout. Its state lives
 * in the instance fields below, which are read and written only from onCreate, the spinner
 * callbacks and the two private setup methods, all of which Android runs on the main thread.
 */
public class Locations extends FragmentActivity {
	
	/**
	 * Category picker, looked up in onCreate after the layout is set. The listener attached to it
	 * is the only code that changes getir, so the spinner's item ids decide which marker list
	 * setupmap draws.
	 */
	Spinner spinner;
	/**
	 * Map handle shared by setupmapifneeded, setupmap and the listener. Null means the next
	 * setupmapifneeded call should fetch the map and redraw. The listener nulls it on purpose to
	 * force that redraw, and it also stays null when the fragment yields no map. In that case
	 * nothing is drawn, and the listener's null checks skip clear instead of throwing.
	 */
	GoogleMap googleMap;
	/**
	 * Category key that setupmap reads to pick one marker branch. The listener writes one of eight
	 * values: hepsi for the full set, or club, food, museum, subway, airport, taxi or avm for a
	 * single list. Any other value would match no branch, so the camera would still reset but no
	 * markers would be added. The starting value hepsi is what makes the first draw in onCreate
	 * show everything.
	 */
	String getir = "hepsi";
	/**
	 * Flag with values 0 and 1 that the listener uses to ignore id 0 until a category with id 1 to
	 * 7 has been picked. Nothing in this class sets it back to 0. Once the user has filtered once,
	 * every later choice of id 0 clears the map and redraws the full set.
	 */
	int filtered=0;
	public double LATITUDE;
	public double LONGITUDE;
		 
	   /**
	    * Builds the screen in a fixed order: inflate the layout, draw the map, then wire up the
	    * spinner. The first marker drawing runs before the listener exists, so the initial full
	    * set does not depend on any spinner event. The first spinner report then reaches a
	    * listener that is already attached.
	    */
	   @Override
	   protected void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      // The layout must be in place before setupmapifneeded runs, because that method finds
	      // the map fragment by R.id.map among the fragments this content view creates. If the
	      // layout held no fragment with that id, getMap would be called on null. If the fragment
	      // were of another class, the cast would fail.
	      setContentView(R.layout.location);
	      // First draw. googleMap is still null and getir is still hepsi, so when the fragment
	      // returns a map this adds the whole set of 130 markers around the fixed start point at
	      // zoom 10.
	      setupmapifneeded();
	      // The cast assumes R.id.spinner1 is a Spinner in the location layout. A missing view
	      // would make the listener registration on the next line throw.
	      spinner=(Spinner) findViewById(R.id.spinner1);
	      // The anonymous listener reads and writes the activity's fields directly. Every
	      // selection it acts on goes through the same steps: change getir, drop the old markers
	      // and the map reference, then redraw through setupmapifneeded.
	      spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
	    	  
	    	  // Turns the adapter's item id for the chosen row, not its text, into a category key.
	    	  // Worked example, starting with filtered at 0: the user picks id 6, so filtered
	    	  // becomes 1, the map is cleared and getir becomes taxi. setupmap then adds 8 taxi
	    	  // markers and zooms to 9. Picking id 0 afterwards passes the filtered check and
	    	  // redraws all 130 markers at zoom 10. Each id has its own if, but an id can match
	    	  // only one test, so at most one block runs per call. Ids above 7 leave the map as it
	    	  // is.
	    	  @Override
	    	  public void onItemSelected(AdapterView<?> parent, View view,
	    			  int pos, long id) {
	    		  // "All" only reloads once another category has been chosen
	    		  if(filtered==1){
	    		  // The spinner reports its starting selection once it has been laid out. Position
	    		  // 0 was already drawn by onCreate, so the filtered guard stops that first report from
	    		  // clearing the map and drawing the same "hepsi" markers again.
	    		  if(parent.getItemIdAtPosition(pos)==0){
	    			  // clear has to run while the field still holds the map. Once the next lines
	    			  // null it, this class has no handle left to remove the old markers, and the
	    			  // map fetched again from the same fragment would keep them under the new
	    			  // set. The null check covers a fragment that never produced a map.
	    			  if(googleMap!=null) googleMap.clear();
	    			  // hepsi selects the full-set branch in setupmap. That branch is the only one
	    			  // holding the aquarium marker, so id 0 is the only way to bring it back
	    			  // after filtering.
	    			  getir = "hepsi";
	    			  // Nulling is what triggers the redraw, because setupmapifneeded does nothing
	    			  // while googleMap is non-null. Without this line the call below would return
	    			  // at once and the cleared map would stay empty.
	    			  googleMap = null;
	    			  // Fetches the map again and runs setupmap with the new getir. This also
	    			  // moves the camera back to the start point and zoom, so any pan or zoom the
	    			  // user made before choosing is discarded.
	    			  setupmapifneeded();
	    		  }
	    		  }
	    		  
	    		  // Ids 1 to 7 each follow the same order as the id 0 block: set the flag, clear
	    		  // while the handle is live, store the key, null the handle, redraw. Only the key
	    		  // stored in getir differs. Id 1 selects the club list: 14 markers with the
	    		  // bar_coktail icon at zoom 10.
	    		  if(parent.getItemIdAtPosition(pos)==1){
	    			  // Setting filtered here lets a later choice of id 0 get past the guard above.
	    			  filtered=1;
	    			  // Same ordering rule as above: clear before nulling, or the club markers
	    			  // would be added on top of whatever the previous selection drew.
	    			  if(googleMap!=null) googleMap.clear();
	    			  getir = "club";
	    			  googleMap = null;
	    			  setupmapifneeded();
	    		  }
	    		  
	    		  // Id 2 selects the restaurant list: 10 markers with the food icon at the default
	    		  // zoom 10.
	    		  if(parent.getItemIdAtPosition(pos)==2){
	    			  // Setting filtered again when it is already 1 changes nothing. The flag only
	    			  // moves from 0 to 1, and each category block sets it so that it does not
	    			  // matter which category the user picks first.
	    			  filtered=1;
	    			  if(googleMap!=null) googleMap.clear();
	    			  getir = "food";
	    			  googleMap = null;
	    			  setupmapifneeded();
	    		  }
	    		  // Id 3 selects the museum list: 15 markers whose icons differ from place to
	    		  // place.
	    		  if(parent.getItemIdAtPosition(pos)==3){
	    			  filtered=1;
	    			  if(googleMap!=null) googleMap.clear();
	    			  getir = "museum";
	    			  googleMap = null;
	    			  setupmapifneeded();
	    		  }
	    		  // Id 4 selects the subway list: 72 markers, the longest single list. Every call
	    		  // adds its marker again from scratch after the clear above.
	    		  if(parent.getItemIdAtPosition(pos)==4){
	    			  filtered=1;
	    			  if(googleMap!=null) googleMap.clear();
	    			  getir = "subway";
	    			  googleMap = null;
	    			  setupmapifneeded();
	    		  }
	    		  // Id 5 selects the airport list. setupmap adds just 2 markers for it and then
	    		  // widens the camera to zoom 9.
	    		  if(parent.getItemIdAtPosition(pos)==5){
	    			  filtered=1;
	    			  if(googleMap!=null) googleMap.clear();
	    			  getir = "airport";
	    			  googleMap = null;
	    			  setupmapifneeded();
	    		  }
	    		  // Id 6 selects the taxi list: 8 markers whose snippets are phone strings,
	    		  // followed by a zoom to 9.
	    		  if(parent.getItemIdAtPosition(pos)==6){
	    			  filtered=1;
	    			  if(googleMap!=null) googleMap.clear();
	    			  getir = "taxi";
	    			  googleMap = null;
	    			  setupmapifneeded();
	    		  }
	    		  // Id 7 selects the shopping list under the key avm: 8 markers with the
	    		  // supermarket icon and address snippets, at zoom 10.
	    		  if(parent.getItemIdAtPosition(pos)==7){
	    			  filtered=1;
	    			  if(googleMap!=null) googleMap.clear();
	    			  getir = "avm";
	    			  googleMap = null;
	    			  setupmapifneeded();
	    		  }
	    	  }

	    	  // Called when the spinner loses its selection, for example when its adapter becomes
	    	  // empty. The body is empty, so getir, filtered and the markers on the map stay as
	    	  // they were.
	    	  @Override
	    	  public void onNothingSelected(AdapterView<?> parent) {

	    	  }});
	      
	  }
	   
	   /**
	    * Obtains the map from the layout's fragment and draws markers for the current getir, but
	    * only while googleMap is null. A caller that wants a redraw must null the field first, as
	    * the listener does. When getMap yields null, for example while Google Play services cannot
	    * provide a map, setupmap is skipped and the field stays null. The next call then repeats
	    * the lookup instead of keeping the failure.
	    */
	   private void setupmapifneeded() {
		   if(googleMap==null){
			   // findFragmentById searches the fragments created by the content view, which is why
			   // onCreate sets the layout first. getMap is the fragment's synchronous accessor and
			   // may return null, which the next line handles.
			   googleMap=((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
			   // setupmap dereferences googleMap on every line without checking it, so it must not
			   // be entered with a null map.
			   if(googleMap!=null){
				   // The only call to setupmap in this class, so every draw goes through the null
				   // checks above.
				   setupmap();
			   }
		   }
		   
		   
	   }
	   /**
	    * Resets the map view and adds the markers chosen by getir. It only ever adds markers, so
	    * removing the previous set is the caller's job, which the listener does with clear. The
	    * camera steps come first so every branch starts from the same centre and zoom 10. The taxi
	    * and airport branches then widen the view to 9.
	    */
	   private void setupmap() {
		   // Turns on the device location layer on every redraw, not only the first. The Maps
		   // library needs the app to hold a location permission for this call and rejects it with
		   // a SecurityException otherwise.
		   googleMap.setMyLocationEnabled(true);
		   // Set again on every redraw, so the map always comes back as the normal road map type
		   // whichever category is shown.
		   googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		   // Fixed centre shared by all categories. Because setupmap runs on every selection, the
		   // camera returns here whatever the user was last looking at.
		   LatLng latlang = new LatLng(41.010515,28.981569);
		   // moveCamera jumps without animation, so the centre is already in place when the zoom
		   // animation below starts, and the zoom happens around this point.
		   googleMap.moveCamera(CameraUpdateFactory.newLatLng(latlang));
		   // Zoom 10 is the view for the full set and five of the seven categories. At zoom z the
		   // world is 256 times 2 to the z units wide, so at 10 it is 262144 units and one degree
		   // of longitude spans about 728 units.
		   googleMap.animateCamera(CameraUpdateFactory.zoomTo(10));
		   // Full-set branch, the value getir starts with. It adds every list from the category
		   // branches below, with the same positions, titles, snippets and icons, plus one
		   // aquarium marker: 14 + 1 + 10 + 15 + 2 + 72 + 8 + 8 = 130 markers. A marker changed
		   // here must also be changed in its category branch, or the filtered and unfiltered
		   // views will disagree.
		   if(getir.equals("hepsi")){
		   
		   //Set nightclubs
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.0327, 28.976507))
					.title("360 istanbul").snippet("Beyoglu/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		   // Each call builds a MarkerOptions with a position, a title and a snippet. The title
		   // and snippet show in the marker's info window when it is tapped. fromResource loads
		   // the icon from a drawable, so a drawable id that does not exist fails at build time,
		   // not at run time.
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.077565, 29.039754))
					.title("Al Fakheer").snippet("Bebek/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.075521, 29.015311))
					.title("Billionaire Club").snippet("Levent/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.045696, 28.991104))
					.title("Cahide Gold").snippet("Nisantasi/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.045943, 28.992569))
					.title("Ela Macka Tavern").snippet("Nisantasi/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.062806, 28.990763))
					.title("Gunay Restaurant").snippet("Sisli/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.110138, 29.058438))
					.title("La Boom").snippet("Emirgan/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.076644, 29.042954))
					.title("Lucca").snippet("Bebek/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.108986, 29.023194))
					.title("Qubbe").snippet("Maslak/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.050285, 29.032291))
					.title("Reina").snippet("Ortakoy/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.082559, 29.037597))
					.title("Samdan").snippet("Etiler/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.048508, 28.992887))
					.title("Sess").snippet("Nisantasi/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.057856, 29.035351))
					.title("Sortie").snippet("Kurucesme/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		   // Last of the 14 club markers. The aquarium marker after it uses its own icon and
		   // appears in no category branch.
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.955303, 29.089537))
					.title("Ziyade Fasil").snippet("Suadiye/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		   
		   //Set Aquarium
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.964203, 28.803030))
					.title("Aquarium").snippet("Bakirkoy/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.aquarium)));
			
		   //Set Restaurants
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.044347, 28.98838))
					.title("Al Bushra").snippet("Beyoglu/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		   // Restaurant markers in the full set, the same 10 that the food branch adds, all with
		   // the food icon.
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.030942, 28.973876))
					.title("Aperativo").snippet("Beyoglu/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.04088, 28.997458))
					.title("Chalet").snippet("Besiktas/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.977119, 29.041479))
					.title("Fidele").snippet("Kadikoy/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.025239, 28.973879))
					.title("Kiva").snippet("Beyoglu/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.091200, 29.066643))
					.title("Lacivert").snippet("Kanlica/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.057811, 29.035246))
					.title("Mia Mensa").snippet("Kurucesme/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.035230, 28.984600))
					.title("Mimolett").snippet("Beyoglu/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.010129, 28.969930))
					.title("Nar Lokantasi").snippet("Nuriosmaniye/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		   // Last restaurant marker. The museum group that follows is the only group whose icons
		   // change from marker to marker.
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.080425, 29.033798))
					.title("PF Chang's").snippet("Besiktas/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		   
		   //Set Museums
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.008356, 28.980099))
					.title("Hagia Sophia Museum").snippet("Sultanahmet/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.chapel)));
		   // Museum markers pick an icon per place, such as palace, chapel, church or one of
		   // several museum drawables. Every other group shares a single icon.
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.010936, 28.982942))
					.title("Topkapi Palace Museum").snippet("Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.palace)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.005804, 28.976947))
					.title("Sultanahmet Mosque").snippet("Sultanahmet/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.mosquee)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.010673, 28.981665))
					.title("Istanbul Archaeological Museum").snippet("Fatih/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.museum_archeological)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.031314, 28.939201))
					.title("Chora Museum").snippet("Eyup/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.004274, 28.977359))
					.title("Istanbul Mosaic Museum").snippet("Sultanahmet/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.0426538, 28.9492271))
					.title("Rahmi Koc Museum").snippet("Beyoglu/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.museum_art)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.031838, 28.975024))
					.title("Pera Museum").snippet("Beyoglu/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.museum_art)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.056399, 28.987119))
					.title("Ataturk Museum").snippet("Sisli/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.museum_art)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.0387978, 28.9990719))
					.title("Dolmabahce Palace").snippet("Sisli/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.palace)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.044166, 29.015432))
					.title("Ciragan Palace").snippet("Besiktas/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.palace)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.020157107133016, 29.001545906066895))
					.title("Maiden's Tower").snippet("Uskudar/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.025743, 28.974201))
					.title("Galata Tower").snippet("Beyoglu/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.041639, 29.005339))
					.title("Naval Museum").snippet("Besiktas/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.museum_naval)));
		   // Last of the 15 museum markers. The same 15 are repeated, in the same order, in the
		   // museum branch.
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.009627, 28.981993))
					.title("Hagia Eirene Church").snippet("Fatih/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.church)));
		   
		   //Set Airports
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.978019, 28.818928))
					.title("Ataturk Airport").snippet("Yesilkoy/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.airport)));
		   // The full set keeps zoom 10 for the airports, unlike the airport branch. This marker
		   // lies about 0.33 degrees of longitude east of the fixed centre, roughly 242 units at
		   // zoom 10, so on a screen 360 units wide it sits outside the initial view.
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.912022, 29.313393))
					.title("Sabiha Gokcen Airport").snippet("Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.airport)));
		   
		   //Set subways
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.979898, 28.819793))
					.title("Ataturk Airport").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   // Subway markers all use the subway icon. In this group, the title is the only text
		   // that varies between markers.
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.986637, 28.828419))
					.title("Subway").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.989390, 28.836873))
					.title("Yenibosna").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.991042, 28.845842))
					.title("Atakoy - Sirinevler").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.995253, 28.863474))
					.title("Bahcelievler").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.996614, 28.874718))
					.title("Bakırkoy").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.001731, 28.889738))
					.title("Zeytinburnu").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.007561, 28.896010))
					.title("Merter").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.020449, 28.899351))
					.title("Davutpasa").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.030356, 28.897806))
					.title("Terazidere").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.038092, 28.886269))
					.title("Esenler").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.040164, 28.894423))
					.title("Otogar").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.048515, 28.895667))
					.title("Kartaltepe - Kocatepe").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.995253, 28.863474))
					.title("Bahcelievler").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.996614, 28.874718))
					.title("Bakırkoy").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.001731, 28.889738))
					.title("Zeytinburnu").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.007561, 28.896010))
					.title("Merter").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.020449, 28.899351))
					.title("Davutpasa").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.030356, 28.897806))
					.title("Terazidere").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.038092, 28.886269))
					.title("Esenler").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.040164, 28.894423))
					.title("Otogar").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.048515, 28.895667))
					.title("Kartaltepe - Kocatepe").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.040844, 28.906997))
					.title("Sagmacilar").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.034014, 28.920086))
					.title("Bayrampasa - Maltepe").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.023622, 28.930600))
					.title("Topkapi - Ulubatli").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.017793, 28.938926))
					.title("Emniyet - Fatih").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.011123, 28.948469))
					.title("Aksaray").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.010516, 28.974432))
					.title("Subway").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.028170, 28.972855))
					.title("Sishane").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.037040, 28.985836))
					.title("Taksim").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.054114, 28.987166))
					.title("Osmanbey").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.050327, 28.996433))
					.title("Tesvikiye").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.063999, 28.992359))
					.title("Sisli").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.062616, 28.993026))
					.title("Subway").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.060489, 29.009999))
					.title("Subway").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.068869, 29.010598))
					.title("Gayrettepe").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.077717, 29.013216))
					.title("Levent").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.084980, 29.007102))
					.title("Subway").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.086888, 29.006907))
					.title("4.levent").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.094877, 29.005953))
					.title("Sanayi").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.101151, 28.993765))
					.title("Seyrantepe").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.108071, 29.020808))
					.title("Itu - Ayazaga").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.114312, 29.022224))
					.title("Subway").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.119000, 29.023891))
					.title("Ataturk - Oto Sanayi").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.130120, 29.025228))
					.title("Darusafaka").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.140011, 29.029985))
					.title("Hacıosman").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.178396, 28.885063))
					.title("Subway - Gokturk").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.038869, 28.984502))
					.title("Subway").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.033269, 28.841831))
					.title("Kirazli").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.041038, 28.835823))
					.title("Yenimahalle").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.053337, 28.830330))
					.title("Mahmutbey").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.065116, 28.825352))
					.title("Istoc").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.062333, 28.679453))
					.title("Subway").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.082457, 28.759750))
					.title("Olympic Park").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.990135, 29.021109))
					.title("Kadikoy").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.999917, 29.029728))
					.title("Ayrilikcesme").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.001601, 29.045435))
					.title("Acibadem").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.997326, 29.059339))
					.title("Unalan").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.994087, 29.070497))
					.title("Goztepe").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.984369, 29.089981))
					.title("Yeni Sahra").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.974520, 29.100109))
					.title("Kozyatagi").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.964539, 29.104486))
					.title("Bostanci").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.975103, 29.115288))
					.title("Subway").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.971604, 29.128677))
					.title("Subway").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.949047, 29.121639))
					.title("Kucukyali").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.935692, 29.139320))
					.title("Maltepe").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.929986, 29.146187))
					.title("Huzurevi").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.923760, 29.155456))
					.title("Gulsuyu").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.920777, 29.166443))
					.title("Esenkent").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.914940, 29.181892))
					.title("Hastane - Adliye").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.911567, 29.192879))
					.title("Soganlik").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   // Last subway marker, closing the 72-call group that the subway branch repeats marker
		   // for marker.
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.906572, 29.210916))
					.title("Kartal").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
		   
		   //Set Taxi
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.038786, 28.996669))
					.title("\u00d6z Valide \u00c7e\u015fme Taxi").snippet("+90 212 259 4152").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		   // Taxi markers carry a phone string as their snippet instead of a district, and it
		   // appears in the info window.
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.030913, 28.973133))
					.title("Pera Taxi").snippet("+90 212 245 5498").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.063244, 28.997327))
					.title("Fulya Taxi").snippet("+90 212 211 0236").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.006992, 28.963730))
					.title("Sultan Taxi").snippet("+90 212 518 1212").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.016694, 29.013346))
					.title("Doğancılar Taxi").snippet("+90 216 342 1152").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.985509, 28.878285))
					.title("Birlik Taxi").snippet("+90 212 571 1012").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.964296, 28.833165))
					.title("Airport Taxi").snippet("+90 212 465 5236").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.934456, 29.298624))
					.title("Merkez Taxi").snippet("+90 216 482 5475").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		   
		   //Markets
		   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.977979, 28.869597))
					.title("Galleria Shop Center").snippet("Sahilyolu Ataköy Bakırköy 34158 Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
			// Shopping markers carry a street address as their snippet. The same 8 calls form the
			// avm branch.
			googleMap.addMarker(new MarkerOptions().position(new LatLng(41.070820, 29.015320))
					.title("Astoria Shop Center").snippet("Esentepe Mh.Büyükdere Cd No:127 34394 Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
			googleMap.addMarker(new MarkerOptions().position(new LatLng(40.965454, 29.071047))
					.title("Bagdat Caddesi").snippet("").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
			googleMap.addMarker(new MarkerOptions().position(new LatLng(41.038286, 28.970330))
					.title("Istiklal Caddesi").snippet("").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
			googleMap.addMarker(new MarkerOptions().position(new LatLng(41.020912, 29.038737))
					.title("Capitol Shop Center").snippet("Fahrettin Kerim Gökay Cd 34662 Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
			googleMap.addMarker(new MarkerOptions().position(new LatLng(41.076735, 29.027005))
					.title("Mothercare").snippet("Akmerkez Tic. Merk. Nispetiye Cad No:107 Etiler 80804 Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
			googleMap.addMarker(new MarkerOptions().position(new LatLng(41.017994, 28.969717))
					.title("Mısır Carsısı").snippet("Rüstem Paşa Mahallesi 34116 Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
			// Last marker of the full set. setupmap then returns with the camera at zoom 10, since
			// only the taxi and airport branches widen the view.
			googleMap.addMarker(new MarkerOptions().position(new LatLng(41.016275, 28.968921))
					.title("Tahtakale Shop Center").snippet("Tahtakale Mh. 34116 Fatih/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
		   }
		   
		   else if(getir.equals("club")){
				   // Club branch, reached from id 1: the same 14 markers as the first group of the
				   // full set, all with the bar_coktail icon, at zoom 10.
				   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.0327, 28.976507))
							.title("360 istanbul").snippet("Beyoglu/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
				   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.077565, 29.039754))
							.title("Al Fakheer").snippet("Bebek/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
				   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.075521, 29.015311))
							.title("Billionaire Club").snippet("Levent/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
				   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.045696, 28.991104))
							.title("Cahide Gold").snippet("Nisantasi/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
				   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.045943, 28.992569))
							.title("Ela Macka Tavern").snippet("Nisantasi/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
				   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.062806, 28.990763))
							.title("Gunay Restaurant").snippet("Sisli/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
				   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.110138, 29.058438))
							.title("La Boom").snippet("Emirgan/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
				   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.076644, 29.042954))
							.title("Lucca").snippet("Bebek/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
				   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.108986, 29.023194))
							.title("Qubbe").snippet("Maslak/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
				   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.050285, 29.032291))
							.title("Reina").snippet("Ortakoy/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
				   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.082559, 29.037597))
							.title("Samdan").snippet("Etiler/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
				   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.048508, 28.992887))
							.title("Sess").snippet("Nisantasi/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
				   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.057856, 29.035351))
							.title("Sortie").snippet("Kurucesme/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
				   // Last club marker. Nothing after the branch changes the camera, so the view
				   // stays at the start point and zoom 10.
				   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.955303, 29.089537))
							.title("Ziyade Fasil").snippet("Suadiye/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
				   
			   }
		   
		   else if(getir.equals("food")){
			   // Restaurant branch, reached from id 2: the same 10 markers with the food icon as
			   // in the full set.
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.044347, 28.98838))
						.title("Al Bushra").snippet("Beyoglu/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.030942, 28.973876))
						.title("Aperativo").snippet("Beyoglu/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.04088, 28.997458))
						.title("Chalet").snippet("Besiktas/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.977119, 29.041479))
						.title("Fidele").snippet("Kadikoy/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.025239, 28.973879))
						.title("Kiva").snippet("Beyoglu/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.091200, 29.066643))
						.title("Lacivert").snippet("Kanlica/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.057811, 29.035246))
						.title("Mia Mensa").snippet("Kurucesme/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.035230, 28.984600))
						.title("Mimolett").snippet("Beyoglu/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.010129, 28.969930))
						.title("Nar Lokantasi").snippet("Nuriosmaniye/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.080425, 29.033798))
						.title("PF Chang's").snippet("Besiktas/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		   
		   }
		   
		   else if(getir.equals("museum")){
			   // Museum branch, reached from id 3: 15 markers with per-place icons. The aquarium
			   // from the full set is not part of this or any other single category.
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.008356, 28.980099))
						.title("Hagia Sophia Museum").snippet("Sultanahmet/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.chapel)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.010936, 28.982942))
						.title("Topkapi Palace Museum").snippet("Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.palace)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.005804, 28.976947))
						.title("Sultanahmet Mosque").snippet("Sultanahmet/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.mosquee)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.010673, 28.981665))
						.title("Istanbul Archaeological Museum").snippet("Fatih/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.museum_archeological)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.031314, 28.939201))
						.title("Chora Museum").snippet("Eyup/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.004274, 28.977359))
						.title("Istanbul Mosaic Museum").snippet("Sultanahmet/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.0426538, 28.9492271))
						.title("Rahmi Koc Museum").snippet("Beyoglu/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.museum_art)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.031838, 28.975024))
						.title("Pera Museum").snippet("Beyoglu/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.museum_art)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.056399, 28.987119))
						.title("Ataturk Museum").snippet("Sisli/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.museum_art)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.0387978, 28.9990719))
						.title("Dolmabahce Palace").snippet("Sisli/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.palace)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.044166, 29.015432))
						.title("Ciragan Palace").snippet("Besiktas/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.palace)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.020157107133016, 29.001545906066895))
						.title("Maiden's Tower").snippet("Uskudar/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.025743, 28.974201))
						.title("Galata Tower").snippet("Beyoglu/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.041639, 29.005339))
						.title("Naval Museum").snippet("Besiktas/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.museum_naval)));
			   // Last museum marker. This branch keeps the default zoom 10.
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.009627, 28.981993))
						.title("Hagia Eirene Church").snippet("Fatih/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.church)));
		   
		   }
		   
		   else if(getir.equals("subway")){
			   // Subway branch, reached from id 4: 72 markers that all share the subway icon and
			   // the snippet Subway, mirroring the subway group of the full set call for call.
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.979898, 28.819793))
						.title("Ataturk Airport").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.986637, 28.828419))
						.title("Subway").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.989390, 28.836873))
						.title("Yenibosna").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.991042, 28.845842))
						.title("Atakoy - Sirinevler").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.995253, 28.863474))
						.title("Bahcelievler").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.996614, 28.874718))
						.title("Bakırkoy").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.001731, 28.889738))
						.title("Zeytinburnu").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.007561, 28.896010))
						.title("Merter").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.020449, 28.899351))
						.title("Davutpasa").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.030356, 28.897806))
						.title("Terazidere").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.038092, 28.886269))
						.title("Esenler").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.040164, 28.894423))
						.title("Otogar").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.048515, 28.895667))
						.title("Kartaltepe - Kocatepe").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.995253, 28.863474))
						.title("Bahcelievler").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.996614, 28.874718))
						.title("Bakırkoy").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.001731, 28.889738))
						.title("Zeytinburnu").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.007561, 28.896010))
						.title("Merter").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.020449, 28.899351))
						.title("Davutpasa").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.030356, 28.897806))
						.title("Terazidere").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.038092, 28.886269))
						.title("Esenler").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.040164, 28.894423))
						.title("Otogar").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.048515, 28.895667))
						.title("Kartaltepe - Kocatepe").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.040844, 28.906997))
						.title("Sagmacilar").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.034014, 28.920086))
						.title("Bayrampasa - Maltepe").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.023622, 28.930600))
						.title("Topkapi - Ulubatli").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.017793, 28.938926))
						.title("Emniyet - Fatih").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.011123, 28.948469))
						.title("Aksaray").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.010516, 28.974432))
						.title("Subway").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.028170, 28.972855))
						.title("Sishane").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.037040, 28.985836))
						.title("Taksim").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.054114, 28.987166))
						.title("Osmanbey").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.050327, 28.996433))
						.title("Tesvikiye").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.063999, 28.992359))
						.title("Sisli").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.062616, 28.993026))
						.title("Subway").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.060489, 29.009999))
						.title("Subway").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.068869, 29.010598))
						.title("Gayrettepe").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.077717, 29.013216))
						.title("Levent").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.084980, 29.007102))
						.title("Subway").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.086888, 29.006907))
						.title("4.levent").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.094877, 29.005953))
						.title("Sanayi").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.101151, 28.993765))
						.title("Seyrantepe").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.108071, 29.020808))
						.title("Itu - Ayazaga").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.114312, 29.022224))
						.title("Subway").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.119000, 29.023891))
						.title("Ataturk - Oto Sanayi").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.130120, 29.025228))
						.title("Darusafaka").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.140011, 29.029985))
						.title("Hacıosman").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.178396, 28.885063))
						.title("Subway - Gokturk").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.038869, 28.984502))
						.title("Subway").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.033269, 28.841831))
						.title("Kirazli").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.041038, 28.835823))
						.title("Yenimahalle").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.053337, 28.830330))
						.title("Mahmutbey").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.065116, 28.825352))
						.title("Istoc").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.062333, 28.679453))
						.title("Subway").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.082457, 28.759750))
						.title("Olympic Park").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.990135, 29.021109))
						.title("Kadikoy").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.999917, 29.029728))
						.title("Ayrilikcesme").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.001601, 29.045435))
						.title("Acibadem").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.997326, 29.059339))
						.title("Unalan").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.994087, 29.070497))
						.title("Goztepe").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.984369, 29.089981))
						.title("Yeni Sahra").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.974520, 29.100109))
						.title("Kozyatagi").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.964539, 29.104486))
						.title("Bostanci").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.975103, 29.115288))
						.title("Subway").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.971604, 29.128677))
						.title("Subway").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.949047, 29.121639))
						.title("Kucukyali").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.935692, 29.139320))
						.title("Maltepe").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.929986, 29.146187))
						.title("Huzurevi").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.923760, 29.155456))
						.title("Gulsuyu").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.920777, 29.166443))
						.title("Esenkent").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.914940, 29.181892))
						.title("Hastane - Adliye").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.911567, 29.192879))
						.title("Soganlik").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   // Last subway marker. This branch also keeps zoom 10, so markers far from the
			   // centre only come into view when the user zooms out or pans.
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.906572, 29.210916))
						.title("Kartal").snippet("Subway").icon(BitmapDescriptorFactory.fromResource(R.drawable.subway)));
			   	
		   }

		   else if(getir.equals("taxi")){
			   // Taxi branch, reached from id 6: 8 markers whose snippets are phone strings,
			   // followed by a wider zoom.
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.038786, 28.996669))
						.title("\u00d6z Valide \u00c7e\u015fme Taxi").snippet("+90 212 259 4152").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.030913, 28.973133))
						.title("Pera Taxi").snippet("+90 212 245 5498").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.063244, 28.997327))
						.title("Fulya Taxi").snippet("+90 212 211 0236").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.006992, 28.963730))
						.title("Sultan Taxi").snippet("+90 212 518 1212").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(41.016694, 29.013346))
						.title("Doğancılar Taxi").snippet("+90 216 342 1152").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.985509, 28.878285))
						.title("Birlik Taxi").snippet("+90 212 571 1012").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.964296, 28.833165))
						.title("Airport Taxi").snippet("+90 212 465 5236").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
			   // Last taxi marker. It lies 0.317055 degrees of longitude east of the fixed centre,
			   // about 231 units at zoom 10, which is why the zoom below is needed to bring it
			   // near the view.
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.934456, 29.298624))
						.title("Merkez Taxi").snippet("+90 216 482 5475").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
			   
			   // Issued after the zoom 10 animation started at the top of setupmap. A new
			   // animateCamera call replaces a running one, so the camera settles at 9. Worked
			   // example: the eastmost taxi marker, about 231 units from the centre at zoom 10, is
			   // about 115 units away at zoom 9. On a screen 360 units wide, whose edge is 180
			   // units from the centre, it moves from outside the view to inside it.
			   googleMap.animateCamera(CameraUpdateFactory.zoomTo(9));
			   
			   
		   }
		   
		   else if(getir.equals("avm")){
			   // Shopping branch, reached from id 7 under the key avm: 8 markers with the
			   // supermarket icon and address snippets, at zoom 10.
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.977979, 28.869597))
						.title("Galleria Shop Center").snippet("Sahilyolu Ataköy Bakırköy 34158 Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
				googleMap.addMarker(new MarkerOptions().position(new LatLng(41.070820, 29.015320))
						.title("Astoria Shop Center").snippet("Esentepe Mh.Büyükdere Cd No:127 34394 Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
				googleMap.addMarker(new MarkerOptions().position(new LatLng(40.965454, 29.071047))
						.title("Bagdat Caddesi").snippet("").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
				googleMap.addMarker(new MarkerOptions().position(new LatLng(41.038286, 28.970330))
						.title("Istiklal Caddesi").snippet("").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
				googleMap.addMarker(new MarkerOptions().position(new LatLng(41.020912, 29.038737))
						.title("Capitol Shop Center").snippet("Fahrettin Kerim Gökay Cd 34662 Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
				googleMap.addMarker(new MarkerOptions().position(new LatLng(41.076735, 29.027005))
						.title("Mothercare").snippet("Akmerkez Tic. Merk. Nispetiye Cad No:107 Etiler 80804 Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
				googleMap.addMarker(new MarkerOptions().position(new LatLng(41.017994, 28.969717))
						.title("Mısır Carsısı").snippet("Rüstem Paşa Mahallesi 34116 Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
				// Last shopping marker. This branch has no camera change of its own, so zoom 10
				// from the top of setupmap stays in effect.
				googleMap.addMarker(new MarkerOptions().position(new LatLng(41.016275, 28.968921))
						.title("Tahtakale Shop Center").snippet("Tahtakale Mh. 34116 Fatih/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
			   
		   }
		   

		   else if(getir.equals("airport")){
			   // Airport branch, reached from id 5: only the two airport markers, each with the
			   // airport icon.
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.978019, 28.818928))
						.title("Ataturk Airport").snippet("Yesilkoy/Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.airport)));
			   // This marker lies 0.331824 degrees of longitude east of the fixed centre, and the
			   // first airport lies 0.162641 degrees west of it. That is about 242 and 118 units
			   // at zoom 10.
			   googleMap.addMarker(new MarkerOptions().position(new LatLng(40.912022, 29.313393))
						.title("Sabiha Gokcen Airport").snippet("Istanbul").icon(BitmapDescriptorFactory.fromResource(R.drawable.airport)));
			   
			   // Zoom 9 halves the scale of zoom 10. The two airports, 0.494465 degrees of
			   // longitude apart, go from about 360 units apart to about 180. The eastern one
			   // moves from about 242 to about 121 units from the centre, so both fit on a screen
			   // 360 units wide.
			   googleMap.animateCamera(CameraUpdateFactory.zoomTo(9));
			   
		   }
		   
	   }

	}
