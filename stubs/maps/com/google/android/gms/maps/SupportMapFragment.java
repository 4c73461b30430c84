/*
 * Stand-in for Google Maps Android API v2: the map's support Fragment. Its view is a plain, empty
 * map area (the stand-in draws no tiles); getMap() gives the fragment's one GoogleMap, or null on a
 * phone without Google Play services (servicesAvailable false).
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {
	public static boolean servicesAvailable = true;

	private final GoogleMap map = new GoogleMap();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return new FrameLayout(getActivity());
	}

	public GoogleMap getMap() {
		// Non-null before onCreateView too; Google Maps' getMap is null until then.
		return servicesAvailable ? map : null;
	}
}
