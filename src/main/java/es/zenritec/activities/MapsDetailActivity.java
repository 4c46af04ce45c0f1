/*
 * Shows a weather map or coast map screen as a row of tabs, one per map parameter, each tab
 * playing a time-lapse of image frames through a seek bar and a play button. init() checks the
 * orientation and, once the screen is in the wanted orientation, loads ads; loadMapData() then
 * fetches the map or coast list and puts the entry at selectedIndex into currentMap. setupPager()
 * builds tabs from currentMap's parameters and calls loadDetail() for the first one, and each
 * later tab selection calls it again. loadDetail() fetches the frame list, and onDetailLoaded()
 * binds the current page's image, hour label, slider and play button, using different widgets on
 * tablets and phones. A progress dialog runs from each detail request until the first frame image
 * loads or an error layout is shown.
 */
package es.zenritec.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import b.a.a.a.a.b_2;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.h;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.tabs.TabLayout;
import com.weltebex.logic.TaskListener;
import com.weltebex.utils.ResponseInfo;

import es.zenritec.adapters.MapPagerAdapter;
import es.zenritec.analytics.AnalyticsLogger;
import es.zenritec.cache.ResponseCache;
import es.zenritec.cumstomcomponents.VerticalSeekBar;
import es.zenritec.model.dao.CoastRequestDTO;
import es.zenritec.model.dto.CoastResponseDTO;
import es.zenritec.model.dto.MapDetailRequestDTO;
import es.zenritec.model.dto.MapDetailResponseDTO;
import es.zenritec.model.dto.MapDetailResultDTO;
import es.zenritec.model.dto.MapRequestDTO;
import es.zenritec.model.dto.MapResponseDTO;
import es.zenritec.model.list.QueryParams;
import es.zenritec.network.tasks.CoastTask;
import es.zenritec.network.tasks.MapDetailTask;
import es.zenritec.network.tasks.MapTask;
import es.zenritec.util.AdHelper;
import es.zenritec.util.BitmapCache;
import es.zenritec.util.CoastConverter;
import es.zenritec.util.ContextUtilsKt;
import es.zenritec.util.DateFormatter;
import es.zenritec.util.GeneralHelper;
import es.zenritec.util.MapItemMapper;
import es.zenritec.util.PreferencesHelper;
import es.zenritec.util.VolleyManager;
import es.zenritec.weatherapp.R;

import java.util.List;

/**
 * mapType 1 selects region maps and any other value selects coasts, with 2 also choosing coast
 * ads, fixed coast sizes and fixed tabs. The activity listens to its own tab bar so that each tab
 * change reloads frames.
 */
public class MapsDetailActivity extends ACRAActivity implements TabLayout.OnTabSelectedListener {

    private static final String TAG = MapsDetailActivity.class.getSimpleName();

    //UI references
    protected ProgressDialog progressDialog;
    /**
     * Supplies the TAM switch that loadAd2 reads to choose between a direct banner request and one
     * that waits for a TAM bid first.
     */
    PreferencesHelper adConfig;
    TextView titleText;
    ViewPager viewPager;
    TabLayout tabLayout;
    LinearLayout adContainer;
    /**
     * errorLayout covers a failed map or coast list load and is cleared by retryMapLoad;
     * detailErrorLayout covers a failed frame list for one tab and is cleared by retryDetailLoad
     * or by a tab change.
     */
    LinearLayout errorLayout, detailErrorLayout;
    /**
     * Assigned only by loadAd2, so it stays null unless that ran and succeeded; the pause, resume
     * and destroy hooks check for null.
     */
    private AdManagerAdView adView;
    RelativeLayout rootLayout;

    // Set when onBackPressed failed while cancelling the progress dialog
    private boolean backPressedFallback = false;

    //UI references
    ImageView legendButton, playButton;
    /**
     * Phone frame slider; tablets use verticalSeekBar instead. Both are looked up again from the
     * current page on every onDetailLoaded.
     */
    private SeekBar seekBar;
    private VerticalSeekBar verticalSeekBar;
    /**
     * The detail request in flight; loadDetail cancels it before starting a new one, and so do the
     * dialog's cancel handler and onStop.
     */
    private MapDetailTask mapDetailTask;

    //Control fields
    int mapType, selectedIndex;
    //Filters
    protected int resultCount, lastPosition, currentFrame = 1;
    /**
     * One-element holders so lambdas and anonymous listeners can share and replace the same
     * animator and state; both togglePlay and toggleVerticalPlay use them. Of the fields declared
     * just above, only currentFrame starts at 1, while resultCount and lastPosition start at 0.
     */
    final ValueAnimator[] animators = new ValueAnimator[1];
    /**
     * True means nothing is playing and the next press starts playback; false means playing, so
     * the next press stops it.
     */
    final boolean[] playingFlag = new boolean[]{true};
    String title;
    //Model Data
    protected QueryParams currentMap;
    protected MapTask mapRequestTask;
    protected CoastTask coastRequestTask;
    /**
     * On phones, true lets init load in the current orientation instead of requesting portrait
     * first.
     */
    boolean lockedOrientation;
    private int mapHeight;
    private int mapWidth;

    /**
     * Last tab chosen in onTabSelected, reused by retryDetailLoad; 0 matches the first tab that
     * setupPager loads.
     */
    private int selectedTab = 0;

    // Aux fields
    protected h requestQueue;

    /**
     * Sets up the shared VolleyManager and keeps its image loader; init calls this only once the
     * orientation is accepted.
     */
    protected void initVolley() {
        VolleyManager.init(this);
        requestQueue = VolleyManager.getImageLoader();
        requestQueue.a(0);
    }

    /**
     * Sets up the toolbar and title, then decides whether to load now. A tablet loads in landscape
     * or undefined orientation, and a phone in portrait or when lockedOrientation is set;
     * otherwise the matching orientation is only requested and nothing is loaded in this call.
     */
    protected void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation icon closes the screen rather than navigating anywhere.
                finish();
            }
        });

        final ActionBar actionBar = getSupportActionBar();
        actionBar.b(true);

        if (this.title == null) {
            this.title = "";
        }
        titleText.setText(this.title);

        boolean pendingLayoutInit = true;
        int deviceOrientation = getResources().getConfiguration().orientation;

        if (GeneralHelper.isTablet((Context) this)) {
            ActivityInfo configInfo = new ActivityInfo();
            if (deviceOrientation == Configuration.ORIENTATION_UNDEFINED ||
                    deviceOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                pendingLayoutInit = false;
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        } else {
            if (lockedOrientation || deviceOrientation == Configuration.ORIENTATION_PORTRAIT) {
                pendingLayoutInit = false;
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        // Reached only in an accepted orientation. Ads load only on tablets, and setCoastSize runs
        // before loadMapData so the coast sizes are set before any data arrives.
        if (!pendingLayoutInit) {
            hideActionBar();
            if (GeneralHelper.isTablet((Context) this)) {
                loadAd2();
            }
            initVolley();
            setCoastSize();
            loadMapData();
        }
    }

    /**
     * mapType 1 is reported as the region maps screen; every other value as coast detail.
     */
    private void trackScreen() {
        if (mapType == 1) {
            AnalyticsLogger.shared.trackScreen(asContext(), "maps_region", "maps", "", "", "", "", "", "");
        } else {
            AnalyticsLogger.shared.trackScreen(asContext(), "coast_detail", "activities", "maps", "", "", "", "", "");
        }
    }

    /**
     * Logs a tab click named after the region parameter, e.g. region "temp" gives "temp_tab",
     * under the region maps or the coast detail screen.
     */
    private void trackTabClick(String region) {
        if (mapType == 1) {
            AnalyticsLogger.shared.trackEvent(asContext(), "click", "", "maps_region", region + "_tab");
        } else {
            AnalyticsLogger.shared.trackEvent(asContext(), "click", "", "coast_detail", region + "_tab");
        }
    }

    /**
     * Shows the ad container and loads a banner into it, using the coast section and zone names
     * for mapType 2 and the maps names otherwise. With TAM off the banner is requested directly
     * and any exception is swallowed; with TAM on a TAM bid is requested first and the banner
     * loads on either outcome, with the bid response attached only on success.
     */
    private void loadAd2() {
        adContainer.setVisibility(View.VISIBLE);
        final String section = mapType == 2 ? "coast" : "maps";
        final String zone = mapType == 2 ? "coast_region" : "maps_region";
        if (!adConfig.isEnableTam().get()) {
            try {
                adView = AdHelper.Companion.loadBannerAd(section, AdHelper.Companion.buildAdRequest(section, "", MapsDetailActivity.this, null, zone), MapsDetailActivity.this, adContainer);
            } catch (Exception ignored) {}
        } else {
            final String sectionCopy = section;
            AdHelper.Companion.buildTamRequest(section, GeneralHelper.isTablet(asContext())).loadAd(new DTBAdCallback() {
                @Override
                public void onFailure(AdError error) {
                    adView = AdHelper.Companion.loadBannerAd(sectionCopy, AdHelper.Companion.buildAdRequest(sectionCopy, "", MapsDetailActivity.this, null, zone), MapsDetailActivity.this, adContainer);
                }

                @Override
                public void onSuccess(DTBAdResponse dtbAdResponse) {
                    adView = AdHelper.Companion.loadBannerAd(sectionCopy, AdHelper.Companion.buildAdRequest(sectionCopy, "", MapsDetailActivity.this, dtbAdResponse, zone), MapsDetailActivity.this, adContainer);
                }
            });
        }
    }

    /**
     * Only coast maps get fixed dimensions, 452 by 300; for other types both fields keep their
     * default of 0.
     */
    protected void setCoastSize() {
        if (mapType == 2) {
            mapWidth = 452;
            mapHeight = 300;
        }
    }

    public void hideActionBar() {
        if (getActionBar() != null) {
            getActionBar().hide();
        }
    }

    /**
     * Builds the pager for currentMap, so it must run after loadMapData has set that field. The
     * adapter's last argument is 2 for coast and 1 for anything else.
     */
    public void setupPager() {
        MapPagerAdapter adapter;
        if (mapType == 2) {
            adapter = new MapPagerAdapter(currentMap, getLayoutInflater(), asContext(), 2);
        } else {
            adapter = new MapPagerAdapter(currentMap, getLayoutInflater(), asContext(), 1);
        }

        // 4 dp converted to pixels for the current screen density, used as the gap between pages.
        int tabWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, getResources().getDisplayMetrics());
        viewPager.setPageMargin(tabWidth);
        // Every touch is consumed, so pages change only through the tabs.
        viewPager.setOnTouchListener((v, event) -> MapsDetailActivity.onPagerTouch(v, event));
        viewPager.setAdapter(adapter);

        // Coast maps, or maps with fewer than five parameters, get fixed tabs; with five or more,
        // e.g. six, the layout's own tab mode is kept.
        if (this.mapType == 2 || currentMap.getParameters().size() < 5) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        tabLayout.setupWithViewPager(viewPager);
        // The listener is added after setupWithViewPager, and the first tab's frames are loaded
        // explicitly below rather than through onTabSelected.
        tabLayout.addOnTabSelectedListener(this);

        viewPager.setCurrentItem(0);
        // Loads frames for the first parameter, so getParameters needs at least one entry here.
        loadDetail(currentMap.getParameters().get(0), 0);
        // Satellite and cloud maps have no legend
        if (!currentMap.getParameters().get(0).equals("cloud")
                && !currentMap.getParameters().get(0).equals("visirsat")
                && !currentMap.getParameters().get(0).equals("visirsat_daylight/europe")) {
            legendButton.setVisibility(View.VISIBLE);
            legendButton.setOnClickListener(this::onLegendClicked);
        } else {
            legendButton.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the legend for the first parameter, the one set up by setupPager; onTabSelected
     * replaces this listener when another tab is chosen.
     */
    private void onLegendClicked(View v) {
        openLegend(currentMap.getParameters().get(0));
    }

    /**
     * mapType 1 fetches the region map list and takes entry selectedIndex; any other type fetches
     * the coast list and takes selectedIndex minus one, so selectedIndex 3 picks list index 2. A
     * null list or a failure hides the dialog and shows errorLayout; success goes on to
     * setupPager.
     */
    public void loadMapData(){
        if(mapType == 1) {
            MapRequestDTO request = new MapRequestDTO();
            // The tablet flag is sent with the request; the coast and detail requests send it the
            // same way.
            request.setEnabled(Boolean.valueOf(GeneralHelper.isTablet(getApplicationContext())));
            mapRequestTask = new MapTask(this);
            mapRequestTask.startTaskWithListener(request, new TaskListener<MapRequestDTO, MapResponseDTO>() {
                @Override
                public void onSuccess(MapRequestDTO req, MapResponseDTO res, ResponseInfo resInfo) {
                    if (res.getResults() != null) {
                        List<QueryParams> maps = MapItemMapper.toMapItems(res);
                        currentMap = maps.get(selectedIndex);
                        setupPager();
                    } else {
                        hideProgress();
                        showError();
                    }
                }

                @Override
                public void onFailure(MapRequestDTO request, Exception e) {
                    Log.d(TAG, String.valueOf(e.getMessage()));
                    e.printStackTrace();
                    hideProgress();
                    showError();
                }
            });
        } else {
            //Load coast data
            CoastRequestDTO request = new CoastRequestDTO();
            request.setEnabled(Boolean.valueOf(GeneralHelper.isTablet(getApplicationContext())));
            coastRequestTask = new CoastTask(this);
            coastRequestTask.executeWithListener(request, new TaskListener<CoastRequestDTO, CoastResponseDTO>() {
                @Override
                public void onSuccess(CoastRequestDTO req, CoastResponseDTO res, ResponseInfo resInfo) {
                    if (res.getCoasts() != null) {
                        List<QueryParams> coasts = CoastConverter.convertCoastResponse(res);
                        currentMap = coasts.get(selectedIndex-1);
                        setupPager();
                    } else {
                        hideProgress();
                        showError();
                    }
                }

                @Override
                public void onFailure(CoastRequestDTO request, Exception e) {
                    Log.d(TAG, String.valueOf(e.getMessage()));
                    e.printStackTrace();
                    hideProgress();
                    showError();
                }
            });
        }

    }

    /**
     * Starts the frame request for one tab. All pending Volley requests are cancelled first so
     * images for the previous tab stop loading, the dialog is shown, and any earlier detail task
     * is cancelled so its reply does not bind over the new one. Region is the tab's parameter and
     * country is currentMap's label.
     */
    protected void loadDetail(String region, int tabIndex){

        if (mapType == 1) {
            trackTabClick(region);
        } else {
            trackTabClick(region);
        }

        VolleyManager.getRequestQueue().cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });
        //Show loading
        showProgress();
        if (mapDetailTask != null && !mapDetailTask.isCancelled()) {
            mapDetailTask.cancel(true);
        }
        MapDetailRequestDTO requestDTO = new MapDetailRequestDTO();
        requestDTO.setRegion(region);
        requestDTO.setCountry(currentMap.getLabel());
        requestDTO.setEnabled(Boolean.valueOf(GeneralHelper.isTablet(getApplicationContext())));
        mapDetailTask = new MapDetailTask(this);
        mapDetailTask.startTaskWithListener(requestDTO, new TaskListener<MapDetailRequestDTO, MapDetailResponseDTO>() {
            @Override
            public void onSuccess(MapDetailRequestDTO req, MapDetailResponseDTO res, ResponseInfo resInfo) {
                // A null response or null or empty details is treated like a failure and shows the
                // detail error layout.
                if (res != null && res.getDetails() != null && !res.getDetails().isEmpty()) {
                    List<MapDetailResultDTO> result = res.getDetails();
                    // Kept in a field because the slider listeners divide by it to map progress
                    // onto frames.
                    resultCount = result.size();
                    onDetailLoaded(result, region, tabIndex, req.getCountry());
                } else {
                    hideProgress();
                    showDetailError(region, tabIndex);
                }
            }

            @Override
            public void onFailure(MapDetailRequestDTO request, Exception e) {
                Log.d(TAG, String.valueOf(e.getMessage()));
                e.printStackTrace();
                hideProgress();
                showDetailError(region, tabIndex);
            }
        });

    }

    /**
     * Only shows the layout; region and tabIndex are not read here, and retryDetailLoad uses
     * selectedTab instead.
     */
    protected void showDetailError(String region, int tabIndex) {
        detailErrorLayout.setVisibility(View.VISIBLE);
    }

    protected void showError() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the list error and requests the whole map or coast list again.
     */
    void retryMapLoad() {
        errorLayout.setVisibility(View.GONE);
        loadMapData();
    }

    /**
     * Reloads frames for the last selected tab, which needs currentMap to be loaded already.
     */
    void retryDetailLoad() {
        detailErrorLayout.setVisibility(View.GONE);
        loadDetail(currentMap.getParameters().get(selectedTab), selectedTab);
    }

    /**
     * Keeps at most one dialog: nothing happens if one already exists or the activity is
     * finishing. Back cancels it, which cancels the detail task and leaves the screen; a tap
     * outside does not cancel it.
     */
    private void showProgress() {
        if (progressDialog == null && !isFinishing()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (mapDetailTask != null && !mapDetailTask.isCancelled()) {
                        mapDetailTask.cancel(true);
                    }
                    // If onBackPressed throws at this point, the flag makes onPostResume try
                    // again.
                    try {
                        onBackPressed();
                    } catch (Exception e) {
                        Log.d(TAG, "Exception found, using fix");
                        backPressedFallback = true;
                    }

                }
            });
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);

            progressDialog.show();
        }
    }

    /**
     * Nulls the field so the next showProgress builds a fresh dialog.
     */
    private void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog.hide();
            progressDialog = null;
        }
    }

/********************************************************

 *                  UI HANDLING                        *

 ********************************************************/

    protected void onDetailLoaded(final List<MapDetailResultDTO> maps, final String region, final int tabIndex, final String country) {
        // Binds frames to the page the adapter reports as current; when there is none, nothing is
        // bound and the method returns. On tablets the hour label comes from the activity layout
        // and the slider is a VerticalSeekBar, while on phones both come from the page.
        lastPosition = 0;

        View activeView = ((MapPagerAdapter)viewPager.getAdapter()).getCurrentView();

        if (activeView == null) {
            return;
        }
        final ImageView image = (ImageView)activeView.findViewById(R.id.volleyImage);
        image.setDrawingCacheEnabled(true);

        if (GeneralHelper.isTablet((Context) MapsDetailActivity.this)) {
            //tablet
            verticalSeekBar = (VerticalSeekBar)activeView.findViewById(R.id.verticalSeek);
            playButton = (ImageView)activeView.findViewById(R.id.bt_ejecuta);
            playButton.setOnClickListener(v -> MapsDetailActivity.this.toggleVerticalPlay(v));

            final TextView label = (TextView)findViewById(R.id.overMapHourText);
            verticalSeekBar.setSecondaryProgress(0);
            verticalSeekBar.setActivated(false);

            // Starts at the latest frame already in the past; setupSeekBar shows it and hides the
            // dialog once its image loads.
            currentFrame = findCurrentIndex(maps);
            setupSeekBar(maps, image, verticalSeekBar, label);

            verticalSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Each frame covers 100 / resultCount progress units; with 10 frames, progress
                    // 35 gives 35 / 10 = 3.5, cast to frame 3, and progress 100 gives 10, capped
                    // at the last index 9.
                    int index = (int)(progress / (100f / resultCount));
                    if (index > maps.size() - 1) {
                        index = maps.size() - 1;
                    }
                    MapDetailResultDTO currentElement = maps.get(index);
                    ContextUtilsKt.loadImageWithNoPlaceholder(image, buildImageUrl(maps.get(index)), null);
                    label.setText(DateFormatter.dayAndHourLabel(DateFormatter.dateFromSeconds(currentElement.getRank()), asContext(), ResponseCache.getInstance().getAlternateTimeZone()));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {}

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            // Only coast maps wire the coastal button, whose click returns RESULT_OK and closes
            // the screen.
            LinearLayout coastView = (LinearLayout)activeView.findViewById(R.id.maps_coastal_button);
            if (this.mapType == 2) {

                coastView.setOnClickListener(v -> MapsDetailActivity.this.onVerticalCoastClick(v));
            }
        } else {
            //phone
            seekBar = (SeekBar)activeView.findViewById(R.id.verticalSeek);
            playButton = (ImageView)activeView.findViewById(R.id.bt_ejecuta);
            playButton.setOnClickListener(v -> MapsDetailActivity.this.togglePlay(v));

            if (this.mapType == 2) {
                LinearLayout coastView = (LinearLayout)activeView.findViewById(R.id.maps_coastal_button);
                coastView.setOnClickListener(v -> MapsDetailActivity.this.onCoastClick(v));
                // Logged each time a coast page is bound on a phone, not when the button is
                // pressed.
                AnalyticsLogger.shared.trackEvent(asContext(), "click", "marine", "coast_detail", "cta_marine_btn");
            }

            final TextView label = (TextView)activeView.findViewById(R.id.overMapHourText);
            seekBar.setSecondaryProgress(0);
            seekBar.setActivated(false);

            currentFrame = findCurrentIndex(maps);
            setupSeekBar(maps, image, seekBar, label);

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Same mapping as the tablet slider: progress divided by 100 / resultCount,
                    // capped at the last frame.
                    int index = (int)(progress / (100f/resultCount));
                    if (index > maps.size() - 1) {
                        index = maps.size() - 1;
                    }
                    MapDetailResultDTO currentElement = maps.get(index);
                    ContextUtilsKt.loadImageWithNoPlaceholder(image, buildImageUrl(maps.get(index)), null);
                    label.setText(DateFormatter.dayAndHourLabel(DateFormatter.dateFromSeconds(currentElement.getRank()), asContext(), ResponseCache.getInstance().getAlternateTimeZone()));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {}

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {}
            });
        }
    }

    /**
     * Phone play button. When stopped, it animates progress from its current value to the max at
     * 100 ms per step, e.g. from 40 to 100 takes 6000 ms, and each step moves the slider, whose
     * listener swaps the frame. When the animation ends the icon returns to play and progress goes
     * back to 0. When playing, the animation is paused on API 19 and up, while older versions
     * cancel it and restore its play time.
     */
    private void togglePlay(View v) {
        if (playingFlag[0]) {
            animators[0] = ValueAnimator.ofInt(seekBar.getProgress(), seekBar.getMax());
            animators[0].setDuration((seekBar.getMax() - seekBar.getProgress()) * 100);
            animators[0].addUpdateListener(animation -> MapsDetailActivity.this.onSeekAnimationUpdate(animation));
            animators[0].addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    playingFlag[0] = true;
                    playButton.setImageDrawable(getResources().getDrawable(R.drawable.ico_play));
                    seekBar.setProgress(0);
                }
            });
            animators[0].start();
            playingFlag[0] = false;

            playButton.setImageDrawable(getResources().getDrawable(R.drawable.ico_pause));
        } else {
            if (Build.VERSION.SDK_INT >= 19) {
                animators[0].pause();
            }else {
                Long currentTime = animators[0].getCurrentPlayTime();
                animators[0].cancel();
                animators[0].setCurrentPlayTime(currentTime);
            }
            playingFlag[0] = true;
            playButton.setImageDrawable(getResources().getDrawable(R.drawable.ico_play));
        }
    }

    /**
     * Moves the phone slider, and through its listener the frame image and label, to the animated
     * value.
     */
    private void onSeekAnimationUpdate(ValueAnimator animation) {
        int value = (int)animation.getAnimatedValue();
        seekBar.setProgress(value);
    }

    private void onCoastClick(View v) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Tablet counterpart of togglePlay with the same 100 ms per step timing. Stopping removes the
     * end listener before cancel, since cancel would otherwise run onAnimationEnd and reset the
     * slider to 0; the slider stays where it stopped and the next press starts again from there.
     */
    private void toggleVerticalPlay(View v) {
        if (playingFlag[0]) {
            animators[0] = ValueAnimator.ofInt(verticalSeekBar.getProgress(), verticalSeekBar.getMax());
            animators[0].setDuration((verticalSeekBar.getMax() - verticalSeekBar.getProgress()) * 100);
            animators[0].addUpdateListener(animation -> MapsDetailActivity.this.onVerticalAnimationUpdate(animation));
            animators[0].addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    playingFlag[0] = true;
                    playButton.setImageDrawable(getResources().getDrawable(R.drawable.ico_play));
                    verticalSeekBar.setProgress(0);
                }
            });
            animators[0].start();
            playingFlag[0] = false;

            playButton.setImageDrawable(getResources().getDrawable(R.drawable.ico_pause));
        } else {
            animators[0].removeAllListeners();
            animators[0].cancel();
            playingFlag[0] = true;
            playButton.setImageDrawable(getResources().getDrawable(R.drawable.ico_play));
        }
    }

    private void onVerticalAnimationUpdate(ValueAnimator animation) {
        int value = (int)animation.getAnimatedValue();
        verticalSeekBar.setProgress(0);
        verticalSeekBar.setProgress(value);
    }

    private void onVerticalCoastClick(View v) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    // Index of the last frame whose time is already in the past
    private int findCurrentIndex(List<MapDetailResultDTO> maps) {
        // Ranks are seconds since the epoch, compared with now in seconds. With ranks now-3600,
        // now-60 and now+3600 the result is 1; when no frame is in the past, 0 is returned.
        int result = 0;
        for (int i = 0; i < maps.size(); i++) {
            MapDetailResultDTO result_i = maps.get(i);
            if (result_i.getRank() < System.currentTimeMillis() / 1000) {
                result = i;
            }
        }
        return result;
    }

    /**
     * Shows frame currentFrame with its day and hour label, hiding the dialog once that image
     * loads, then starts fetching every other frame ahead of later seeks.
     */
    protected void setupSeekBar(final List<MapDetailResultDTO> maps, final ImageView image, final SeekBar seekBar, final TextView label) {
        lastPosition = 0;
        int viewWidth = image.getWidth();
        int viewHeight = image.getHeight();
        ContextUtilsKt.loadImage(image, buildImageUrl(maps.get(currentFrame)), new com.squareup.picasso.Callback.EmptyCallback() {
            @Override
            public void onSuccess() {
                hideProgress();
            }
        });

        label.setText(DateFormatter.dayAndHourLabel(DateFormatter.dateFromSeconds(maps.get(currentFrame).getRank()), asContext(), ResponseCache.getInstance().getAlternateTimeZone()));

        // Preload the remaining frames
        for (int i = 0; i < maps.size(); i++) {
            MapDetailResultDTO currentElement = maps.get(i);
            if(currentFrame != i) {

                ContextUtilsKt.fetchImage(asContext(), buildImageUrl(currentElement));
            }
        }
    }

    /**
     * Joins title, "/", summary, "?gen=" and code, e.g. title "a", summary "b.png" and code 7 give
     * "a/b.png?gen=7".
     */
    protected String buildImageUrl(MapDetailResultDTO currentElement) {
        return currentElement.getTitle().concat("/").concat(currentElement.getSummary().concat("?gen=").concat(currentElement.getCode().toString()));
    }

    /**
     * Cancels the list, coast and detail tasks and every pending Volley request, and drops the
     * dialog before the superclass stops. Errors from the Volley cancel are ignored.
     */
    @Override
    protected void onStop() {
        if (mapRequestTask != null) {
            mapRequestTask.cancel(true);
        }
        if(coastRequestTask != null) {
            coastRequestTask.cancel(true);
        }
        if (mapDetailTask != null) {
            mapDetailTask.cancel(true);
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        try {
            VolleyManager.getRequestQueue().cancelAll(item -> matchesAnyRequest(item));
        } catch (Exception ignored) {}
        super.onStop();
    }

    /**
     * Called from onDestroy; clears the shared bitmap cache.
     */
    protected void cleanVolley() {
        BitmapCache.getInstance().clearCache();
    }

    /**
     * Phones and tablets open different legend screens for the same parameters; wind and seawind
     * share one legend and log a legend screen view first. Any other parameter opens nothing.
     */
    private void openLegend(String parameter) {
        if (!GeneralHelper.isTablet(asContext())) {
            switch (parameter) {
                case "radrain":
                    startActivity(new Intent(MapsDetailActivity.this, RadarLegendActivity.class));
                    break;
                case "rain":
                case "rain/europe":
                    startActivity(new Intent(MapsDetailActivity.this, RainLegendActivity.class));
                    break;
                case "pressure_rain/spain":
                case "pressure_rain":
                    startActivity(new Intent(MapsDetailActivity.this, PresionLegendActivity.class));
                    break;
                case "temp":
                    startActivity(new Intent(MapsDetailActivity.this, TempLegendActivity.class));
                    break;
                case "seatemp":
                    startActivity(new Intent(MapsDetailActivity.this, SeaTempLegendActivity.class));
                    break;
                case "wind":
                    AnalyticsLogger.shared.trackScreen(this, "maps_legend", "maps", "wind", "", "", "", "", "");
                    startActivity(new Intent(MapsDetailActivity.this, WindLegendActivity.class));
                    break;
                case "seawind":
                    AnalyticsLogger.shared.trackScreen(this, "maps_legend", "maps", "seawind", "", "", "", "", "");
                    startActivity(new Intent(MapsDetailActivity.this, WindLegendActivity.class));
                    break;
                case "waveheight":
                    startActivity(new Intent(MapsDetailActivity.this, WaveHeightLegendActivity.class));
                    break;
                default:
                    break;
            }
        } else {
            switch (parameter) {
                case "radrain":
                    startActivity(new Intent(MapsDetailActivity.this, RadarTabletLegendActivity.class));
                    break;
                case "rain":
                case "rain/europe":
                    startActivity(new Intent(MapsDetailActivity.this, RainTabletLegendActivity.class));
                    break;
                case "pressure_rain/spain":
                case "pressure_rain":
                    startActivity(new Intent(MapsDetailActivity.this, PresionTabletLegendActivity.class));
                    break;
                case "temp":
                    startActivity(new Intent(MapsDetailActivity.this, TempTabletLegendActivity.class));
                    break;
                case "seatemp":
                    startActivity(new Intent(MapsDetailActivity.this, SeaTempTabletLegendActivity.class));
                    break;
                case "wind":
                    AnalyticsLogger.shared.trackScreen(this, "maps_legend", "maps", "wind", "", "", "", "", "");
                    startActivity(new Intent(MapsDetailActivity.this, WindTabletLegendActivity.class));
                    break;
                case "seawind":
                    AnalyticsLogger.shared.trackScreen(this, "maps_legend", "maps", "seawind", "", "", "", "", "");
                    startActivity(new Intent(MapsDetailActivity.this, WindTabletLegendActivity.class));
                    break;
                case "waveheight":
                    startActivity(new Intent(MapsDetailActivity.this, WaveHeightTabletLegendActivity.class));
                    break;
                default:
                    break;
            }
        }
    }

    // Implemented life cycle methods
    @Override
    public void onPause() {
        b_2.a();
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        trackScreen();
    }

    // Retry the back navigation that failed while cancelling the progress dialog
    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The flag is cleared before the retry so it is attempted only once.
        if (backPressedFallback) {
            backPressedFallback = false;
            onBackPressed();
        }

    }

    /**
     * The ad is destroyed before the superclass teardown, and the bitmap cache is cleared after
     * it.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        Log.d(TAG, "calling volley clean");
        cleanVolley();
    }

    /**
     * Updates the legend button for the new tab, ends any running playback, then loads that tab's
     * frames. end() runs the animator's end listener where one is still attached, which resets
     * that slider to 0; the icon and flag are reset here either way.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int tabPosition = tab.getPosition();
        // Satellite and cloud maps have no legend
        if (!currentMap.getParameters().get(tabPosition).equals("cloud")
                && !currentMap.getParameters().get(tabPosition).equals("visirsat")
                && !currentMap.getParameters().get(tabPosition).equals("visirsat_daylight/europe")) {
            legendButton.setVisibility(View.VISIBLE);
            legendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openLegend(currentMap.getParameters().get(tabPosition));
                }
            });
        } else {
            legendButton.setVisibility(View.GONE);
        }

        if (animators[0] != null && animators[0].isRunning()) {
            animators[0].end();
            playButton.setImageDrawable(getResources().getDrawable(R.drawable.ico_play));
            playingFlag[0] = true;
        }
        selectedTab = tabPosition;
        loadDetail(currentMap.getParameters().get(tabPosition), tabPosition);
        // Any earlier detail error is hidden after the new request has started.
        detailErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // override empty method
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // override empty method
    }

    // Consumes every touch so the pager cannot be swiped
    private static boolean onPagerTouch(View v, MotionEvent event) {
        return true;
    }

    // Matches every request so all pending ones get cancelled
    private static boolean matchesAnyRequest(Request<?> item) {
        return true;
    }

    /**
     * Returns this activity as a Context for the helper and analytics calls.
     */
    public Context asContext() {
        return this;
    }

}
