/*
 * Base of WidgetV3MiniConfigActivity that plugs it into Hilt: the constructor registers a listener
 * that injects fields once a context is available, componentManager() lazily builds the manager
 * that owns the activity component, and onCreate and onDestroy attach and clear the saved-state
 * holder used for view models.
 */
package es.zenritec.weatherapp.presentation.view.widget;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WidgetV3MiniConfigActivity extends WidgetConfigActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked null test in componentManager() sees a fully built manager
     * set by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;
    public boolean injected = false;

    public Hilt_WidgetV3MiniConfigActivity() {
        // Throws ClassCastException for any other subclass, so WidgetV3MiniConfigActivity must be
        // the only class extending this one.
        WidgetV3MiniConfigActivity widgetV3MiniConfigActivity = (WidgetV3MiniConfigActivity) this;
        addOnContextAvailableListener(new WidgetV3MiniConfigInjectionListener(widgetV3MiniConfigActivity));
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models registered with Hilt are built through this
        // activity's component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Only an invalid holder receives the default creation extras; a valid one keeps its own.
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null if onCreate never assigned it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
