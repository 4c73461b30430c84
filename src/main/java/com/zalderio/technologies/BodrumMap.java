/*
 * Shows a map of hard-coded points of interest and lets a spinner choose which group of them is
 * drawn. onCreate inflates the layout, draws every group once through setupmapifneeded, then
 * attaches a spinner listener. For each item id it recognises, the listener stores a category key
 * in getir, clears the map, sets googleMap to null and calls setupmapifneeded again.
 * setupmapifneeded fetches the map from the layout's map fragment only while googleMap is null,
 * and only then calls setupmap, which recentres the camera and adds the markers for whatever key
 * getir holds at that moment. The shared state is getir, googleMap and filtered, so a redraw needs
 * getir set and googleMap nulled before setupmapifneeded runs.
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
 * Extends the support FragmentActivity so getSupportFragmentManager can find the
 * SupportMapFragment declared in the bodrummap layout. Every marker position, title, snippet and
 * icon is a literal inside setupmap. Each group appears twice there, once in the hepsi branch and
 * once in its own category branch, so adding, moving or removing a place means editing both
 * copies. Otherwise the all-groups view and the filtered view will show different data.
 */
public class BodrumMap extends FragmentActivity {

    /**
     * Cached map handle that also acts as the "already set up" flag for setupmapifneeded. While it
     * is non-null that method does nothing, so the spinner handler sets it to null to force a
     * fresh fetch and a full redraw. It stays null when the fragment yields no map. The code
     * either checks it for null before use or reaches it only after such a check, as setupmap
     * does.
     */
    GoogleMap googleMap;
    public double LATITUDE,LONGITUDE;
    /**
     * Category key that setupmap reads to choose one marker group. It starts as "hepsi", the
     * branch that adds all 120 markers. The listener replaces it with "club", "food", "museum",
     * "subway", "airport", "taxi" or "avm". setupmap compares it with equals, so matching is exact
     * and case-sensitive. Any other string would draw no markers at all, only the camera move and
     * zoom done at the start of setupmap.
     */
    String getir = "hepsi";
    /**
     * Looked up in onCreate after the layout is inflated. Its listener is the only code that
     * changes getir or filtered after startup.
     */
    Spinner spinner;
    /**
     * Starts at 0 and is set to 1 by each category block of the listener (ids 1 to 7). No shown
     * code sets it back to 0. Only the id 0 block reads it, so choosing id 0 restores the full
     * marker set only after some category has been chosen at least once; from then on every later
     * choice of id 0 does so.
     */
    int filtered = 0;

    /**
     * The order of steps matters here. setContentView must run before setupmapifneeded and
     * findViewById, because both the map fragment and the spinner are looked up in the bodrummap
     * layout. Before inflation findViewById returns null and the fragment lookup finds nothing, so
     * the getMap call in setupmapifneeded would throw a NullPointerException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bodrummap);

        // Draws the initial view while getir still holds "hepsi", so the activity opens with every
        // marker group shown at the zoom of 7 set in setupmap. If the fragment gives no map yet,
        // googleMap stays null and nothing is drawn until a later spinner selection retries the
        // fetch.
        setupmapifneeded();

        // The cast assumes the view with id spinner1 is a Spinner. No adapter is set in this
        // class, so the entries and the item ids tested in the listener below are defined
        // elsewhere, and those ids must keep matching the category blocks.
        spinner = (Spinner) findViewById(R.id.spinner1);

        // Android calls onItemSelected on the UI thread each time the selection changes, and also
        // once when the spinner first reports its initial item after layout. Choosing the item
        // that is already selected does not fire it again. Picking the same category twice in a
        // row therefore does not clear and redraw the map.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            // Both pos and id are passed in, but each block compares the adapter's item id
            // returned by getItemIdAtPosition(pos), not pos itself. For an ArrayAdapter the id
            // equals the position, so the two agree. With an adapter that assigns other ids, the
            // block taken follows the ids, and ids outside 0 to 7 match no block, leaving getir,
            // filtered and the drawn markers unchanged.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,int pos, long id) {
                                // The filtered test has no braces, so it guards only the id 0
                                // block right after it; the blocks for ids 1 to 7 run on every
                                // call. At startup filtered is 0, so the first callback for an
                                // item with id 0 leaves the map drawn in onCreate alone. It does
                                // not clear it and add the same 120 markers again.
                                if(filtered==1)
                        if (parent.getItemIdAtPosition(pos)==0)
                        {
                            // Removes the markers of the previous category before the reload.
                            // setupmap never clears the map itself, so without this call the next
                            // group would be added on top of the old one on the fragment's map.
                            // The null check covers the case where no map was ever obtained.
                            if(googleMap != null) googleMap.clear();
                            // Resetting the key sends setupmap back into its all-groups branch: 11
                            // food, 10 bar, 6 museum, 2 airport, 13 taxi, 74 bus and 4 supermarket
                            // markers, 120 in total, with a final zoom of 7.
                            getir = "hepsi";
                            // Nulling the field is what makes the next call do any work.
                            // setupmapifneeded returns at once while googleMap is non-null, so
                            // without this line the map would stay empty after the clear above.
                            googleMap = null;
                            // Fetches the map from the fragment again and, when one is returned,
                            // recentres the camera and adds the markers for the key just stored.
                            setupmapifneeded();
                        }
                        // Worked example for id 1: filtered becomes 1, the map is cleared, getir
                        // becomes "club" and googleMap is nulled. setupmapifneeded then fetches
                        // the map and calls setupmap, which moves to the fixed centre, starts a
                        // zoom to 7, adds the 10 bar markers and finally requests zoom 10. The
                        // blocks for ids 2 to 7 repeat the same four steps in the same order and
                        // differ only in the key they store.
                        if (parent.getItemIdAtPosition(pos)==1)
                        {
                            // Setting filtered here arms the id 0 block, so choosing id 0
                            // afterwards brings back the full 120-marker view. The order of these
                            // four statements matters: getir must be set and googleMap nulled
                            // before setupmapifneeded runs, or the old key or the cached handle
                            // would be used.
                            filtered=1;
                            if(googleMap != null) googleMap.clear();
                            getir = "club";
                            googleMap =  null;
                            setupmapifneeded();
                        }
                        // Id 2 stores "food": setupmap adds the 11 restaurant markers and ends at
                        // zoom 11.
                        if (parent.getItemIdAtPosition(pos)==2)
                        {
                            filtered=1;
                            if(googleMap != null) googleMap.clear();
                            getir = "food";
                            googleMap =  null;
                            setupmapifneeded();
                        }
                        // Id 3 stores "museum": setupmap adds the 6 site markers and ends at zoom
                        // 7, the same level it starts with. That is the widest final zoom of any
                        // branch, shared with hepsi and airport.
                        if (parent.getItemIdAtPosition(pos)==3)
                        {
                            filtered=1;
                            if(googleMap != null) googleMap.clear();
                            getir = "museum";
                            googleMap=null;
                            setupmapifneeded();
                        }
                        // Id 4 stores "subway": setupmap adds the 74 markers that use the bus
                        // drawable and ends at zoom 12, the closest final zoom of any branch.
                        if (parent.getItemIdAtPosition(pos)==4)
                        {
                            filtered=1;
                            if(googleMap != null) googleMap.clear();
                            getir = "subway";
                            googleMap=null;
                            setupmapifneeded();
                        }
                        // Id 5 stores "airport": setupmap adds the 2 airport markers and ends at
                        // zoom 7.
                        if (parent.getItemIdAtPosition(pos)==5)
                        {
                            filtered=1;
                            if(googleMap != null) googleMap.clear();
                            getir = "airport";
                            googleMap=null;
                            setupmapifneeded();
                        }
                        // Id 6 stores "taxi": setupmap adds the 13 markers whose snippets hold
                        // phone numbers and ends at zoom 11.
                        if (parent.getItemIdAtPosition(pos)==6)
                        {
                            filtered=1;
                            if(googleMap != null) googleMap.clear();
                            getir = "taxi";
                            googleMap=null;
                            setupmapifneeded();
                        }
                        // Id 7 stores "avm": setupmap adds the 4 markers with the supermarket
                        // drawable and ends at zoom 8. This is the last recognised id. A larger id
                        // matches no block, so that selection changes nothing: filtered, getir and
                        // the markers already on the map stay as they were.
                        if (parent.getItemIdAtPosition(pos)==7)
                        {
                            filtered=1;
                            if(googleMap != null) googleMap.clear();
                            getir = "avm";
                            googleMap=null;
                            setupmapifneeded();
                        }



            }

            // Left empty. When the spinner loses its selection, the map keeps the category that
            // was last drawn and getir keeps its value.
            @Override
            public void onNothingSelected(AdapterView<?> parent){

            }
        });
    }

    /**
     * Binds googleMap lazily to the map of the fragment with id map, and runs setupmap only when
     * that fetch succeeds. Repeated calls do nothing while googleMap is set, which is why the
     * spinner handler clears and nulls the field before calling it. If the fetch yields null, the
     * field stays null and setupmap is skipped. A later call, such as the next spinner selection,
     * then tries the fetch again.
     */
    private void setupmapifneeded()
    {
        // The null test is the only guard. It does not look at getir or at which markers are
        // already on the map, so a caller that wants a different group must null the field first.
        if(googleMap == null)
        {
            // The layout must contain a SupportMapFragment with id map. If findFragmentById
            // returns null, the getMap call throws a NullPointerException. If it returns a
            // fragment of another type, the cast throws a ClassCastException. In both cases this
            // happens before the null check below is reached.
            googleMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
            // getMap can return null when the map is not available yet. This check keeps setupmap,
            // which uses googleMap without checking it, from running in that case. The field then
            // stays null for the next attempt.
            if(googleMap != null)
            {
                setupmap();//calling function to set up the ui elements and map ui  
            }
        }
    }

    /**
     * Configures the map and adds one hard-coded marker group chosen by getir through an
     * if/else-if chain, so each call draws exactly one group, or none if no key matches. Every
     * call first moves the camera to the same centre and starts a zoom to 7. Every branch except
     * hepsi then calls animateCamera(zoomTo) again, and that later call sets the zoom the camera
     * ends at: 10 for club, 11 for food and taxi, 12 for subway, 8 for avm and 7 for museum and
     * airport. The precondition is a non-null googleMap, which setupmapifneeded checks first.
     */
    private void setupmap()
    {
        // Turns on the my-location layer each time the map is set up, so each redraw after a
        // filter change applies it again as well.
        googleMap.setMyLocationEnabled(true);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Fixed centre used by every branch. moveCamera jumps here instantly before any zoom
        // animation, so each redraw starts from the same spot, whatever the user panned to before.
        LatLng latlang = new LatLng(37.064150,27.354066);
        //-- moving google map
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latlang));
        // Zoom 7 is the starting level of every call and stays the final level for hepsi, museum
        // and airport, whose markers spread furthest. For example, one museum marker sits at
        // longitude 29.091684, which is 29.091684 − 27.354066 ≈ 1.74 degrees east of the centre,
        // and latitude 36.575598, about 0.49 degrees south of it.
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(7));
        // The hepsi branch adds every group in one pass in this order: food, bars, museums,
        // airports, taxis, bus stops and supermarkets, 120 markers in all, each with the drawable
        // of its group. Unlike the category branches, it adds no second zoom call, so the camera
        // ends at the 7 requested just above.
        if(getir.equals("hepsi"))
        {
            //--Mapping of the food
            //---------FoodRestaurants
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.034545, 27.437846)).title("Delfi Mey").snippet("Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
            // The title and snippet set here are the text that the map's default info window shows
            // when the marker is tapped. In these food entries the snippet holds an address or
            // area name.
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.039549, 27.304866)).title("Keyifli Cafe Restaurant")
                    .snippet("Dereköy Yolu, Aynan Mevkii No: 25 Gürece - Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.118425, 27.387337)).title("Voco Restaurant Golkoy")
                    .snippet("Yalı Mh. (Ortakent Bucağı), Kale Yıkığı, Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.055557, 27.238858)).title("Mimoza Fish Restaurant")
                    .snippet("Gümüşlük Yalı Mevkii, Bodrum")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.005042, 27.257865)).title("La Mer Sea Food Restaurant")
                    .snippet("Yalı Mh. (Turgutreis Bucağı), Turgutreis, Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.035376, 27.428925)).title("Korfez Restaurant")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
            // This position is written with twelve decimal places where its neighbours use six.
            // LatLng takes doubles, so the extra digits are used as given. The same literal
            // appears again in the food branch.
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.035343605843, 27.422422829131)).title("Hong Kong Marina Restaurant")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.055712, 27.234431)).title("Gumuscafe Fish Restaurant")
                    .snippet("Bodrum, Muğla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.105438, 27.291667)).title("Sait Fish Restaurant")
                    .snippet("Merkez Mh., Yalıkavak, Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.032260, 27.437458)).title("The Garden Restaurant Bar")
                    .snippet("Kumbahçe Mh., Bodrum, Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.033440, 27.432894)).title("Tranca Restaurant")
                    .snippet("Çarşı Mh., Bodrum, Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
            //---------Bars in Bodrum
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.030772, 27.438724)).title("Mavi Bar")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
            // Bar markers use the bar_coktail drawable. The same ten entries, with the same
            // positions and texts, are the whole of the club branch below.
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.036425, 27.427070)).title("By Jack")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.032794, 27.436485)).title("Cafe Del Mar")
                    .snippet("Omurça Mh., Bodrum, Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.035335, 27.430301)).title("Hadigari")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.032582, 27.436998)).title("Halikarnas")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.035343, 27.430290)).title("Club Posh Gumbet")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.032725, 27.430969)).title("Club Catamaran")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.035360, 27.430279)).title("Ora Bar")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.034798, 27.422040)).title("Kuba Bar")
                    .snippet("Eskiçeşme Mh., Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.036411, 27.427163)).title("Helva Bar")
                    .snippet("Tepecik Mh., Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
            //---------Museums
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.032236, 27.428598)).title("Bodrum Museum of Underwater Archaeology")
                    .snippet("Çarşı Mh., 48400 Bodrum/Mugla, Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
            // This marker and the two after it lie far from the fixed centre: this one is about
            // 0.49 degrees of latitude south and 1.74 degrees of longitude east of it. Removing
            // the wide zoom-7 view would push such markers off the first screen.
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.575598, 29.091684)).title("Kayaköy Archaeological Site")
                    .snippet("Fethiye, Mgula/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.825373, 28.623046)).title("Kaunos Archaeological Site")
                    .snippet("Fethiye, Mgula/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.685736, 27.375344)).title("Knidos Archaeological Site")
                    .snippet("Datca Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.037979, 27.428989)).title("Mausoleion")
                    .snippet("Çarşı Mh., Bodrum, Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.991459, 28.203616)).title("Sedir Island")
                    .snippet("Marmaris/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
            //---------Airport
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.240604, 27.673146)).title("Milas-Bodrum Airport")
                    .snippet("Milas/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.airport)));
            // Second of the two airport-drawable markers in this branch. Together they are exactly
            // what the airport branch draws on its own.
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.731204, 28.794500)).title("Dalaman Airport")
                    .snippet("Dalaman/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.airport)));
            //---------Taxi
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.121044, 27.384364)).title("Gölköy Taxi")
                    .snippet("+90 252 357 7384")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            // In the taxi group the snippet holds a phone number instead of an address. It is
            // shown as plain text in the info window. These 13 entries are repeated in the taxi
            // branch.
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.081339, 27.456462)).title("Torba Taxi")
                    .snippet("+90 252 367 1015")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.103522, 27.287547)).title("Yalıkavak Taxi")
                    .snippet("+90 252 385 4089")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.053945, 27.237765)).title("Gümüşlük Taxi")
                    .snippet("+90 252 394 3228")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.010093, 27.265574)).title("Garaj Taxi")
                    .snippet("+90 252 382 3288")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.965667, 27.267978)).title("Kaya Taxi")
                    .snippet("+90 252 393 8484")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.967313, 27.289950)).title("Kardeşler Taxi")
                    .snippet("+90 252 393 7209")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.042984, 27.409770)).title("Oasis Taxi")
                    .snippet("+90 252 317 2949")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.036133, 27.428309)).title("Gerence Taxi")
                    .snippet("+90 252 313 7770")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.033392, 27.435519)).title("Azmakbaşı Taxi")
                    .snippet("+90 252 316 2883")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.025718, 27.444789)).title("Akçabük Taxi")
                    .snippet("+90 252 316 8790")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.025992, 27.389514)).title("Metem Taxi")
                    .snippet("+90 252 319 6641")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.035311, 27.402560)).title("Tepe Taxi")
                    .snippet("+90 252 316 3196")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            //------------- Subway Marker
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.026141, 27.351025)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            // Bus markers set a title but no snippet, so all 74 of them show the same title text
            // when tapped and differ only by position. The same 74 positions are drawn alone by
            // the subway branch.
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.025131, 27.346433)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.022886, 27.337571)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.008100, 27.321371)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.997163, 27.325430)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.973766, 27.298222)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.971270, 27.292116)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.967653, 27.290764)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.967036, 27.285636)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.965596, 27.282203)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.963212, 27.274006)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.963315, 27.271216)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.965184, 27.264586)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.972710, 27.264457)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.981521, 27.258707)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.983767, 27.256775)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.989183, 27.258707)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.990965, 27.257548)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.006766, 27.257183)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.007588, 27.260402)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.010210, 27.268684)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.010090, 27.256797)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.014459, 27.276817)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.012968, 27.255831)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.020096, 27.279199)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.029107, 27.293790)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.044720, 27.243021)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.052730, 27.245671)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.052627, 27.250542)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.063192, 27.237517)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.065538, 27.242002)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.075811, 27.246594)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.078293, 27.252838)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.084592, 27.259468)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.088649, 27.262215)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.096985, 27.270905)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.104087, 27.300410)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.101623, 27.304014)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.099021, 27.307448)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.104701, 27.316502)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.103572, 27.318197)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.114044, 27.325343)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.121744, 27.280153)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.114130, 27.305709)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.114044, 27.325340)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.134613, 27.322194)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.135622, 27.326378)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.151820, 27.334875)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.149289, 27.339188)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.140634, 27.338995)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.129417, 27.344363)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.124426, 27.344149)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.119875, 27.344878)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.114331, 27.350393)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.129701, 27.349485)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.138288, 27.354012)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.139896, 27.359398)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.141094, 27.362231)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.136270, 27.359098)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.144138, 27.366007)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.147029, 27.366694)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.146909, 27.370170)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.126929, 27.375921)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.125167, 27.373904)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.124483, 27.382809)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.120342, 27.384633)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.118512, 27.387486)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.114542, 27.389139)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.095628, 27.446816)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.086488, 27.450914)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.080856, 27.457115)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.074967, 27.457158)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.067970, 27.463345)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.041931, 27.430831)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            //----------Supermarket
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.046096, 27.400051)).title("Avenue Bodrum")
                    .snippet("Bodrum-Turgutreis")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
            // Four markers use the supermarket drawable. They close the hepsi branch, and the avm
            // branch repeats them with the same positions and texts.
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.030822, 27.438676)).title("Deniz Yildizi")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.056611, 27.359744)).title("Midtown Bodrum")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.033451, 27.433338)).title("Hızma Gift Shop")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));


        }
        else if (getir.equals("club"))
        {
            //---------Bars in Bodrum
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.030772, 27.438724)).title("Mavi Bar")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
            // The club branch draws only the ten bar markers, the same list as the bar section of
            // hepsi. Its zoom call comes after the markers, so the camera ends at zoom 10 around
            // the fixed centre.
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.036425, 27.427070)).title("By Jack")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.032794, 27.436485)).title("Cafe Del Mar")
                    .snippet("Omurça Mh., Bodrum, Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.035335, 27.430301)).title("Hadigari")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.032582, 27.436998)).title("Halikarnas")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.035343, 27.430290)).title("Club Posh Gumbet")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.032725, 27.430969)).title("Club Catamaran")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.035360, 27.430279)).title("Ora Bar")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.034798, 27.422040)).title("Kuba Bar")
                    .snippet("Eskiçeşme Mh., Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.036411, 27.427163)).title("Helva Bar")
                    .snippet("Tepecik Mh., Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bar_coktail)));
            // Final zoom 10 replaces the starting 7. Each zoom step halves the visible span, so
            // this shows one eighth (2 to the power 3) of the width seen at zoom 7.
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(10));
        }
        else if (getir.equals("food"))
        {
            //--Mapping of the food
            //---------FoodRestaurants
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.034545, 27.437846)).title("Delfi Mey").snippet("Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
            // The food branch draws the 11 restaurant markers that also open the hepsi branch. The
            // first of them, just above, sets its title and snippet in one chained line but is
            // built the same way as the rest.
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.039549, 27.304866)).title("Keyifli Cafe Restaurant")
                    .snippet("Dereköy Yolu, Aynan Mevkii No: 25 Gürece - Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.118425, 27.387337)).title("Voco Restaurant Golkoy")
                    .snippet("Yalı Mh. (Ortakent Bucağı), Kale Yıkığı, Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.055557, 27.238858)).title("Mimoza Fish Restaurant")
                    .snippet("Gümüşlük Yalı Mevkii, Bodrum")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.005042, 27.257865)).title("La Mer Sea Food Restaurant")
                    .snippet("Yalı Mh. (Turgutreis Bucağı), Turgutreis, Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.035376, 27.428925)).title("Korfez Restaurant")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.035343605843, 27.422422829131)).title("Hong Kong Marina Restaurant")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.055712, 27.234431)).title("Gumuscafe Fish Restaurant")
                    .snippet("Bodrum, Muğla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.105438, 27.291667)).title("Sait Fish Restaurant")
                    .snippet("Merkez Mh., Yalıkavak, Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.032260, 27.437458)).title("The Garden Restaurant Bar")
                    .snippet("Kumbahçe Mh., Bodrum, Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.033440, 27.432894)).title("Tranca Restaurant")
                    .snippet("Çarşı Mh., Bodrum, Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.food)));
            // Final zoom 11 for the restaurant group. That is four steps in from 7, so the visible
            // width is one sixteenth (2 to the power 4) of the starting view.
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(11));
        }
        else if (getir.equals("museum"))
        {
            // The museum branch draws the six site markers, with the same positions and texts as
            // the museum section of hepsi. Three of them lie more than 1 degree of longitude east
            // of the centre.
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.032236, 27.428598)).title("Bodrum Museum of Underwater Archaeology")
                    .snippet("Çarşı Mh., 48400 Bodrum/Mugla, Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.575598, 29.091684)).title("Kayaköy Archaeological Site")
                    .snippet("Fethiye, Mgula/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.825373, 28.623046)).title("Kaunos Archaeological Site")
                    .snippet("Fethiye, Mgula/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.685736, 27.375344)).title("Knidos Archaeological Site")
                    .snippet("Datca Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.037979, 27.428989)).title("Mausoleion")
                    .snippet("Çarşı Mh., Bodrum, Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.991459, 28.203616)).title("Sedir Island")
                    .snippet("Marmaris/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.art_museum)));

            // This repeats the zoom 7 already requested at the start of setupmap, so the camera
            // ends at the same level as for hepsi. That keeps the far sites in the first view.
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(7));
        }
        else if (getir.equals("subway"))
        {
            // The subway branch draws 74 markers, all using the bus drawable, with the title Bus
            // Station and no snippet. It is the largest single group, and each addMarker call
            // builds its own descriptor from the resource.
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.026141, 27.351025)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.025131, 27.346433)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.022886, 27.337571)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.008100, 27.321371)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.997163, 27.325430)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.973766, 27.298222)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.971270, 27.292116)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.967653, 27.290764)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.967036, 27.285636)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.965596, 27.282203)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.963212, 27.274006)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.963315, 27.271216)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.965184, 27.264586)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.972710, 27.264457)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.981521, 27.258707)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.983767, 27.256775)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.989183, 27.258707)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.990965, 27.257548)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.006766, 27.257183)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.007588, 27.260402)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.010210, 27.268684)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.010090, 27.256797)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.014459, 27.276817)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.012968, 27.255831)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.020096, 27.279199)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.029107, 27.293790)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.044720, 27.243021)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.052730, 27.245671)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.052627, 27.250542)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.063192, 27.237517)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.065538, 27.242002)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.075811, 27.246594)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.078293, 27.252838)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.084592, 27.259468)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.088649, 27.262215)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.096985, 27.270905)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.104087, 27.300410)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.101623, 27.304014)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.099021, 27.307448)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.104701, 27.316502)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.103572, 27.318197)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.114044, 27.325343)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.121744, 27.280153)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.114130, 27.305709)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.114044, 27.325340)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.134613, 27.322194)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.135622, 27.326378)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.151820, 27.334875)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.149289, 27.339188)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.140634, 27.338995)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.129417, 27.344363)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.124426, 27.344149)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.119875, 27.344878)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.114331, 27.350393)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.129701, 27.349485)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.138288, 27.354012)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.139896, 27.359398)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.141094, 27.362231)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.136270, 27.359098)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.144138, 27.366007)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.147029, 27.366694)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.146909, 27.370170)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.126929, 27.375921)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.125167, 27.373904)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.124483, 27.382809)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.120342, 27.384633)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.118512, 27.387486)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.114542, 27.389139)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.095628, 27.446816)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.086488, 27.450914)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.080856, 27.457115)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.074967, 27.457158)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.067970, 27.463345)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.041931, 27.430831)).title("Bus Station")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus)));
            // Zoom 12 is the closest final level of any branch. It is five steps in from 7, so the
            // visible width is one thirty-second (2 to the power 5) of the starting view, centred
            // on the fixed point rather than on the stops.
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(12));
        }
        else if (getir.equals("taxi"))
        {
            // The taxi branch draws 13 markers with the takksi drawable. Their snippets hold phone
            // numbers as plain text, and the positions match the taxi section of hepsi.
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.121044, 27.384364)).title("Gölköy Taxi")
                    .snippet("+90 252 357 7384")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.081339, 27.456462)).title("Torba Taxi")
                    .snippet("+90 252 367 1015")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.103522, 27.287547)).title("Yalıkavak Taxi")
                    .snippet("+90 252 385 4089")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.053945, 27.237765)).title("Gümüşlük Taxi")
                    .snippet("+90 252 394 3228")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.010093, 27.265574)).title("Garaj Taxi")
                    .snippet("+90 252 382 3288")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.965667, 27.267978)).title("Kaya Taxi")
                    .snippet("+90 252 393 8484")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.967313, 27.289950)).title("Kardeşler Taxi")
                    .snippet("+90 252 393 7209")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.042984, 27.409770)).title("Oasis Taxi")
                    .snippet("+90 252 317 2949")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.036133, 27.428309)).title("Gerence Taxi")
                    .snippet("+90 252 313 7770")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.033392, 27.435519)).title("Azmakbaşı Taxi")
                    .snippet("+90 252 316 2883")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.025718, 27.444789)).title("Akçabük Taxi")
                    .snippet("+90 252 316 8790")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.025992, 27.389514)).title("Metem Taxi")
                    .snippet("+90 252 319 6641")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.035311, 27.402560)).title("Tepe Taxi")
                    .snippet("+90 252 316 3196")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.takksi)));
            // Final zoom 11 for taxis, the same level the food branch uses.
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(11));
        }
        else if (getir.equals("avm"))
        {
            // The avm branch draws the four supermarket-drawable markers that close the hepsi
            // branch, with the same positions and texts.
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.046096, 27.400051)).title("Avenue Bodrum")
                    .snippet("Bodrum-Turgutreis")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.030822, 27.438676)).title("Deniz Yildizi")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.056611, 27.359744)).title("Midtown Bodrum")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.033451, 27.433338)).title("Hızma Gift Shop")
                    .snippet("Bodrum, Mugla/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.supermarket)));
            // Zoom 8 is one step in from 7, so it shows half the starting width. It is the only
            // branch that ends at this level.
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(8));
        }
        else if (getir.equals("airport"))
        {
            // The airport branch draws just these two markers. The second one lies 28.794500 −
            // 27.354066 ≈ 1.44 degrees of longitude east of the centre and about 0.33 degrees
            // south of it.
            googleMap.addMarker(new MarkerOptions().position(new LatLng(37.240604, 27.673146)).title("Milas-Bodrum Airport")
                    .snippet("Milas/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.airport)));
            googleMap.addMarker(new MarkerOptions().position(new LatLng(36.731204, 28.794500)).title("Dalaman Airport")
                    .snippet("Dalaman/Turkey")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.airport)));
            // At zoom 7 the world map is 256 × 2^7 = 32768 units wide, about 91 units per degree
            // of longitude. The second airport marker, 1.44 degrees east, therefore sits about 131
            // units from the centre, close enough to stay in the same view as the first.
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(7));
        }




    }
}
