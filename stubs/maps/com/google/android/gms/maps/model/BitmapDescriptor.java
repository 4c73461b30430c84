/*
 * Stand-in for Google Maps Android API v2: a marker's picture, here the drawable resource it names.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
	private final int resourceId;

	BitmapDescriptor(int resourceId) {
		this.resourceId = resourceId;
	}

	/**
	 * Not in Google Maps, whose BitmapDescriptor offers no readers.
	 */
	public int getResourceId() {
		return resourceId;
	}
}
