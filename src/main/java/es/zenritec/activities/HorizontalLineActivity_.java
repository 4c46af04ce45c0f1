/*
 * Binds the horizontal day-by-day weather screen to its layout and hands control to the superclass
 * once every view field is filled. Before the superclass onCreate runs, the activity sets
 * preferencesHelper, registers itself for view-change callbacks and reads the locationCode extra.
 * It then inflates the layout, and each setContentView overload fires the notifier. The notifier's
 * callback, onViewChanged, looks up fifteen views, attaches the close and info click handlers and
 * calls setupViews. showDayPoints is routed through UiThreadExecutor, so a caller on any thread
 * reaches the superclass version on the UI thread.
 */
package es.zenritec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import es.zenritec.model.dto.WeatherPointDTO;
import es.zenritec.util.PreferencesHelper;
import es.zenritec.weatherapp.R;

import java.util.ArrayList;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HorizontalLineActivity_ extends HorizontalLineActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier: listeners registered in init_ are added here, and every
     * setContentView overload notifies it, which is what triggers onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier swaps the static current notifier and returns the previous one, so
        // registerOnViewChangedListener in init_ adds this activity to its own notifier. The old
        // notifier is put back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Because the layout is inflated only after super.onCreate, the view fields are still null
        // while the superclass onCreate runs. They are set by the onViewChanged call that this
        // line triggers.
        setContentView(R.layout.fragment_horizontal_detail);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        preferencesHelper = new PreferencesHelper(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        trackMeteogramView();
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
        locationTitle = ((TextView) hasViews.internalFindViewById(R.id.locationTitle));
        horizontalList = ((LinearLayout) hasViews.internalFindViewById(R.id.horizontalList));
        mananaHorizontalList = ((LinearLayout) hasViews.internalFindViewById(R.id.mananaHorizontalList));
        pasadoHorizontalList = ((LinearLayout) hasViews.internalFindViewById(R.id.pasadoHorizontalList));
        alotroHorizontalList = ((LinearLayout) hasViews.internalFindViewById(R.id.alotroHorizontalList));
        mananaContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.mananaContainer));
        pasadoContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.pasadoContainer));
        alotroContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.alotroContainer));
        hoyText = ((TextView) hasViews.internalFindViewById(R.id.hoyText));
        mananaText = ((TextView) hasViews.internalFindViewById(R.id.mananaText));
        pasadoText = ((TextView) hasViews.internalFindViewById(R.id.pasadoText));
        alotroText = ((TextView) hasViews.internalFindViewById(R.id.alotroText));
        imageBackground = ((ImageView) hasViews.internalFindViewById(R.id.imageBackground));
        closeHorizontal = ((ImageView) hasViews.internalFindViewById(R.id.closeHorizontal));
        infoButton = ((ImageView) hasViews.internalFindViewById(R.id.infoButton));
        // Each handler is attached only when its view exists in the inflated layout, so a layout
        // without the view leaves the field null instead of failing here.
        if (closeHorizontal != null) {
            closeHorizontal.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HorizontalLineActivity_.this.close();
                }

            }
            );
        }
        if (infoButton != null) {
            infoButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HorizontalLineActivity_.this.showMeteogramLegend();
                }

            }
            );
        }
        // Runs after every field above is assigned. Any later setContentView call notifies again,
        // so the lookups and setupViews would run again too.
        setupViews();
    }

    private void trackMeteogramView() {
        Bundle trackScreenExtras = this.getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, and a missing key leaves
        // locationCode at its current value.
        if (trackScreenExtras!= null) {
            if (trackScreenExtras.containsKey("locationCode")) {
                locationCode = trackScreenExtras.getString("locationCode");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reading after the intent is replaced lets a new locationCode extra take effect. If
        // the new intent lacks the key, the previous value is kept.
        super.setIntent(newIntent);
        trackMeteogramView();
    }

    // Runs the superclass implementation on the UI thread.
    @Override
    public void showDayPoints(final int day, final ArrayList<WeatherPointDTO> array) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                // The qualified super call is needed inside the Runnable, because an unqualified
                // showDayPoints would reach this override again and keep re-posting itself.
                HorizontalLineActivity_.super.showDayPoints(day, array);
            }

        }
        , 0);
    }

}
