/*
 * Listener that Hilt_DebugActivity registers so the activity is injected through its generated
 * component as soon as a context is available.
 */
package es.zenritec.weatherapp.presentation.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DebugActivity$1 implements OnContextAvailableListener { public final DebugActivity debugActivity;

    public Hilt_DebugActivity$1(DebugActivity debugActivity) {
      this.debugActivity = debugActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      DebugActivity activity = this.debugActivity;
      // Inject only once, on the first available context.
      if (!activity.injected) {
        // Set before injecting, so a later callback skips injection even if this call throws.
        activity.injected = true;
        ((DebugActivity_GeneratedInjector) activity.generatedComponent()).injectDebugActivity(activity);
      }
    }
  }
