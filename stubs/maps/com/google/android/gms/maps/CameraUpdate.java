/*
 * Stand-in for Google Maps Android API v2: a camera change, made by CameraUpdateFactory; the parts
 * it leaves null keep the camera's current value.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
	private final LatLng target;
	private final Float zoom;

	CameraUpdate(LatLng target, Float zoom) {
		this.target = target;
		this.zoom = zoom;
	}

	CameraPosition apply(CameraPosition camera) {
		return new CameraPosition(target != null ? target : camera.target, zoom != null ? zoom : camera.zoom);
	}
}
