/*
 * Shows a Google map of the Antalya area with points of interest as markers, and lets a spinner
 * narrow them to one category. onCreate fetches the map from the layout's map fragment and, when
 * it is available, draws the full marker set. Each later spinner pick clears the map, stores a
 * category key in a shared field, nulls the map field and runs the same fetch-and-draw path again.
 * The draw step recentres the camera on one fixed point, adds the markers of the branch that
 * matches the key and sets a zoom level per category. The fetch step only acts while the map field
 * is null, so that field also serves as the redraw trigger.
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
 * An activity whose methods coordinate through three fields: googleMap, getir and filtered.
 * onCreate and the spinner callback write these fields and setupmapifneeded and setupmap read
 * them. All of them are Android UI callbacks or methods called from one, so they run one after
 * another on the main thread. The fields need no locking for that reason.
 */
public class AntalyaMap extends FragmentActivity {
/**
 * The map handle shared by every method. Null means nothing has been drawn for the current
 * selection. setupmapifneeded acts only in that state, so the spinner branches set it to null
 * after clearing to force one full redraw. A null result from getMap leaves it null, so the next
 * call tries again.
 */
GoogleMap googleMap;
Spinner spinner;
public double LATITUDE;
public double LONGITUDE; 
/**
 * Category key that picks the branch in setupmap. It is compared with equals against eight
 * literals: hepsi, club, food, museum, subway, taxi, avm and airport. It starts at hepsi, so the
 * first draw in onCreate shows all 73 markers. A key that matches none of them still recentres and
 * zooms the camera but adds no markers.
 */
String getir="hepsi";
// set to 1 once a category other than "all" has been chosen
int filtered=0;

	/**
	 * Builds the screen in a fixed order: layout, first draw, then the spinner listener. Nothing
	 * here checks that a map was obtained. If getMap returns null, the screen starts without
	 * markers until a single-category pick retries the fetch, because the first callback for entry
	 * 0 is skipped.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, because setupmapifneeded looks up the fragment by
		// R.id.map. Without the layout, findFragmentById returns null and the chained getMap call
		// throws a NullPointerException.
		setContentView(R.layout.antamap);
		
		// This has to run before the listener is set, because every selection branch calls
		// googleMap.clear() on the map fetched here, when there is one.
		setupmapifneeded();
		
		// The cast assumes spinner1 in this layout is a Spinner. The field is only used here to
		// attach the listener.
		spinner = (Spinner) findViewById(R.id.spinner1);
	
		// Each category pick follows the same order: mark filtered, clear the map, set getir, null the
		// field, redraw. Reordering clear after the null would leave the old markers on the map.
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			// Maps the selected item's id to a category key: 0 all, 1 club, 2 food, 3 museum, 4
			// subway, 5 airport, 6 taxi and 7 avm. The branches test the id from
			// getItemIdAtPosition, not pos, so this mapping relies on the adapter's ids lining up
			// with the spinner entries. For example, id 4 sets getir to subway, and setupmap then
			// draws 19 tram markers at zoom 12.
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos,
					long id) {
				
				// The spinner reports its initial selection once the listener is attached, and
				// onCreate has already drawn the "hepsi" markers by then. The filtered==1 guard skips
				// that first callback for entry 0 so the map is not rebuilt for nothing. After any
				// other category has been picked, choosing entry 0 redraws the full set.
				if(filtered==1 && parent.getItemIdAtPosition(pos) == 0){
					// clear() drops every marker drawn so far. The null check covers the case
					// where getMap never returned a map, when there is nothing to clear.
					if(googleMap!=null) googleMap.clear();
					// hepsi sends setupmap into its first branch, which redraws all 73 markers and
					// keeps the shared zoom of 7.
					getir="hepsi";
					// Without this assignment, setupmapifneeded would see a non-null map and
					// return at once, and the map just cleared would stay empty.
					googleMap=null;
					// Fetches the map again from the fragment and, if it is available, runs the
					// full draw for the key set above.
					setupmapifneeded();
				}
				// Id 1 and the six branches after it each set filtered before drawing, which lets
				// a later id 0 pass the guard above. The ifs are independent, but an id equals
				// only one constant, so at most one branch runs per callback.
				if(parent.getItemIdAtPosition(pos) == 1){
					filtered=1;
					if(googleMap!=null) googleMap.clear();
					// club: the draw adds 11 bar and club markers and ends at zoom 10.
					getir="club";
					googleMap=null;
					setupmapifneeded();
				}
				if(parent.getItemIdAtPosition(pos) == 2){
					filtered=1;
					if(googleMap!=null) googleMap.clear();
					// food: 10 restaurant markers, final zoom 11.
					getir="food";
					googleMap=null;
					setupmapifneeded();
				}
				if(parent.getItemIdAtPosition(pos) == 3){
					filtered=1;
					if(googleMap!=null) googleMap.clear();
					// museum: 13 markers, with a final zoom of 7. These are the castle marker with
					// the palace icon plus 12 museum and archaeological-site markers.
					getir="museum";
					googleMap=null;
					setupmapifneeded();
				}
				if(parent.getItemIdAtPosition(pos) == 4){
					filtered=1;
					if(googleMap!=null) googleMap.clear();
					// subway: 19 tram station markers at a final zoom of 12, the closest view of
					// any category.
					getir="subway";
					googleMap=null;
					setupmapifneeded();
				}
				if(parent.getItemIdAtPosition(pos) == 5){
					filtered=1;
					if(googleMap!=null) googleMap.clear();
					// airport is id 5 here but the last branch in the setupmap chain. That order
					// does not matter there, because each key matches exactly one branch. It draws
					// 1 marker at zoom 9.
					getir="airport";
					googleMap=null;
					setupmapifneeded();
				}
				if(parent.getItemIdAtPosition(pos) == 6){
					filtered=1;
					if(googleMap!=null) googleMap.clear();
					// taxi: 10 markers whose snippets hold phone numbers instead of addresses,
					// final zoom 11.
					getir="taxi";
					googleMap=null;
					setupmapifneeded();
				}
				if(parent.getItemIdAtPosition(pos) == 7){
					filtered=1;
					if(googleMap!=null) googleMap.clear();
					// avm: 9 shop markers, final zoom 8. Id 7 is the highest id handled, so any
					// larger id falls through every branch and leaves the map as it was.
					getir="avm";
					googleMap=null;
					setupmapifneeded();
				}
					
			}

			// No branch runs here, so the map keeps the markers of the last handled selection.
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {}
		});
}
	
	/**
	 * Lazy fetch-then-draw, called once from onCreate and once from every handled spinner branch.
	 * It draws only while googleMap is null, so two calls in a row with no reset in between draw
	 * at most once. That is why the callers null the field before calling.
	 */
	private void setupmapifneeded() {
		if(googleMap==null){
			// The cast assumes R.id.map holds a SupportMapFragment. If the lookup finds nothing,
			// the getMap call throws a NullPointerException before any null check is reached.
			googleMap=((SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
		// When getMap gives null, googleMap stays null and setupmap is skipped. The next call to
		// this method then tries the fetch again.
		if(googleMap!=null)
			setupmap();
		}
	
	}
	/**
	 * Redraws the map for the current getir value. It needs googleMap to be non-null, which its
	 * only caller checks first. It adds markers without clearing, so running it twice on one map
	 * with no clear() between would stack a second copy of each marker. The spinner branches clear
	 * first for that reason.
	 */
	private void setupmap() {
		// This method runs in full on every redraw, so the location layer and map type are applied
		// again each time and stay the same whatever category is shown.
		googleMap.setMyLocationEnabled(true);
		googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		
		// Every redraw recentres on this fixed point, so any pan the user made is lost when a
		// category is picked.
		LatLng latlang=new LatLng(36.886746,30.704557);
        // moveCamera jumps without animation, and the zoom after it is animated. The view centres
        // first and then zooms around that point.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latlang));
        // This shared zoom of 7 is the final level for the full set and for museum. Every other
        // branch issues a second zoom after its markers, and that later request is the level the
        // camera ends at.
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(7));

		// The full set adds 73 markers in eight icon groups: food 10, club 11, palace 1, museum
		// 12, airport 1, taxi 10, tram 19 and shops 9. It issues no zoom of its own. The seven
		// single-category branches below repeat these same markers between them. A place added,
		// moved or renamed here must be changed in its category branch as well, or the two views
		// disagree.
		if(getir.equals("hepsi")){
        //Restaurant Markers
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.883773,30.683602)).title("The Big Man").snippet("Bahçelievler Mh. 07050 Muratpaşa/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		// The drawable passed to fromResource is the only visual mark of a marker's category. Each
		// group here uses the same drawable as its single-category branch.
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.877027,30.659019)).title("Canyon Iskele Restaurant").snippet("Antalya/Konyaalti").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.880495,30.668404)).title("Hayyam Wine House").snippet("Meltem Mh. 07030 Muratpaşa/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.885195,30.703722)).title("Mermerli Restaurant").snippet("Selçuk Mah. Gençlik/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.885302,30.690428)).title("Pepenero Restaurant").snippet("Bahcelievler Mh. Konyaalti Cd. Antalya Town Center").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.848886,30.753135)).title("Pescador Lara Fisherman").snippet("Fener Mah. Lara Cad. No: 293 Muratpaşa Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.885531,30.705650)).title("Seraser Fine Dining Restaurant").snippet("Muratpaşa Karanlık Sk No:18 Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.861332,30.728914)).title("Stella's Manzara Restaurant").snippet("Şirinyalı Mh. Muratpaşa/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.883392,30.706743)).title("Vanilla Restaurant").snippet("Hesapcı Sokak No 33 Kaleiçi/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.834242,30.604906)).title("Yoma Restaurant & Bar").snippet("Büyük Liman Çelebi Marina Konyaaltı/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		//Bar-Club Markers
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.885414,30.703389)).title("Ally Club").snippet("Selçuk Mh. 07100 Muratpaşa/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		// The 11 club markers, identical in position, title, snippet and icon to the club branch
		// below.
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.868130,30.723669)).title("The Bad English Pub Bar").snippet("Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.864139,30.725965)).title("Ceila Night Club").snippet("Dedeman Antalya Hotel & Convention Center Lara/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.886172,30.703898)).title("Club Arma Restaurant Disco & Bar").snippet("Selçuk Mah. Yatlimani (Kaleiçi)/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.605226,30.564259)).title("Aura Club Kemer").snippet("Merkez Mh. 07980 Kemer/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.596824,30.574980)).title("Salinas Night Club Moonlight").snippet("Merkez Mh. Kemer Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.885272,30.702515)).title("Highlander Bar").snippet("Address: Kaleici Yat Limani, Antalya Town Center").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.865048,30.636699)).title("The James Joyce Irish Pub").snippet("Konyaaltı/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.601158,30.566850)).title("Olimpos Disco").snippet("Deniz Cd Olimpos Otel No:33 Kemer Merkez/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.865508,30.727703)).title("The North Shield Pub").snippet("Antalya/Lara").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.884540,30.703978)).title("Kale Bar").snippet("Selçuk Mh. 07100 Muratpaşa/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		//Palace-Castel Markers
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.532676,31.990790)).title("Alanya Castel").snippet("Hisariçi Mh. 07400 Alanya/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.palace)));
		//Museum Markers
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.885180,30.680202)).title("Antalya Museum").snippet("Konyaalti Cad. No:88 07050 Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		// Together with the castle marker above it, these 12 sites make up the 13 markers that the
		// museum branch shows. The castle keeps its palace icon in both places.
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.939017,31.172642)).title("Aspendos Archaeological Site").snippet("Serik Merkez/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.272724,29.837746)).title("Myra Archaeological Site").snippet("Alakent Mah. Demre (Kale)/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.242996,29.985237)).title("St.Nicholas Museum").snippet("07570 Demre/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.401376,30.475163)).title("Olympos Archaeological Site").snippet("Kumluca Merkez/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.259774,29.314827)).title("Patara Archaeological Site").snippet("Kaş Merkez/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.959836,30.853219)).title("Perge Archaeological Site").snippet("Serik Merkez/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.530303,30.542260)).title("Phaselis Archaeological Site").snippet("Tekirova/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.766666,31.388886)).title("Side Museum").snippet("Side/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.767267,31.389852)).title("Side Antique Theatre").snippet("Side/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.244124,29.945669)).title("Simena Archaeological Site").snippet("Kale Köyü Kaş Yolu, Demre (Kale), Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.982521,30.464611)).title("Termessos Archaeological Site").snippet("Korkuteli 07800 Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		//Airport Markers
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.898533,30.800492)).title("Antalya Airport").snippet("Antalya/Turkey").icon(BitmapDescriptorFactory.fromResource(R.drawable.airport)));
		//Taxi Markers
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.902742,30.664203)).title("Antalya Öğretmen Evi Taxi").snippet("+90 242 227 5691").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		// The 10 taxi markers carry a phone number as the snippet, which the map shows when a
		// marker is tapped. They match the taxi branch below.
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.907684,30.801532)).title("Airport Taxi").snippet("+90 242 330 3107").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.853584,30.775440)).title("Çağlayan Taxi").snippet("+90 242 324 7400").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.903840,30.719822)).title("Yenigün Taxi").snippet("+90 242 322 0999").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.881874,30.704029)).title("Hıdırlık Taxi").snippet("+90 242 241 8360").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.886268,30.671413)).title("Grida City Taxi").snippet("+90 242 238 5107").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.879403,30.661457)).title("Aqualand Taxi").snippet("+90 242 238 3303").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.871163,30.627125)).title("Pan Taxi").snippet("+90 242 228 1524").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.856880,30.627811)).title("Antalya Lal Taxi").snippet("+90 242 229 1830").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.836000,30.605839)).title("Liman Taxi").snippet("+90 242 259 2760").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		//Tramway-Subway Markers
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.943765, 30.644452)).title("Fatih Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		// The 19 tram stops, matching the subway branch below marker for marker.
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.938963, 30.651491)).title("Kepezaltı Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.933210, 30.657852)).title("Ferrokrom Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.928613, 30.663774)).title("Ahatlı Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.924702, 30.667551)).title("Otogar Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.918115, 30.673044)).title("Makina Kimya Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.913997, 30.676220)).title("Dokuma Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.907272, 30.681799)).title("Vatan Çelebi Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.901781, 30.687292)).title("Emniyet Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.899379, 30.693214)).title("Sigorta Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.896016, 30.698621)).title("Şarampol Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.892172, 30.702913)).title("Muratpaşa Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.887087, 30.705574)).title("İsmetpaşa Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.888842, 30.713856)).title("Doğu Garajı Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		// Several stops share the title Tram Station. Markers are separate objects, so duplicates
		// are allowed, but a title cannot be used to tell these markers apart; only their
		// positions differ.
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.888911, 30.720937)).title("Tram Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.886405, 30.730293)).title("Meydan Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.884929, 30.691669)).title("Tram Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.884586, 30.681112)).title("Tram Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.875043, 30.713213)).title("Tram Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		//AVM-Mall Markers
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.789916, 31.412337)).title("Cadaro Jewellery").snippet("Alanya Karayolu - Manavgat / Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
		// The 9 shop markers close the full set: 10 + 11 + 1 + 12 + 1 + 10 + 19 + 9 = 73 markers.
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.887122, 30.707313)).title("Dia Gold Jewellery").snippet("Tuzcular Mh., 07100 Muratpaşa/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.892805, 30.703364)).title("Toyzz Shop Markantalya AVM").snippet("Tahıl pazarı Mah. Şarampol Cad. Muratpaşa / Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.866975, 30.738189)).title("RC Shop").snippet("Zümrütova Mh., Muratpaşa/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.849531, 30.802906)).title("Alkan Tatto Shop").snippet("Güzeloba Mh., Muratpaşa/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.857498, 30.746086)).title("Toyzz Shop").snippet("Zümrütova Mh., Muratpaşa/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.887710, 30.695961)).title("Class Erotic Shop").snippet("Güllük Cad. Harputlu Apt. No:27 Kat:2 Daire:2 Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.883041, 30.659225)).title("Toyzz Shop 5M Antalya Migros AVM").snippet("Meltem Mh. 100. Yıl Bulvarı No:155 Merkez / Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.908164, 30.663517)).title("Toyzz Shop Erasta Retail AVM").snippet("Kepez / ANTALYA").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
		//Bar-Club Markers
		} else if(getir.equals("club")) {
		// Club branch: the same 11 markers as the club group in the full set.
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.885414,30.703389)).title("Ally Club").snippet("Selçuk Mh. 07100 Muratpaşa/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.868130,30.723669)).title("The Bad English Pub Bar").snippet("Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.864139,30.725965)).title("Ceila Night Club").snippet("Dedeman Antalya Hotel & Convention Center Lara/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.886172,30.703898)).title("Club Arma Restaurant Disco & Bar").snippet("Selçuk Mah. Yatlimani (Kaleiçi)/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.605226,30.564259)).title("Aura Club Kemer").snippet("Merkez Mh. 07980 Kemer/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.596824,30.574980)).title("Salinas Night Club Moonlight").snippet("Merkez Mh. Kemer Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.885272,30.702515)).title("Highlander Bar").snippet("Address: Kaleici Yat Limani, Antalya Town Center").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.865048,30.636699)).title("The James Joyce Irish Pub").snippet("Konyaaltı/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.601158,30.566850)).title("Olimpos Disco").snippet("Deniz Cd Olimpos Otel No:33 Kemer Merkez/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.865508,30.727703)).title("The North Shield Pub").snippet("Antalya/Lara").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.884540,30.703978)).title("Kale Bar").snippet("Selçuk Mh. 07100 Muratpaşa/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
        // Final zoom 10. Each zoom level doubles the map scale, so this is 2^3 = 8 times closer
        // than the shared level 7.
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(10));
        //Restaurant Markers
		} else if(getir.equals("food")) {
		// Food branch: the same 10 restaurant markers as in the full set.
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.883773,30.683602)).title("The Big Man").snippet("Bahçelievler Mh. 07050 Muratpaşa/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.877027,30.659019)).title("Canyon Iskele Restaurant").snippet("Antalya/Konyaalti").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.880495,30.668404)).title("Hayyam Wine House").snippet("Meltem Mh. 07030 Muratpaşa/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
       googleMap.addMarker(new MarkerOptions().position(new LatLng(36.885195,30.703722)).title("Mermerli Restaurant").snippet("Selçuk Mah. Gençlik/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.885302,30.690428)).title("Pepenero Restaurant").snippet("Bahcelievler Mh. Konyaalti Cd. Antalya Town Center").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.848886,30.753135)).title("Pescador Lara Fisherman").snippet("Fener Mah. Lara Cad. No: 293 Muratpaşa Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.885531,30.705650)).title("Seraser Fine Dining Restaurant").snippet("Muratpaşa Karanlık Sk No:18 Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.861332,30.728914)).title("Stella's Manzara Restaurant").snippet("Şirinyalı Mh. Muratpaşa/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.883392,30.706743)).title("Vanilla Restaurant").snippet("Hesapcı Sokak No 33 Kaleiçi/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.834242,30.604906)).title("Yoma Restaurant & Bar").snippet("Büyük Liman Çelebi Marina Konyaaltı/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
		// Final zoom 11, which is 2^4 = 16 times the scale of level 7.
		googleMap.animateCamera(CameraUpdateFactory.zoomTo(11));
		//Museum Markers
		}else if(getir.equals("museum")){
		// Museum branch: 13 markers. The first keeps the palace icon and the other 12 use the
		// museum icon.
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.532676,31.990790)).title("Alanya Castel").snippet("Hisariçi Mh. 07400 Alanya/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.palace)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.885180,30.680202)).title("Antalya Museum").snippet("Konyaalti Cad. No:88 07050 Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.939017,31.172642)).title("Aspendos Archaeological Site").snippet("Serik Merkez/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.272724,29.837746)).title("Myra Archaeological Site").snippet("Alakent Mah. Demre (Kale)/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.242996,29.985237)).title("St.Nicholas Museum").snippet("07570 Demre/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.401376,30.475163)).title("Olympos Archaeological Site").snippet("Kumluca Merkez/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.259774,29.314827)).title("Patara Archaeological Site").snippet("Kaş Merkez/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.959836,30.853219)).title("Perge Archaeological Site").snippet("Serik Merkez/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.530303,30.542260)).title("Phaselis Archaeological Site").snippet("Tekirova/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.766666,31.388886)).title("Side Museum").snippet("Side/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.767267,31.389852)).title("Side Antique Theatre").snippet("Side/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.244124,29.945669)).title("Simena Archaeological Site").snippet("Kale Köyü Kaş Yolu, Demre (Kale), Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.982521,30.464611)).title("Termessos Archaeological Site").snippet("Korkuteli 07800 Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
        // This repeats the shared level 7, so the museum view ends at the same zoom as the full
        // set.
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(7));
        //Tramway-Subway Markers
		} else if(getir.equals("subway")) {
		// Subway branch: the same 19 tram markers as in the full set, including the stops that
		// share a title.
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.943765, 30.644452)).title("Fatih Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.938963, 30.651491)).title("Kepezaltı Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.933210, 30.657852)).title("Ferrokrom Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.928613, 30.663774)).title("Ahatlı Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.924702, 30.667551)).title("Otogar Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.918115, 30.673044)).title("Makina Kimya Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.913997, 30.676220)).title("Dokuma Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.907272, 30.681799)).title("Vatan Çelebi Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.901781, 30.687292)).title("Emniyet Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.899379, 30.693214)).title("Sigorta Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.896016, 30.698621)).title("Şarampol Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.892172, 30.702913)).title("Muratpaşa Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.887087, 30.705574)).title("İsmetpaşa Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.888842, 30.713856)).title("Doğu Garajı Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.888911, 30.720937)).title("Tram Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.886405, 30.730293)).title("Meydan Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.884929, 30.691669)).title("Tram Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.884586, 30.681112)).title("Tram Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.875043, 30.713213)).title("Tram Station").snippet("Tram").icon(BitmapDescriptorFactory.fromResource(R.drawable.tramway)));
        // Final zoom 12, which is 2^5 = 32 times the scale of level 7 and the closest of all the
        // categories.
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(12));
        //Taxi Markers
		}else if(getir.equals("taxi")) {
		// Taxi branch: the same 10 markers as in the full set, with phone-number snippets.
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.902742,30.664203)).title("Antalya Öğretmen Evi Taxi").snippet("+90 242 227 5691").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.907684,30.801532)).title("Airport Taxi").snippet("+90 242 330 3107").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.853584,30.775440)).title("Çağlayan Taxi").snippet("+90 242 324 7400").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.903840,30.719822)).title("Yenigün Taxi").snippet("+90 242 322 0999").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.881874,30.704029)).title("Hıdırlık Taxi").snippet("+90 242 241 8360").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.886268,30.671413)).title("Grida City Taxi").snippet("+90 242 238 5107").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.879403,30.661457)).title("Aqualand Taxi").snippet("+90 242 238 3303").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.871163,30.627125)).title("Pan Taxi").snippet("+90 242 228 1524").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.856880,30.627811)).title("Antalya Lal Taxi").snippet("+90 242 229 1830").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.836000,30.605839)).title("Liman Taxi").snippet("+90 242 259 2760").icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
		// Final zoom 11, the same as food, 16 times the scale of level 7.
		googleMap.animateCamera(CameraUpdateFactory.zoomTo(11));
        //AVM-Mall Markers
		}else if(getir.equals("avm")) {
		// Avm branch: the same 9 shop markers as in the full set.
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.789916, 31.412337)).title("Cadaro Jewellery").snippet("Alanya Karayolu - Manavgat / Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.887122, 30.707313)).title("Dia Gold Jewellery").snippet("Tuzcular Mh., 07100 Muratpaşa/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.892805, 30.703364)).title("Toyzz Shop Markantalya AVM").snippet("Tahıl pazarı Mah. Şarampol Cad. Muratpaşa / Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.866975, 30.738189)).title("RC Shop").snippet("Zümrütova Mh., Muratpaşa/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.849531, 30.802906)).title("Alkan Tatto Shop").snippet("Güzeloba Mh., Muratpaşa/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.857498, 30.746086)).title("Toyzz Shop").snippet("Zümrütova Mh., Muratpaşa/Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.887710, 30.695961)).title("Class Erotic Shop").snippet("Güllük Cad. Harputlu Apt. No:27 Kat:2 Daire:2 Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.883041, 30.659225)).title("Toyzz Shop 5M Antalya Migros AVM").snippet("Meltem Mh. 100. Yıl Bulvarı No:155 Merkez / Antalya").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.908164, 30.663517)).title("Toyzz Shop Erasta Retail AVM").snippet("Kepez / ANTALYA").icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
        // Final zoom 8, twice the scale of the shared level 7.
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(8));
		
		}else if(getir.equals("airport")){
		// Airport branch: a single marker, the same one as in the full set.
		googleMap.addMarker(new MarkerOptions().position(new LatLng(36.898533,30.800492)).title("Antalya Airport").snippet("Antalya/Turkey").icon(BitmapDescriptorFactory.fromResource(R.drawable.airport)));
		// Final zoom 9, which is 2^2 = 4 times the scale of level 7.
		googleMap.animateCamera(CameraUpdateFactory.zoomTo(9));
	}
	

}
}
