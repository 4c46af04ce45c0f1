/*
 * Binds the map detail screen to its layout, fills its settings from the launching intent and
 * calls the superclass init once the views are ready. Before the superclass onCreate runs, init_
 * creates the PreferencesHelper stored as adConfig, registers this activity for view-change
 * callbacks and copies the map, rotate, mapSection and title extras into fields. Inflating the
 * layout in onCreate fires onViewChanged, which looks up the pager, tabs, ad container, error
 * layouts, legend button and title. It also wires the two retry buttons to retryMapLoad and
 * retryDetailLoad. setupPager, showDetailError, showError and setupSeekBar are wrapped so their
 * superclass bodies run on the UI thread.
 */
package es.zenritec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import es.zenritec.model.dto.MapDetailResultDTO;
import es.zenritec.util.PreferencesHelper;
import es.zenritec.weatherapp.R;

import java.util.List;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MapsDetailActivity_ extends MapsDetailActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While this notifier is the static current one, init_ registers the activity on it. The
        // previous notifier is restored right after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This must follow super.onCreate, because it fires the notifier and so onViewChanged and
        // init(). That is also why the view fields are still null during the superclass onCreate.
        setContentView(R.layout.activity_maps_detail);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        adConfig = new PreferencesHelper(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        trackScreen();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rootLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.croutonPlace));
        viewPager = ((ViewPager) hasViews.internalFindViewById(R.id.viewpager));
        tabLayout = ((TabLayout) hasViews.internalFindViewById(R.id.tabs));
        adViewContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.adViewContainer));
        errorLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_error));
        mapsErrorLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_maps_error));
        legendButton = ((ImageView) hasViews.internalFindViewById(R.id.bt_legend));
        titleText = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        // The two retry buttons are looked up only to attach listeners and are not kept in fields.
        // A layout missing either one simply gets no handler for it.
        View view_bt_retry = hasViews.internalFindViewById(R.id.bt_retry);
        if (view_bt_retry!= null) {
            view_bt_retry.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view_bt_retry) {
                    MapsDetailActivity_.this.retryMapLoad();
                }

            }
            );
        }
        View view_bt_maps_retry = hasViews.internalFindViewById(R.id.bt_maps_retry);
        if (view_bt_maps_retry!= null) {
            view_bt_maps_retry.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view_bt_maps_retry) {
                    MapsDetailActivity_.this.retryDetailLoad();
                }

            }
            );
        }
        // init() runs last, after all eight view fields above are assigned.
        init();
    }

    private void trackScreen() {
        Bundle trackScreenExtras = this.getIntent().getExtras();
        if (trackScreenExtras!= null) {
            // Each extra is copied only when its key is present, so a field keeps its previous
            // value for any absent key. For example, an intent carrying only map changes
            // selectedIndex and nothing else.
            if (trackScreenExtras.containsKey("map")) {
                selectedIndex = trackScreenExtras.getInt("map");
            }
            if (trackScreenExtras.containsKey("rotate")) {
                lockedOrientation = trackScreenExtras.getBoolean("rotate");
            }
            if (trackScreenExtras.containsKey("mapSection")) {
                mapType = trackScreenExtras.getInt("mapSection");
            }
            if (trackScreenExtras.containsKey("title")) {
                title = trackScreenExtras.getString("title");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Replacing the intent re-applies its extras to the same four fields, under the same
        // only-if-present rule.
        super.setIntent(newIntent);
        trackScreen();
    }

    // The overrides below run the superclass implementation on the UI thread.
    @Override
    public void setupPager() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                // Qualified super call: an unqualified setupPager inside the Runnable would
                // re-enter this override and post again.
                MapsDetailActivity_.super.setupPager();
            }

        }
        , 0);
    }

    @Override
    protected void showDetailError(final String message, final int type) {
        // message and type are final so that the posted Runnable can capture them and pass them on
        // when it runs.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                MapsDetailActivity_.super.showDetailError(message, type);
            }

        }
        , 0);
    }

    @Override
    protected void showError() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                MapsDetailActivity_.super.showError();
            }

        }
        , 0);
    }

    @Override
    protected void setupSeekBar(final List<MapDetailResultDTO> hourlyMapsList, final ImageView image, final SeekBar seek, final TextView seekText) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                MapsDetailActivity_.super.setupSeekBar(hourlyMapsList, image, seek, seekText);
            }

        }
        , 0);
    }

}
