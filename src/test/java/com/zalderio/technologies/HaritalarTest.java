/*
 * Walks from the main menu through the maps menu to the city maps, and checks the markers each
 * GoogleMap shows, the camera it opens at and how the category spinner redraws it. sonraki clicks
 * a button, asserts which class the started intent resolves to and builds that screen. sec changes
 * the spinner and waits. ikonlar checks the marker count and that every marker uses one icon. One
 * test turns off the static SupportMapFragment.servicesAvailable flag to cover picks made while
 * map services are missing.
 */
package com.zalderio.technologies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.Spinner;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class HaritalarTest extends Cihaz {

	/** Clicks the button and builds the activity it starts, which must be the given class. */
	static <T extends Activity> T sonraki(Activity from, int button, Class<T> type) {
		from.findViewById(button).performClick();
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Resolving through the application's package manager means a wrong action or intent
		// filter fails here, before the screen is built.
		assertEquals(type.getName(),
				RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
		T next = Robolectric.buildActivity(type, intent).setup().get();
		bekle();
		return next;
	}

	static GoogleMap harita(FragmentActivity activity) {
		return ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
	}

	static void sec(Activity activity, int position) {
		((Spinner) activity.findViewById(R.id.spinner1)).setSelection(position);
		bekle();
	}

	static void ikonlar(GoogleMap map, int count, int icon) {
		assertEquals(count, map.getMarkers().size());
		for (Marker m : map.getMarkers()) {
			// The marker title is the failure message, so a wrong icon names the place that has
			// it.
			assertEquals(m.getTitle(), icon, m.getIcon().getResourceId());
		}
	}

	@Test
	public void aCityMapShowsItsPlacesAndRedrawsByCategory() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		bekle();
		Haritalar haritalar = sonraki(main, R.id.button7, Haritalar.class);
		sonraki(haritalar, R.id.button2, AntalyaMap.class);
		sonraki(haritalar, R.id.button3, BodrumMap.class);
		Locations istanbul = sonraki(haritalar, R.id.button1, Locations.class);

		GoogleMap map = harita(istanbul);
		// Spinner position 0 shows every place: 130 markers at zoom 10 around a fixed centre.
		// Position 1 narrows the map to 14 markers that all use the cocktail-bar icon. Going back
		// to 0 redraws all 130 and keeps the zoom.
		assertEquals(130, map.getMarkers().size());
		assertEquals(new LatLng(41.010515, 28.981569), map.getCameraPosition().target);
		assertEquals(10, map.getCameraPosition().zoom, 0);

		sec(istanbul, 1);
		ikonlar(map, 14, R.drawable.bar_coktail);
		sec(istanbul, 0);
		assertEquals(130, map.getMarkers().size());
		assertEquals(10, map.getCameraPosition().zoom, 0);
	}

	@Test
	public void taxiOpensTheTaxiStandsOfACity() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		bekle();
		// button9 on the main menu also opens the maps menu. Position 6 on the Bodrum spinner
		// shows 13 taxi markers, each snippet a phone number with the same prefix, and moves the
		// camera to zoom 11.
		Haritalar haritalar = sonraki(main, R.id.button9, Haritalar.class);
		BodrumMap bodrum = sonraki(haritalar, R.id.button3, BodrumMap.class);

		sec(bodrum, 6);
		GoogleMap map = harita(bodrum);
		ikonlar(map, 13, R.drawable.takksi);
		for (Marker m : map.getMarkers()) {
			assertTrue(m.getSnippet(), m.getSnippet().startsWith("+90 252 "));
		}
		assertEquals(new LatLng(37.064150, 27.354066), map.getCameraPosition().target);
		assertEquals(11, map.getCameraPosition().zoom, 0);
	}

	@Test
	public void aCityMapWithoutMapServicesTakesPicksAndDrawsOnceTheyAreBack() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		bekle();
		Haritalar haritalar = sonraki(main, R.id.button7, Haritalar.class);
		// The flag is off while the three screens are built and again for each pick of position 1.
		// It is on for the pick of position 2, whose food markers (10, 10 and 11) must then
		// appear. The finally block restores it because it is static and would otherwise carry
		// over into later tests.
		SupportMapFragment.servicesAvailable = false;
		try {
			FragmentActivity[] maps = { sonraki(haritalar, R.id.button1, Locations.class),
					sonraki(haritalar, R.id.button2, AntalyaMap.class), sonraki(haritalar, R.id.button3, BodrumMap.class) };
			int[] food = { 10, 10, 11 };
			for (int i = 0; i < maps.length; i++) {
				SupportMapFragment.servicesAvailable = false;
				sec(maps[i], 1);
				SupportMapFragment.servicesAvailable = true;
				sec(maps[i], 2);
				ikonlar(harita(maps[i]), food[i], R.drawable.food);
			}
		} finally {
			SupportMapFragment.servicesAvailable = true;
		}
	}
}
