/*
 * Shows the flu information layout under a toolbar whose navigation button closes the screen, and
 * logs a health screen view with empty location fields when created.
 */
package es.zenritec.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import es.zenritec.analytics.AnalyticsLogger;
import es.zenritec.weatherapp.R;

public class FluInfoActivity extends ACRAActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flu_info);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // A navigation tap calls finish, so the up arrow returns to whatever activity sits beneath
        // this one.
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AnalyticsLogger.INSTANCE.logScreenView(this, "flu_legend", "health","flu","","",
                "","","");
    }


    private void onNavigationClick(View view) {
        finish();
    }
}
