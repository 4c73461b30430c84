/*
 * Holds four values that are set in the constructor and have no setters; ListViewAdapter.getView
 * reads each getter into one widget of a row.
 */
package com.zalderio.technologies;

import android.graphics.Bitmap;

/**
 * One row of the inbox (GelenMesaj): the sender's picture, the date of the sender's newest
 * message (rank), that message (country) and the sender's user id (population).
 */
public class WorldPopulation {
	private Bitmap flag;
	private String rank;
	private String country;
	private String population;

	public WorldPopulation(Bitmap flag, String rank, String country, String population) {
		this.flag = flag;
		this.rank = rank;
		this.country = country;
		this.population = population;
	}

	public Bitmap getFlag() {
		return flag;
	}

	public String getRank() {
		return rank;
	}

	public String getCountry() {
		return country;
	}

	public String getPopulation() {
		return population;
	}
}
