/*
 * Adapts a list of WorldPopulation to inflated rows and keeps the chosen positions in a
 * SparseBooleanArray, redrawing the list whenever the choice changes.
 */
package com.zalderio.technologies;

import java.util.List;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The inbox list (GelenMesaj): one listview_item row per WorldPopulation, and the rows chosen for
 * the multi-choice delete.
 */
public class ListViewAdapter extends ArrayAdapter<WorldPopulation> {
	List<WorldPopulation> worldpopulationlist;
	private int resource;
	private SparseBooleanArray mSelectedItemsIds = new SparseBooleanArray();

	public ListViewAdapter(Context context, int resourceId, List<WorldPopulation> worldpopulationlist) {
		super(context, resourceId, worldpopulationlist);
		this.resource = resourceId;
		this.worldpopulationlist = worldpopulationlist;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A recycled row is refilled rather than inflated again; attachToRoot is false because the
		// ListView adds the row itself.
		if (view == null) {
			view = LayoutInflater.from(getContext()).inflate(resource, parent, false);
		}
		// This is the same list object handed to ArrayAdapter, so changes made through the adapter
		// show up in both.
		WorldPopulation item = worldpopulationlist.get(position);
		((ImageView) view.findViewById(R.id.flag)).setImageBitmap(item.getFlag());
		((TextView) view.findViewById(R.id.rank)).setText(item.getRank());
		((TextView) view.findViewById(R.id.country)).setText(item.getCountry());
		((TextView) view.findViewById(R.id.population)).setText(item.getPopulation());
		return view;
	}

	public void toggleSelection(int position) {
		// Deleting instead of storing false keeps only the chosen positions, so the selection's
		// size() is the number chosen; toggling position 2 twice leaves it empty.
		if (mSelectedItemsIds.get(position)) {
			mSelectedItemsIds.delete(position);
		} else {
			mSelectedItemsIds.put(position, true);
		}
		notifyDataSetChanged();
	}

	public void removeSelection() {
		// A new array is made instead of calling clear(), so an array obtained earlier from
		// getSelectedIds keeps the old choice.
		mSelectedItemsIds = new SparseBooleanArray();
		notifyDataSetChanged();
	}

	public SparseBooleanArray getSelectedIds() {
		// The live array is returned, so changes made by the caller change the selection itself.
		return mSelectedItemsIds;
	}
}
