/*
 * Base activity that tells the analytics library when the screen enters the foreground on resume
 * and leaves it on pause, after the superclass callback; subclasses must call super to keep this
 * reporting.
 */
package es.zenritec.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.comscore.Analytics;

import timber.log.Timber;

public class ACRAActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        Timber.tag("Comscore").d("send on resume");
        Analytics.notifyEnterForeground();
    }

    @Override
    protected  void onPause() {
        super.onPause();
        Timber.tag("Comscore").d("send on pause");
        Analytics.notifyExitForeground();
    }

}
