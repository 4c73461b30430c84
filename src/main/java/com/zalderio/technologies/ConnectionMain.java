/*
 * Reports whether the device has a connected active network by asking the system
 * ConnectivityManager on every call; nothing is cached.
 */
package com.zalderio.technologies;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionMain {
	private Context context;

	public ConnectionMain(Context context) {
		this.context = context;
	}

	// Bağlı bir ağ varsa true
	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity == null) {
			return false;
		}
		// getActiveNetworkInfo gives null when no network is active, which also counts as offline.
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
