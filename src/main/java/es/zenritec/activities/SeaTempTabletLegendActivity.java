/*
 * Shows the sea temperature legend laid out for tablets. It inflates the tablet legend layout,
 * installs the toolbar as the action bar with an up arrow, and logs a maps legend screen view each
 * time onCreate runs.
 */
package es.zenritec.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import es.zenritec.analytics.AnalyticsLogger;
import es.zenritec.weatherapp.R;

public class SeaTempTabletLegendActivity extends ACRAActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sea_temp_tablet_legend);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Tapping the navigation icon only finishes this activity, which returns to whatever
        // screen started it.
        toolbar.setNavigationOnClickListener(view -> onNavigateBack(view));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AnalyticsLogger.INSTANCE.logScreenView(this, "maps_legend", "maps", "seatemp", "", "", "", "", "");
    }

    private void onNavigateBack(View view) {
        finish();
    }
}
