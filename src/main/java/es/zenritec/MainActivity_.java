/*
 * Sets up the main screen. The selected menu item and loaded flag survive configuration changes,
 * launch extras are read into fields, and a cached menu response is restored from the saved
 * bundle. Once the layout is set, the side list and content frame are bound and a menu request
 * goes to MenuService, with MenuCallback handling the result. Calls to selectItem are posted to
 * the main looper instead of running at once.
 */
package es.zenritec;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import es.zenritec.model.dto.MenuResponseDTO;
import es.zenritec.model.dto.WarningRequestDTO;
import es.zenritec.network.services.MenuService;
import es.zenritec.utils.ActivityPresenter;
import es.zenritec.utils.DeviceUtils;
import es.zenritec.views.MenuItemRow;
import es.zenritec.weatherapp.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainActivity_ extends WeatherBaseActivity
    implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted selectItem work runs on the UI thread whatever thread
     * calls it.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public final Object onRetainCustomNonConfigurationInstance() {
        MainActivity_.RetainedState retainedState = new MainActivity_.RetainedState();
        retainedState.data = super.onRetainCustomNonConfigurationInstance();
        retainedState.menuItem = selectedMenuItem;
        retainedState.loaded = loaded;
        return retainedState;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        presenter = new ActivityPresenter(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Calls super's getter directly because this class's override returns only the wrapped
        // data, not the RetainedState. On a first launch the result is null and both fields keep
        // their defaults.
        MainActivity_.RetainedState retainedState = ((MainActivity_.RetainedState) super.getLastCustomNonConfigurationInstance());
        if (retainedState!= null) {
            selectedMenuItem = retainedState.menuItem;
            loaded = retainedState.loaded;
        }
        // Intent extras are copied into fields before super.onCreate runs.
        readIntentExtras();
        if (savedInstanceState!= null) {
            // If the key is absent, getParcelable yields null and menuResponse is set to null.
            menuResponse = ((MenuResponseDTO) savedInstanceState.getParcelable("menuListResponse"));
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_main);
    }

    @Override
    public final void setContentView(int resId) {
        super.setContentView(resId);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == 4 && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        leftRecyclerList = ((RecyclerView) hasViews.findViewById(R.id.leftRecyclerList));
        contentFrame = ((FrameLayout) hasViews.findViewById(R.id.content_frame));
        initViews();
        // A new menu request is sent on every onViewChanged call, with enabled set to true only
        // when DeviceUtils reports a tablet.
        WarningRequestDTO warningRequest = new WarningRequestDTO();
        warningRequest.enabled = DeviceUtils.isTablet(this);
        MenuService menuService = new MenuService(this);
        menuService.request(warningRequest, new MenuCallback(this));
    }

    @Override
    public final Object getLastCustomNonConfigurationInstance() {
        // Unwraps the RetainedState so callers get what the superclass retained, or null when
        // nothing was retained.
        MainActivity_.RetainedState retainedState = ((MainActivity_.RetainedState) super.getLastCustomNonConfigurationInstance());
        if (retainedState == null) {
            return null;
        }
        return retainedState.data;
    }

    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Each key overrides its field only when present, so missing keys leave earlier values
            // in place. Boolean values are read with getSerializable and cast.
            if (extras.containsKey("callingFromWarningNotification")) {
                callingFromWarningNotification = ((Boolean) extras.getSerializable("callingFromWarningNotification"));
            }
            if (extras.containsKey("widgetLocationCode")) {
                widgetLocationCode = extras.getString("widgetLocationCode");
            }
            if (extras.containsKey("widgetType")) {
                widgetType = extras.getString("widgetType");
            }
            if (extras.containsKey("callingFromWidget")) {
                callingFromWidget = ((Boolean) extras.getSerializable("callingFromWidget"));
            }
        }
    }

    @Override
    public final void setIntent(Intent newIntent) {
        // Re-reads the extras so the new intent's values replace the earlier ones, while keys
        // missing from the new intent keep their old values.
        super.setIntent(newIntent);
        readIntentExtras();
    }

    @Override
    public final void onSaveInstanceState(Bundle saveInstanceState) {
        super.onSaveInstanceState(saveInstanceState);
        // This is stored under the same key that onCreate reads back.
        saveInstanceState.putParcelable("menuListResponse", menuResponse);
    }

    @Override
    public final void selectItem(final int position) {
        // Posting delays the superclass selectItem to a later main-looper pass, even when called
        // on the UI thread, and position is captured as a final copy.
        handler_.post(new Runnable() {

            @Override
            public void run() {
                MainActivity_.super.selectItem(position);
            }
        });
    }

    /**
     * Holds what survives a configuration change: the superclass's retained object plus this
     * activity's menu selection and loaded flag.
     */
    private static final class RetainedState {

        public Object data;
        public MenuItemRow menuItem;
        public boolean loaded;

    }

}
