package es.zenritec.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.comscore.Analytics;

import d.a.a_2;

/**
 * Subclasses overriding onResume or onPause must call super, or Comscore foreground tracking
 * stops.
 */
public class ACRAActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        a_2.a("Comscore").b("send on resume");
        Analytics.notifyEnterForeground();
    }

    @Override
    protected  void onPause() {
        super.onPause();
        a_2.a("Comscore").b("send on pause");
        Analytics.notifyExitForeground();
    }

}
