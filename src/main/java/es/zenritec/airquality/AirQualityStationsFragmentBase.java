/*
 * Shows the air-quality stations of one region, grouped by city, in a RecyclerView whose station
 * rows expand on tap. The injected subclass binds the view fields and region, then calls
 * scheduleInAppEvent. That method fixes the screen orientation and either waits for the resulting
 * rotation, or registers for back presses and starts loadStations. loadStations runs an
 * asynchronous Retrofit call whose callback either flattens the reply into header and station rows
 * or shows an error, and records the outcome in dataState. refreshAds reads dataState to log the
 * screen or an error, and trackScreen requests ads only after a successful load.
 */
package es.zenritec.airquality;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import es.zenritec.MainActivity;
import es.zenritec.activities.AirQualityInfoActivity_;
import es.zenritec.adapters.AirQualityAdapter2;
import es.zenritec.analytics.AnalyticsLogger;
import es.zenritec.analytics.ResultState;
import es.zenritec.callbacks.BackNavigable;
import es.zenritec.callbacks.BackPressListener;
import es.zenritec.callbacks.RecyclerTouchListener;
import es.zenritec.fragments.BaseAdFragment;
import es.zenritec.logic.commonFunctions.ApiRequestHelper;
import es.zenritec.model.container.AirQualityCity;
import es.zenritec.model.container.AirQualityStation;
import es.zenritec.model.retrofit.interfaces.ForecaAPI;
import es.zenritec.util.GeneralHelper;
import es.zenritec.util.PreferencesHelper;
import es.zenritec.weatherapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AirQualityStationsFragmentBase extends BaseAdFragment implements BackPressListener
{
    /**
     * The view fields below are bound by the subclass in onViewChanged and set to null in its
     * onDestroyView, so they are null whenever no view exists. The response callback checks
     * rv_AirQualityStations and loading for exactly that reason.
     */
    LinearLayout adViewContainer;
    RelativeLayout croutonPlace;

    RecyclerView rv_AirQualityStations;

    LinearLayout loading;

    LinearLayout ll_error;

    /**
     * Region key taken from the "urlized" fragment argument. It is the last argument of the
     * stations request and also feeds the ad place string and analytics.
     */
    String region;

    PreferencesHelper helper;
    /**
     * Outcome of the latest load: NONE until a reply arrives, then SCREEN, NO_DATA or ERROR.
     * refreshAds chooses what to log from it, so it must be set before refreshAds runs.
     */
    ResultState dataState = ResultState.NONE;
    MenuItem airQualityInfoItem;

    private AdManagerAdView adView;
    /**
     * Replaced on every successful load; the touch listener asks it for the view type of the
     * touched row.
     */
    private es.zenritec.adapters.AirQualityAdapter2 adapter;

    /**
     * Sets the action bar title, then either requests a rotation or loads. When a rotation is
     * requested nothing else happens here, so registration and loading wait until this runs again
     * with the recreated view. For example, a phone held in landscape requests portrait and
     * returns without loading.
     */
    public void scheduleInAppEvent() {
        ((MainActivity)getActivity()).getSupportActionBar().a(getResources().getString(R.string.air_quality_fragment_title));
        int orientation = getActivity().getResources().getConfiguration().orientation;
        boolean blockOrientation = false;

        // Tablets are shown in landscape, phones in portrait; a forced rotation recreates the view
        if(GeneralHelper.isTablet(getActivity())){
            if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                blockOrientation = true;
            }
        }else {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                blockOrientation = true;
            }
        }

        if(!blockOrientation){
            registerWithActivity();
            loadStations();
        }
    }

    /**
     * Registers this fragment for back presses only when it is attached to an activity
     * implementing BackNavigable; when getActivity() is null it does nothing.
     */
    protected void registerWithActivity(){
        if (getActivity() != null) {
            Activity activity = getActivity();

            if (activity instanceof BackNavigable) {
                ((BackNavigable)activity).setBackListener(this);
            }
        }
    }

    /**
     * Starts the stations request for region and returns at once; the list or an error appears
     * later in the callback. Called from scheduleInAppEvent, and again from onErrorDismissed when
     * the user retries.
     */
    public void loadStations(){
        // Client id, access token and query map all come from ApiRequestHelper with the same
        // argument and are sent with the request.
        String cid = ApiRequestHelper.getClientId("0", getContext());
        String conat = ApiRequestHelper.getAccessToken("0");

        Map<String,String> mapQuery = ApiRequestHelper.getQueryParams("0", getContext());

        ForecaAPI service = ForecaAPI.Provider.getService(getContext());
        Call<List<AirQualityCity>> responseCall;

        responseCall = service.getAirQualityStationsByRegion(conat, "*/*", cid,mapQuery, region);


        responseCall.enqueue(new Callback<List<AirQualityCity>>() {
            @Override
            public void onResponse(Call<List<AirQualityCity>> call, Response<List<AirQualityCity>> response) {

                // The reply can arrive after the fragment is detached, when its views and context
                // are gone; the list is reloaded when the view is created again.
                if (rv_AirQualityStations == null || loading == null) {
                    return;
                }
                // A reply that is not successful, or one arriving while the fragment is not added,
                // takes the no-data branch below.
                if(response.isSuccessful() && isAdded()) {
                    // Sorts the reply in place by the cities' natural order (AirQualityCity is
                    // Comparable), so city headers appear in that order.
                    Collections.sort(response.body());

                    final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                    ArrayList<AirQualityCity> list_ciudades = new ArrayList<AirQualityCity>(response.body());
                    // Flat list mixing header and station rows, hence the raw type. Cities A with
                    // two stations and B with one give [header A, station, station, header B,
                    // station].
                    final ArrayList items = new ArrayList<>();

                    for (AirQualityCity ciudad: list_ciudades) {
                        items.add(new es.zenritec.model.container.AirQuality.AirQualityHeaderItem(ciudad.getName()));
                        List<AirQualityStation> mapas = ciudad.getStations();
                        for (AirQualityStation mapa:mapas) {
                            // Stations flagged expanded by the reply use the expanded row class;
                            // the others start collapsed, passed as false.
                            if (mapa.isExpanded()) {
                                // getTimestamp() is in seconds and is converted to milliseconds in
                                // long arithmetic, e.g. 86400 becomes 86400000.
                                items.add(new es.zenritec.model.container.AirQuality.AirQualityStationExpandedItem(mapa.getName(),mapa.getLevel(), mapa.getDescription(),mapa.getTimestamp().longValue() * 1000,mapa.getData()));
                            }else{
                                items.add(new es.zenritec.model.container.AirQuality.AirQualityStationItem(mapa.getName(),mapa.getLevel(), mapa.getDescription(),mapa.getTimestamp().longValue() * 1000, false, mapa.getData()));
                            }
                        }
                    }

                    adapter = new es.zenritec.adapters.AirQualityAdapter2(items, getContext());

                    rv_AirQualityStations.setAdapter(adapter);
                    rv_AirQualityStations.setLayoutManager(mLayoutManager);

                    loading.setVisibility(View.GONE);
                    rv_AirQualityStations.setVisibility(View.VISIBLE);

                    // Tap and long press behave the same. On a station row they show or hide its
                    // data and updated rows and flip the item's expanded flag, so the model
                    // matches what is shown when the row is rebound.
                    rv_AirQualityStations.addOnItemTouchListener(new RecyclerTouchListener(getContext(), rv_AirQualityStations, new RecyclerTouchListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // View type 2 marks rows whose items are AirQualityStationItem, which
                            // the casts below rely on; touches on other rows do nothing.
                            if(adapter.getItemViewType(position) == 2){
                                LinearLayout llData = (LinearLayout)view.findViewById(R.id.llData_station);
                                LinearLayout llUpdated = (LinearLayout)view.findViewById(R.id.ll_updated);
                                if (((es.zenritec.model.container.AirQuality.AirQualityStationItem) items.get(position)).isExpanded()) {
                                    llUpdated.setVisibility(View.GONE);
                                    llData.setVisibility(View.GONE);
                                    ((es.zenritec.model.container.AirQuality.AirQualityStationItem) items.get(position)).setExpanded(false);
                                } else {
                                    llUpdated.setVisibility(View.VISIBLE);
                                    llData.setVisibility(View.VISIBLE);
                                    ((es.zenritec.model.container.AirQuality.AirQualityStationItem) items.get(position)).setExpanded(true);
                                    // After expanding, scrolls so the row's top sits one row
                                    // height below the top of the list.
                                    mLayoutManager.scrollToPositionWithOffset(position, view.getHeight());
                                }
                            }
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {
                            if(adapter.getItemViewType(position) == 2){
                                LinearLayout llData = (LinearLayout)view.findViewById(R.id.llData_station);
                                LinearLayout llUpdated = (LinearLayout)view.findViewById(R.id.ll_updated);
                                if (((es.zenritec.model.container.AirQuality.AirQualityStationItem) items.get(position)).isExpanded()) {
                                    llUpdated.setVisibility(View.GONE);
                                    llData.setVisibility(View.GONE);
                                    ((es.zenritec.model.container.AirQuality.AirQualityStationItem) items.get(position)).setExpanded(false);
                                } else {
                                    llUpdated.setVisibility(View.VISIBLE);
                                    llData.setVisibility(View.VISIBLE);
                                    ((es.zenritec.model.container.AirQuality.AirQualityStationItem) items.get(position)).setExpanded(true);
                                    mLayoutManager.scrollToPositionWithOffset(position, view.getHeight());
                                }
                            }
                        }
                    }));

                    loading.setVisibility(View.GONE);
                    rv_AirQualityStations.setVisibility(View.VISIBLE);
                    // Set before refreshAds so that a screen view is logged rather than an error.
                    dataState = ResultState.SCREEN;
                    refreshAds();
                    // Ads are requested only on this successful path.
                    trackScreen();
                } else {
                    Log.d("ERROR", "ERROR SERVICIO WEB");
                    dataState = ResultState.NO_DATA;
                    showNoDataError(ll_error, "health", "pollution_region_detail");
                    AnalyticsLogger.AnalyticsTracker.logEvent(getContext(), "webservice", " ", "no_data", "none", "get_pollution_region_stations_by_cities");
                }
            }
            @Override
            public void onFailure(Call<List<AirQualityCity>> call, Throwable t) {
                // Any exception thrown while updating views or logging is recorded to Crashlytics
                // instead of escaping the callback.
                try {
                    FirebaseCrashlytics.getInstance().recordException(t);
                    dataState = ResultState.ERROR;
                    // loading is null if the view was destroyed before the failure arrived.
                    if(loading != null){
                        loading.setVisibility(View.GONE);
                    }
                    showDualOptionError(ll_error, "health", "pollution_region_detail");
                    AnalyticsLogger.AnalyticsTracker.logEvent(getContext(), "webservice", " ", "ko", "none", "get_pollution_region_stations_by_cities");
                } catch (Exception fbEx) {
                    FirebaseCrashlytics.getInstance().recordException(fbEx);
                }
            }
        });
    }

    /**
     * Loads the interstitial and then the banner into adViewContainer, both tagged with place and
     * region. For example, region "madrid" gives place "calidad-aire/madrid" and customParams
     * {region = "madrid"}.
     */
    public void trackScreen() {
        String place = "calidad-aire/" + region;

        String customParams = "{region = \"" + region + "\"}";

        loadInterstitialAd("pollution_region_detail", "airquality", "pollution_region_detail", "", region, place);
        checkAd("airquality_stations_multi_1",adViewContainer, place, "pollution_region_detail", customParams);
    }

    /**
     * Drops the back listener while paused, and onResume sets it again, so MainActivity sends back
     * presses only to a resumed fragment.
     */
    @Override
    public void onPause() {
        if(getActivity() instanceof MainActivity){
            ((MainActivity) getActivity()).setBackListener(null);
        }
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers for back presses and highlights the matching menu entry each time the
        // fragment returns to the foreground.
        if(getActivity() instanceof MainActivity){
            ((MainActivity) getActivity()).setBackListener(this);
            ((MainActivity) getActivity()).selectMenuItemByTag("Pollution_Stations");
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
        // Clears entries added by others so only this fragment's menu is shown.
        menu.clear();
        inflater.inflate(R.menu.air_quality_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    public void openInfoScreen() {
        startActivity(new Intent(getActivity(), AirQualityInfoActivity_.class));
    }

    /**
     * Retry from the error view: reloads the stations and logs the retry.
     */
    @Override
    public void onErrorDismissed() {
        loadStations();
        logRetryClick("pollution");
    }

    @Override
    public boolean handleBackPressed(final boolean isHardwareBack) {
        // Returns true whether or not the back press came from the hardware key.
        return true;
    }

    /**
     * SCREEN logs a normal screen view; NO_DATA and ERROR log a screen error with reason no_data
     * or network; NONE logs nothing.
     */
    @Override
    public void refreshAds() {
        switch (dataState){
            case SCREEN:
                AnalyticsLogger.AnalyticsTracker.logScreen(getContext(), "pollution_region_detail", "health", "pollution", region, "", "", "", "");
                break;
            case NO_DATA:
                logScreenError("pollution_region_detail", "health", "no_data");
                break;
            case ERROR:
                logScreenError("pollution_region_detail", "health", "network");
                break;
        }
    }
}
