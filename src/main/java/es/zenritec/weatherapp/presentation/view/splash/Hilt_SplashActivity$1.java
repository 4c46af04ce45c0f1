/*
 * Listener that performs dependency injection into SplashActivity the first time the activity
 * reports a usable context.
 */
package es.zenritec.weatherapp.presentation.view.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SplashActivity$1 implements OnContextAvailableListener {
    public final SplashActivity activity;

    public Hilt_SplashActivity$1(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // inject only once, the first time a context becomes available
        if (!this.activity.injected) {
            // Setting the flag before inject keeps a later callback from injecting the same
            // activity again.
            this.activity.injected = true;
            ((SplashActivity_GeneratedInjector) this.activity.generatedComponent()).inject(this.activity);
        }
    }
}
