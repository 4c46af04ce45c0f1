/*
 * Shows the wind legend on phones, with the toolbar as the action bar and an up arrow whose tap
 * finishes the screen. No screen view is logged here.
 */
package es.zenritec.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import es.zenritec.weatherapp.R;

public class WindLegendActivity extends ACRAActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wind_legend);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(view -> onNavigateBack(view));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void onNavigateBack(View view) {
        finish();
    }
}
