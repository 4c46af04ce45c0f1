/*
 * Shows the list of weather maps and opens a detail screen for a tapped map. scheduleInAppEvent
 * sets the title and starts loading only once the orientation fits the device type. loadMaps then
 * runs a MapTask whose callbacks build the list, display it and set the result state, which
 * refreshAds turns into analytics logs. The fragment is the activity's back listener while it is
 * resumed and drops that role in onPause, and a running task is cancelled in onStop. The view
 * fields are assigned by MapsFragmentViews before scheduleInAppEvent is called.
 */
package es.zenritec.maps;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.weltebex.logic.TaskListener;
import com.weltebex.utils.ResponseInfo;

import es.zenritec.MainActivity;
import es.zenritec.activities.MapsDetailActivity_;
import es.zenritec.analytics.AnalyticsLogger;
import es.zenritec.analytics.ResultState;
import es.zenritec.callbacks.BackNavigable;
import es.zenritec.callbacks.BackPressListener;
import es.zenritec.callbacks.RecyclerTouchListener;
import es.zenritec.fragments.BaseAdFragment;
import es.zenritec.maps.adapter.MapsAdapter;
import es.zenritec.maps.model.MapContainer;
import es.zenritec.model.dto.MapRequestDTO;
import es.zenritec.model.dto.MapResponseDTO;
import es.zenritec.model.list.ForecastQuery;
import es.zenritec.network.tasks.MapTask;
import es.zenritec.util.GeneralHelper;
import es.zenritec.util.MapItemMapper;
import es.zenritec.util.PreferencesHelper;
import es.zenritec.weatherapp.R;

import java.util.ArrayList;
import java.util.List;

public class MapsFragment extends BaseAdFragment implements BackPressListener {


    /*******COMPONENTS********/
    RecyclerView recyclerView;

    RelativeLayout croutonLayout;

    LinearLayout errorLayout;

    LinearLayout loadingLayout;

    PreferencesHelper prefsHelper;
    /**
     * Replaced on each loadMaps call, including retries, so onStop only cancels the latest task.
     */
    private	MapTask mapTask;
    private MapsAdapter adapter;

    private	AdManagerAdView adView;

    /**
     * Outcome of the last load; it starts as NONE, for which refreshAds logs nothing, and each
     * task callback sets it before calling refreshAds.
     */
    ResultState state = ResultState.NONE;

    /**
     * Casts the host to MainActivity and uses its support action bar, so any other host or a
     * missing bar fails here.
     */
    public void scheduleInAppEvent(){
        MainActivity activity = (MainActivity) getActivity();
        ActionBar bar = activity.getSupportActionBar();
        String title = getResources().getString(R.string.maps);
        bar.setTitle(title);

        int screenOrientation = getActivity().getResources().getConfiguration().orientation;

        // tablets show the maps in landscape, phones in portrait; loading waits until the orientation fits
        if(GeneralHelper.isTablet(getActivity())) {

            if (screenOrientation != Configuration.ORIENTATION_LANDSCAPE) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }else {
                // The back listener is registered only on the branch that loads.
                registerListener();
                loadMaps();
            }
        }else{
            if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }else {
                registerListener();
                loadMaps();
            }
        }
    }


    protected void registerListener() {
        // Hosts that do not implement BackNavigable are left untouched.
        if(getActivity() != null && getActivity() instanceof BackNavigable){
            ((BackNavigable) getActivity()).setBackListener(this);
        }
    }

    public  void trackScreen(){
        // Uses "maps" as the section identifiers and is called only after a successful load.
        loadInterstitialAd("maps", "maps","maps", "", "", "");
    }

    public void loadMaps() {
        if(getActivity() != null) {
            MapRequestDTO request = new MapRequestDTO();
            // The request's enabled flag carries whether the device is a tablet.
            request.setEnabled(GeneralHelper.isTablet(getActivity()));

            mapTask = new MapTask(getActivity());

            mapTask.startTaskWithListener(request, new TaskListener<MapRequestDTO, MapResponseDTO>() {
                @Override
                public void onSuccess(MapRequestDTO request, MapResponseDTO result, ResponseInfo responseInfo) {
                    // Each callback first checks getActivity, so no UI work happens once the
                    // fragment is detached.
                    if (getActivity() != null) {
                        // A null result list counts as no data. An empty list still goes down the
                        // success path, and after showMaps the list holds only the ad entry.
                        if(result.getResults() != null) {
                            List<ForecastQuery> maps = MapItemMapper.toMapItems(result);
                            List<MapContainer> mixedMaps = new ArrayList<>();

                            MapContainer header = new MapContainer();
                            // The header text is looked up at runtime by the resource name "maps"
                            // in the app's package.
                            header.setHeader(getResources().getString(getResources().getIdentifier("maps", "string", getActivity().getPackageName())));
                            mixedMaps.add(header);

                            for (ForecastQuery map :
                                    maps) {
                                MapContainer container = new MapContainer();
                                container.setData(map);
                                mixedMaps.add(container);
                            }

                            showMaps(mixedMaps);


                            // The state is set to SCREEN before refreshAds so that this call logs
                            // a screen view and not an error.
                            trackScreen();
                            state = ResultState.SCREEN;
                            refreshAds();

                        }else{
                            state = ResultState.NO_DATA;
                            refreshAds();
                            showNoDataError(errorLayout, "maps", "maps");
                        }
                    }
                }

                @Override
                public void onFailure(MapRequestDTO request, Exception error) {
                    if (getActivity() != null) {
                        // The failure is reported to Crashlytics, then the error view with two
                        // options is shown; onErrorDismissed reloads.
                        FirebaseCrashlytics.getInstance().recordException(error);
                        state = ResultState.ERROR;
                        refreshAds();
                        showDualOptionError(errorLayout, "maps", "maps");
                    }
                }
            });
        }
    }

    protected void showMaps(final List<MapContainer> maps) {
        if(getActivity() != null && isAdded()) {

            // Removes the header that loadMaps put first and adds one ad container at the end, so
            // [header, A, B] becomes [A, B, ad]. The caller's list is changed in place.
            maps.remove(0);
            MapContainer publiContainer = new MapContainer();
            publiContainer.setPubli(true);
            maps.add(publiContainer);

            loadingLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new MapsAdapter(maps, getContext());
            recyclerView.setAdapter(adapter);
            recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), recyclerView, new RecyclerTouchListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes the adapter list shown above, so tapping B in [A, B, ad]
                    // sends map=1, and the ad entry is skipped.
                    MapContainer container = adapter.getMaps().get(position);
                    if (!container.isHeader() && !container.isPubli()) {
                        Intent intent = new Intent(getActivity(), MapsDetailActivity_.class);
                        intent.putExtra("map", position);
                        intent.putExtra("mapSection", 1);
                        intent.putExtra("rotate", container.getData().isActive());
                        intent.putExtra("title", container.getData().getDescription());
                        startActivity(intent);
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {
                }
            }));
        }
    }


    @Override
    public void onPause(){

        // Clears the back listener so back presses are not sent here while paused; onResume sets
        // it again.
        if(getActivity() != null && getActivity() instanceof BackNavigable) {
            ((BackNavigable) getActivity()).setBackListener(null);
        }

        if(adView != null)
            adView.pause();
        super.onPause();
    }

    @Override
    public void onStop() {
        // A load that is still pending is cancelled once the fragment stops; the next load needs
        // scheduleInAppEvent or a retry.
        if (mapTask != null) {
            mapTask.cancel(true);
        }

        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Here the listener is set only for a MainActivity host, which also highlights the "Maps"
        // menu item.
        if(getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setBackListener(this);
            ((MainActivity) getActivity()).selectMenuItemByTag("Maps");
        }
        if(adView != null)
            adView.resume();
    }

    @Override
    public void onDestroy(){
        if(adView != null)
            adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Empties the menu before the base class runs, so the fragment adds no items of its own.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean handleBackPressed(boolean forced){
        // The force flag is ignored. The result comes from the host's canGoBack, or is true when
        // the host is not BackNavigable.
        if(getActivity() != null && getActivity() instanceof BackNavigable){
            return ((BackNavigable) getActivity()).canGoBack();
        }
        return true;
    }

    @Override
    public void onErrorDismissed() {
        // A retry from the error view reloads first, then logs the retry click.
        loadMaps();
        logRetryClick("maps");
    }

    @Override
    public void refreshAds() {
        // Logs analytics for the current state. SCREEN logs a screen view, NO_DATA and ERROR log a
        // screen error with reason no_data or network, and NONE logs nothing.
        switch (state) {
            case SCREEN:
                AnalyticsLogger.shared.logScreenView(getContext(), "maps", "maps", "", "", "", "", "", "");
                break;
            case NO_DATA:
                logScreenError("maps", "maps", "no_data");

                break;
            case ERROR:
                logScreenError("maps", "maps", "network");
                break;
            default:
                break;
        }
    }

}
