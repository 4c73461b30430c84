/*
 * Takes a one-off snapshot of the device's last known location in the constructor and exposes it
 * read-only; it never listens for updates, so the values stay as they were when the object was
 * made.
 */
package com.zalderio.technologies;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class GPSTracker {
	private Location location;

	// The last known fix of the GPS or network provider, whichever is known.
	public GPSTracker(Context context) {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (manager == null) {
			return;
		}
		// GPS is tried first, and the network provider is asked only while location is still null,
		// so a GPS fix always wins.
		for (String provider : new String[] { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER }) {
			try {
				if (location == null && manager.isProviderEnabled(provider)) {
					location = manager.getLastKnownLocation(provider);
				}
			} catch (SecurityException e) {
				// A missing location permission is only logged, and the loop goes on to the next
				// provider.
				e.printStackTrace();
			}
		}
	}

	public boolean canGetLocation() {
		return location != null;
	}

	public double getLatitude() {
		// Without a fix this gives 0, which is a real coordinate, so canGetLocation is the only
		// way to tell no fix from a fix at 0.
		return location != null ? location.getLatitude() : 0;
	}

	public double getLongitude() {
		return location != null ? location.getLongitude() : 0;
	}
}
