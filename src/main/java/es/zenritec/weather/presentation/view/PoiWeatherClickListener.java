/*
 * Click listener that asks the fragment's view model to select the point of interest whose id it
 * already stores as selected, so each click re-applies the current selection.
 */
package es.zenritec.weather.presentation.view;

import android.view.View;

import es.zenritec.coretemp.presentation.view.BaseFragment;
import es.zenritec.weather.presentation.viewmodel.PoiWeatherViewModel;

public final class PoiWeatherClickListener implements View.OnClickListener {
    public final PoiWeatherFragment fragment;

    public PoiWeatherClickListener(PoiWeatherFragment poiWeatherFragment) {
        this.fragment = poiWeatherFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both view model reads go through this fragment.
        BaseFragment poiWeatherFragment = this.fragment;
        ((PoiWeatherViewModel) poiWeatherFragment.getViewModel()).selectPoi(((PoiWeatherViewModel) poiWeatherFragment.getViewModel()).selectedPoiId);
    }
}
