/*
 * Shows the loading screen as a fullscreen window with no title bar, then binds its three image
 * views and calls initViews once the layout is in place. During onCreate a per-instance
 * OnViewChangedNotifier is made the current notifier, so the listener registration goes to it.
 * Each setContentView overload then fires that notifier, which makes onViewChanged run after every
 * layout change.
 */
package es.zenritec;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import es.zenritec.utils.ActivityPresenter;
import es.zenritec.weatherapp.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoadingActivity_ extends BaseActivity
    implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // replaceNotifier installs this activity's notifier and returns the previous one. The
        // registration on the next lines attaches to whichever notifier is current, so the swap
        // must come first, and the previous notifier is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        presenter = new ActivityPresenter(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The fullscreen flag and the no-title feature are applied before any content view is set,
        // so they come ahead of super.onCreate and setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This goes through the overload below, which fires onViewChanged, so the view fields are
        // bound only after super.onCreate has finished.
        setContentView(R.layout.activity_loading);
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
        // Below SDK level 5, a first, non-repeated press of key code 4 is sent to onBackPressed,
        // and the event still goes on to super afterwards.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == 4 && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // All three fields are assigned before initViews runs, so initViews can use any of them.
        splashImage = ((ImageView) hasViews.findViewById(R.id.loadingSplashImageView));
        sponsorImage = ((ImageView) hasViews.findViewById(R.id.sponsorImage));
        logoImage = ((ImageView) hasViews.findViewById(R.id.iv_logo));
        initViews();
    }
}
