/*
 * Stand-in for Google Maps Android API v2 (not served by the registry): the map of a
 * SupportMapFragment. It draws nothing of its own (no tiles, no my-location layer); it keeps the
 * markers added and the camera, so a screen's map state can be read.
 */
package com.google.android.gms.maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {
	public static final int MAP_TYPE_NORMAL = 1;

	private final List<Marker> markers = new ArrayList<Marker>();
	private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);

	/** The stand-in draws no my-location layer. */
	public void setMyLocationEnabled(boolean enabled) {
	}

	/** The stand-in draws no tiles of any type. */
	public void setMapType(int type) {
	}

	public void moveCamera(CameraUpdate update) {
		camera = update.apply(camera);
	}

	/** No frames to animate: the camera is where the animation ends. */
	public void animateCamera(CameraUpdate update) {
		camera = update.apply(camera);
	}

	public CameraPosition getCameraPosition() {
		return camera;
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options);
		markers.add(marker);
		return marker;
	}

	/** The markers on the map, in the order they were added. */
	public List<Marker> getMarkers() {
		// Not part of Google Maps, whose GoogleMap cannot list its markers; the list here is
		// read-only.
		return Collections.unmodifiableList(markers);
	}

	public void clear() {
		markers.clear();
	}
}
