/*
 * One click listener serves three screens. It picks its action by the mode set at construction and
 * casts the stored target to the type that mode expects. Mode 0 tracks a search-bar event on a
 * HomeFragment and then calls its HomeViewModel's onSearchBarClick. Mode 1 forwards to
 * MainActivity.onActionClick, and any other mode finishes a MeteogramActivity.
 */
package es.zenritec.weatherapp.presentation.view;

import android.view.View;

import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel;
import es.zenritec.weatherapp.presentation.viewmodel.HomeViewModel;

public final class ClickDispatcher implements android.view.View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The target must match the mode. A wrong pairing is not caught at construction and fails
        // with ClassCastException only when the click arrives.
        switch (this.mode) {
            case 0:
                HomeFragment fragment = (HomeFragment) this.target;
                EventTrackDisplayModel eventTrackDisplayModel = new EventTrackDisplayModel("click", "access_search", "access_search_bar", "home", null, null, null, null, "forecast", null, "home", null, null, "access_search_bar_click", null, null, null, null, null, null, 8379120);
                // The event goes to trackEvent before onSearchBarClick is called, whatever that
                // call then does.
                fragment.trackEvent(eventTrackDisplayModel);
                ((HomeViewModel) fragment.getViewModel()).onSearchBarClick(false);
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                int ignored = MainActivity.ZERO;
                mainActivity.onActionClick();
                return;
            // Every mode other than 0 or 1, negative values included, lands here, so the target
            // must then be a MeteogramActivity.
            default:
                MeteogramActivity meteogramActivity = (MeteogramActivity) this.target;
                int ignoredParameters = MeteogramActivity.STABILITY_PARAMETERS;
                meteogramActivity.finish();
                return;
        }
    }

    /**
     * The target is stored without a null check, so a null target only fails on the first click.
     */
    public ClickDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
