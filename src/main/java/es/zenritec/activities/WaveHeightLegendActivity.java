/*
 * Shows the wave height legend on phones. It inflates its layout, makes the toolbar the action bar
 * with an up arrow that finishes the screen, and logs a maps legend screen view on every onCreate.
 */
package es.zenritec.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import es.zenritec.analytics.AnalyticsLogger;
import es.zenritec.weatherapp.R;

public class WaveHeightLegendActivity extends ACRAActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wave_height_legend);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(view -> onNavigateBack(view));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
        // The waveheight label matches WaveHeightTabletLegendActivity, so both layouts are counted
        // under one name.
        analyticsLogger.logScreenView(this, "maps_legend", "maps", "waveheight", "", "", "", "", "");
    }

    private void onNavigateBack(View view) {
        finish();
    }
}
