/*
 * Tablet counterpart of the pressure legend: it uses the same toolbar, back navigation and
 * screen-view logging as PresionLegendActivity, but inflates the tablet layout.
 */
package es.zenritec.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import es.zenritec.analytics.AnalyticsLogger;
import es.zenritec.weatherapp.R;

public class PresionTabletLegendActivity extends ACRAActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pressure_tablet_legend);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener((view)->onNavigationClicked(view));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Logs exactly the same arguments as the phone legend, so this event does not tell the two
        // screens apart.
        AnalyticsLogger.INSTANCE
                .logScreenView(this,"maps_legend","maps","pressure","","","","","");
    }

    private void onNavigationClicked(View view) {
        finish();
    }
}
