/*
 * Shows the temperature legend on phones. It inflates its layout, uses the toolbar as the action
 * bar with an up arrow, finishes when the navigation icon is tapped, and logs a maps legend screen
 * view each time onCreate runs.
 */
package es.zenritec.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import es.zenritec.analytics.AnalyticsLogger;
import es.zenritec.weatherapp.R;

public class TempLegendActivity extends ACRAActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_legend);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TempLegendActivity.this.finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
        // The temp label is the same one TempTabletLegendActivity sends, so the phone and tablet
        // legends report under one name.
        analyticsLogger.logScreenView(this, "maps_legend", "maps", "temp", "", "", "", "", "");
    }
}
