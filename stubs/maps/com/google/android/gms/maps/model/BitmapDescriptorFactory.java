/*
 * Stand-in for Google Maps Android API v2: makes marker pictures.
 */
package com.google.android.gms.maps.model;

/**
 * No setup is needed here; Google Maps' factory throws until the Maps library is initialized.
 */
public final class BitmapDescriptorFactory {
	private BitmapDescriptorFactory() {
	}

	public static BitmapDescriptor fromResource(int resourceId) {
		return new BitmapDescriptor(resourceId);
	}
}
