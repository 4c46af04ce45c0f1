/*
 * Supplies the rows of a search-result list, keeping its own copy of the ResultDTO items that
 * setResults replaces and addResults extends, and each of these calls asks the list to redraw.
 * getView reuses row views through a ViewHolder stored in the view's tag, then fills in the name
 * and parent division. It picks the icon from the result's type: "world" results load a country
 * thumbnail through the parent adapter's getThumbPath and loadImage, backed by the shared
 * BitmapCache, while known point types use fixed drawables and any other type hides the icon.
 */
package es.zenritec.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import es.zenritec.model.dto.ResultDTO;
import es.zenritec.util.BitmapCache;
import es.zenritec.weatherapp.R;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter2 extends AssetImageAdapter {
	public static final String TAG = SearchResultAdapter2.class.getSimpleName();
	private final Context context;
	private LayoutInflater inflater;
	/**
	 * Backing list for every position-based method; it starts empty and is only changed through
	 * setResults and addResults.
	 */
	private List<ResultDTO> items = new ArrayList<ResultDTO>();
	private final BitmapCache repository;

	public SearchResultAdapter2(final Context context) {
		this.context = context;
		// The cast means the adapter must be built with an Activity; any other Context fails here
		// with a ClassCastException.
		this.inflater = ((Activity) context).getLayoutInflater();
		this.repository = BitmapCache.getInstance();
	}

	@Override
	Context getContext() {
		return this.context;
	}

	@Override
	BitmapCache getImageCache() {
		return this.repository;
	}

	public void setResults(List<ResultDTO> results) {
		// The contents are copied into the adapter's own list, so later changes to the caller's
		// list are not seen unless one of these methods is called again.
		this.items.clear();
		this.items.addAll(results);
		notifyDataSetChanged();
	}

	public void addResults(List<ResultDTO> results) {
		// Appends without checking for duplicates, so the same result passed twice appears twice.
		this.items.addAll(results);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.items == null ? 0 : this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return getResult(position);
	}

	public ResultDTO getResult(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so an id names a different result after setResults replaces the
		// list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A null convertView means no row is being recycled, so a new row is inflated and its
		// child views are looked up once and cached in the tag.
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.weather_list_search_result, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.icon = ((ImageView) convertView.findViewById(com.karumi.dexter.R.id.icon));
			viewHolder.poiName = ((TextView) convertView.findViewById(R.id.poi));
			viewHolder.parentDivisionName = ((TextView) convertView.findViewById(R.id.parentDivision));
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		ResultDTO result = getResult(position);
		viewHolder.poiName.setText(result.getName());
		viewHolder.parentDivisionName.setText(result.getParentDivision());

		String country = result.getCountryCode();
		// A result without a country code falls back to "es", so its thumbnail is looked up as
		// "es.png".
		if (country == null) {
			country = "es";
		}

		String type = result.getType();
		String img = null;

		if (type.equals("world")) {
			// Any failure while resolving the thumbnail path is treated the same as having no
			// thumbnail.
			try {
				img = getThumbPath(country.concat(".png"));
			} catch (Exception ex) {
				img = null;
			}
			if (img != null) {
				loadImage(viewHolder.icon, img);
				// Visibility is set on every branch because a recycled row may still be hidden
				// from the result it showed before.
				viewHolder.icon.setVisibility(View.VISIBLE);
			} else {
				// INVISIBLE rather than GONE keeps the icon's space, so rows with and without an
				// icon keep their text in the same place.
				viewHolder.icon.setVisibility(View.INVISIBLE);
			}

		} else if (type.equals("playa")) {
			viewHolder.icon.setImageResource(R.drawable.ic_playas);
			viewHolder.icon.setVisibility(View.VISIBLE);

		} else if (type.equals("ski")) {
			viewHolder.icon.setImageResource(R.drawable.ic_esqui);
			viewHolder.icon.setVisibility(View.VISIBLE);

		} else if (type.equals("airport")) {
			viewHolder.icon.setImageResource(R.drawable.ic_aero);
			viewHolder.icon.setVisibility(View.VISIBLE);

		} else if (type.equals("football")) {
			viewHolder.icon.setImageResource(R.drawable.ic_futbol);
			viewHolder.icon.setVisibility(View.VISIBLE);

		} else if (type.equals("golf")) {
			viewHolder.icon.setImageResource(R.drawable.ic_golf);
			viewHolder.icon.setVisibility(View.VISIBLE);

		} else if (type.equals("school")) {
			viewHolder.icon.setImageResource(R.drawable.ic_cole);
			viewHolder.icon.setVisibility(View.VISIBLE);

		} else if (type.equals("toros")) {
			viewHolder.icon.setImageResource(R.drawable.ic_plaza);
			viewHolder.icon.setVisibility(View.VISIBLE);

		} else if (type.equals("city")) {
			viewHolder.icon.setImageResource(R.drawable.ic_cities);
			viewHolder.icon.setVisibility(View.VISIBLE);

		} else {
			viewHolder.icon.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}


	/**
	 * Holds the three child views of one row so getView can skip findViewById when a row is
	 * recycled.
	 */
	static class ViewHolder {
		ImageView icon;
		TextView poiName;
		TextView parentDivisionName;
	}
}
