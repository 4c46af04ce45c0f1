/*
 * Shows the temperature legend in its tablet layout. It sets the toolbar as the action bar with an
 * up arrow that finishes the screen, and logs a maps legend screen view on every onCreate.
 */
package es.zenritec.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import es.zenritec.analytics.AnalyticsLogger;
import es.zenritec.weatherapp.R;

public class TempTabletLegendActivity extends ACRAActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_tablet_legend);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> onNavigateBack(view));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
        // These are the same labels TempLegendActivity sends, so phone and tablet views are logged
        // alike.
        analyticsLogger.logScreenView(this, "maps_legend", "maps", "temp", "", "", "", "", "");
    }

    private void onNavigateBack(View view) {
        finish();
    }
}
