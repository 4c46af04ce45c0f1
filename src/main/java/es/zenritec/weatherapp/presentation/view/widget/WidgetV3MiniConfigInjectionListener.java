/*
 * Casts the activity's Hilt component to WidgetV3MiniConfigActivity_GeneratedInjector and has it
 * fill the activity's fields; the only state is the injected flag on the activity, shared with its
 * base class.
 */
package es.zenritec.weatherapp.presentation.view.widget;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once, as soon as its context is available.
class WidgetV3MiniConfigInjectionListener implements OnContextAvailableListener {
    public final WidgetV3MiniConfigActivity activity;

    public WidgetV3MiniConfigInjectionListener(WidgetV3MiniConfigActivity widgetV3MiniConfigActivity) {
        this.activity = widgetV3MiniConfigActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        WidgetV3MiniConfigActivity widgetV3MiniConfigActivity = this.activity;
        // A repeat call on the same instance returns here.
        if (widgetV3MiniConfigActivity.injected) {
            return;
        }
        // Set before injecting, so an injection that throws is not retried.
        widgetV3MiniConfigActivity.injected = true;
        ((WidgetV3MiniConfigActivity_GeneratedInjector) widgetV3MiniConfigActivity.generatedComponent()).inject(widgetV3MiniConfigActivity);
    }
}
