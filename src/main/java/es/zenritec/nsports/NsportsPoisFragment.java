/*
 * Shows a list of marine points of interest for one region, fetched from ForecaAPI.getMarinePois
 * using the urlized argument. After the views are bound, setupScreen enforces the screen
 * orientation and, only if no rotation was requested, registers the back listener and starts the
 * request. A successful response fills the RecyclerView, makes taps open a DynamicMenuFragment for
 * the chosen point, loads ads and sets resultState to SCREEN. A non-success response or a failure
 * shows an error view instead. refreshAds reads resultState to log either a screen view or a
 * screen error, and onErrorDismissed retries the load.
 */
package es.zenritec.nsports;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import es.zenritec.MainActivity;
import es.zenritec.analytics.AnalyticsLogger;
import es.zenritec.analytics.ResultState;
import es.zenritec.callbacks.BackNavigable;
import es.zenritec.callbacks.BackPressListener;
import es.zenritec.callbacks.RecyclerTouchListener;
import es.zenritec.fragments.BaseAdFragment;
import es.zenritec.logic.commonFunctions.RequestParams;
import es.zenritec.model.retrofit.interfaces.ForecaAPI;
import es.zenritec.nsports.adapter.PoiListAdapter;
import es.zenritec.nsports.model.NsportsPOICOntainer;
import es.zenritec.util.GeneralHelper;
import es.zenritec.util.PreferencesHelper;
import es.zenritec.weatherapp.R;
import es.zenritec.webview.DynamicMenuFragment;

import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@EFragment(R.layout.fragment_nsports_regions)
public class NsportsPoisFragment extends BaseAdFragment implements BackPressListener {

	@ViewById(R.id.adViewContainer)
	LinearLayout adViewContainer;

	@ViewById(R.id.ll_error)
	LinearLayout errorLayout;

	@ViewById(R.id.croutonPlace)
	RelativeLayout croutonPlace;

	@ViewById(R.id.rv_sportsregions)
	RecyclerView poisRecycler;

	@ViewById(R.id.loading)
	LinearLayout loadingView;

	@FragmentArg
	String urlized;

	@FragmentArg
	String name = "";

	@FragmentArg
	String appIndexing = "";

	@FragmentArg
	String sport;

	PreferencesHelper preferences;

	private static final String TAG = NsportsPoisFragment.class.getSimpleName();

	private PoiListAdapter adapter;

	private AdManagerAdView adView;

	/**
	 * Records how the last load ended; refreshAds chooses what to log from it, and NONE logs
	 * nothing.
	 */
	ResultState resultState = ResultState.NONE;

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Resets the state when a view is created, so refreshAds logs nothing until a load from
		// this view finishes.
		resultState = ResultState.NONE;
	}


	@AfterViews
	public void setupScreen() {

		((MainActivity) getActivity()).getSupportActionBar().a(getResources().getString(R.string.nsports_poi_fragment_title));

		// A non-empty name is passed after the resource string, so it is the value given last.
		if (!"".equals(name)) {
			((MainActivity) getActivity()).getSupportActionBar().a(name);
		}

		int orientation = getActivity().getResources().getConfiguration().orientation;
		boolean changed = false;

		// Tablets are forced to landscape and phones to portrait; content is loaded only when no rotation is pending
		if (GeneralHelper.isTablet((Context) getActivity())) {
			if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
				getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
				changed = true;
			}
		} else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			changed = true;
		}

		// For example, a phone already in portrait keeps changed false and loads at once, while a
		// tablet in portrait requests landscape and skips both calls.
		if (!changed) {
			attachToActivity();
			loadMarinePois();
		}

	}

	/**
	 * Attach this fragment to the activity
	 */
	protected void attachToActivity() {
		if (getActivity() != null && getActivity() instanceof BackNavigable) {
			((BackNavigable)getActivity()).setBackListener((BackPressListener)this);
		}
	}

	public void loadMarinePois() {
		String initBaseQuery = RequestParams.buildBaseQuery("0", getContext());
		String userAgent = RequestParams.buildUserAgent("0");
		Map<String, String> params = RequestParams.defaultParams("0", getContext());

		ForecaAPI apiService = ForecaAPI.Provider.getService(getContext());
		apiService.getMarinePois(userAgent,  "*/*", initBaseQuery, params, urlized).enqueue(new Callback<List<NsportsPOICOntainer>>() {
			@Override
			public void onResponse(Call<List<NsportsPOICOntainer>> call, Response<List<NsportsPOICOntainer>> response) {
				if (response.isSuccessful()) {
					// Skips the update when either view is null; the list stays empty and
					// resultState keeps its previous value.
					if (poisRecycler == null || loadingView == null) {
						return;
					}

					final List<NsportsPOICOntainer> pois = response.body();

					adapter = new PoiListAdapter(pois, getContext());
					poisRecycler.setAdapter(adapter);

					LinearLayoutManager llm = new LinearLayoutManager(getContext());
					poisRecycler.setLayoutManager(llm);

					poisRecycler.addOnItemTouchListener(new RecyclerTouchListener(getContext(), poisRecycler, new RecyclerTouchListener.OnItemClickListener() {
						@Override
						public void onItemClick(View view, int position) {

							String initBaseID = preferences.getSharedPreferences().getString("BACKEND_ID", "https://apps.weatherportal.example");
							// With a stored base "B" and a point whose urlized is "cala", this
							// gives "B/webview/nautica/cala".
							String poiUrl = initBaseID + "/webview/nautica/" + pois.get(position).getUrlized();

							DynamicMenuFragment fragment = DynamicMenuFragment.Builder.create(poiUrl, pois.get(position).getName(), false, "marine_region_poi", false, "");
							((MainActivity) getActivity()).replaceFragment(fragment, true);

						}

						@Override
						public void onItemLongClick(View view, int position) {
							// A long press does the same as a tap.
							onItemClick(view, position);
						}
					}));

					loadingView.setVisibility(View.GONE);
					poisRecycler.setVisibility(View.VISIBLE);

					// trackPois runs before the state changes; refreshAds runs after resultState
					// becomes SCREEN, so it logs a screen view rather than an error.
					trackPois();

					resultState = ResultState.SCREEN;

					refreshAds();

				} else {
					// The loading view is not hidden on this path; only the no-data error is shown
					// and logged.
					resultState = ResultState.NO_DATA;
					showNoDataError(errorLayout, "activities", "marine");
					AnalyticsLogger.shared.logWebServiceResponse(getContext(), "webservice", " ", "no_data", "none", "get_marine_region_spots");

				}
			}

			@Override
			public void onFailure(Call<List<NsportsPOICOntainer>> call, Throwable t) {
				// Exceptions thrown while showing the error are caught and recorded, so they do
				// not escape the callback.
				try {
					FirebaseCrashlytics.getInstance().recordException(t);

					resultState = ResultState.ERROR;

					if (loadingView != null) {
						loadingView.setVisibility(View.GONE);
					}
					showDualOptionError(errorLayout, "activities", "marine");
					AnalyticsLogger.shared.logWebServiceResponse(getContext(), "webservice", " ", "ko", "none", "get_marine_region_spots");
				} catch (Exception e) {
					FirebaseCrashlytics.getInstance().recordException(e);
				}

			}
		});
	}

	public void trackPois() {

		// The last argument is built as "costas/" followed by urlized.
		loadInterstitialAd("marine", "marinesports", "marine_region_pois", "", "", "costas/" + urlized);
		checkAd("marinesports_poi_multi_1", adViewContainer, "", "marine_region_pois", "");
	}

	@Override
	public void onPause() {
		// The back listener is removed while the fragment is paused and set again in onResume.
		if (getActivity() != null && getActivity() instanceof BackNavigable) {
			((BackNavigable)getActivity()).setBackListener(null);
		}

		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onResume() {
		super.onResume();

		if (getActivity() != null && getActivity() instanceof BackNavigable) {
			((BackNavigable)getActivity()).setBackListener((BackPressListener)this);
		}

		if (adView != null) {
			adView.resume();
		}

	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clearing the menu before super removes any items added earlier.
		menu.clear();
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean handleBackPressed(boolean defaultBehavior) {
		// Always reports the back press as handled, whatever defaultBehavior is.
		return true;
	}

	@Override
	public void onErrorDismissed() {
		// Starts the whole request again and records the retry under the same screen name.
		loadMarinePois();
		logRetryClick("marine_region_pois");
	}

	@Override
	public void refreshAds() {

		// SCREEN logs a screen view, NO_DATA and ERROR log a screen error with reason "no_data" or
		// "network", and NONE logs nothing.
		switch (resultState) {
			case SCREEN: {
				AnalyticsLogger.shared.logScreenView(getContext(), "marine_region_pois", "activities", "marine".toLowerCase(), "pois", urlized, sport,
						appIndexing, "");
				break;
			}
			case NO_DATA: {
				logScreenError("marine", "activities", "no_data");
				break;
			} case ERROR: {
				logScreenError("marine", "activities", "network");
				break;
			} default: {
				break;
			}
		}
	}
}
