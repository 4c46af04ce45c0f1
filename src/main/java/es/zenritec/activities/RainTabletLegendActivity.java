/*
 * Tablet counterpart of the rain legend: it inflates the tablet layout and keeps the same toolbar,
 * back navigation and rain screen-view logging as RainLegendActivity.
 */
package es.zenritec.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import es.zenritec.analytics.AnalyticsLogger;
import es.zenritec.weatherapp.R;

public class RainTabletLegendActivity extends ACRAActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rain_tablet_legend);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener((view)->onNavigationClicked(view));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Logs the same arguments as the phone rain legend, so this event does not distinguish the
        // tablet screen.
        AnalyticsLogger.INSTANCE
                .logScreenView(this,"maps_legend","maps","rain","","","","","");
    }

    private void onNavigationClicked(View view) {
        finish();
    }
}
