/*
 * Stand-in for Google Maps Android API v2: a marker on the map, as its options gave it.
 */
package com.google.android.gms.maps.model;

public final class Marker {
	private final LatLng position;
	private final String title;
	private final String snippet;
	private final BitmapDescriptor icon;

	/**
	 * Fixed once made; Google Maps' Marker can be moved, retitled or removed.
	 */
	public Marker(MarkerOptions options) {
		position = options.getPosition();
		title = options.getTitle();
		snippet = options.getSnippet();
		icon = options.getIcon();
	}

	public LatLng getPosition() {
		return position;
	}

	public String getTitle() {
		return title;
	}

	public String getSnippet() {
		return snippet;
	}

	/** The stand-in's own reader: the picture the marker was given. */
	public BitmapDescriptor getIcon() {
		return icon;
	}
}
