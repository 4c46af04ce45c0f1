/*
 * Shows the rain map legend with a toolbar whose navigation click finishes the activity, and logs
 * a maps_legend screen view under maps and rain when created.
 */
package es.zenritec.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import es.zenritec.analytics.AnalyticsLogger;
import es.zenritec.weatherapp.R;

public class RainLegendActivity extends ACRAActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rain_legend);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener((view)->onNavigationClicked(view));
        // Relies on setSupportActionBar above, so the layout must contain R.id.toolbar for the
        // action bar to be non-null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AnalyticsLogger.INSTANCE
                .logScreenView(this,"maps_legend","maps","rain","","","","","");
    }

    private void onNavigationClicked(View view) {
        finish();
    }
}
