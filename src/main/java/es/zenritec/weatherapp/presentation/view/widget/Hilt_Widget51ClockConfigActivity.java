/*
 * Base class that connects Widget51ClockConfigActivity to its dependency component. A context
 * listener registered in the constructor injects the activity once through
 * Widget51ClockConfigActivity_GeneratedInjector, using the component that getComponentManager
 * creates lazily. onCreate fetches the saved-state holder from the component manager and onDestroy
 * clears it. getDefaultViewModelProviderFactory wraps the inherited factory with Hilt's view model
 * factory.
 */
package es.zenritec.weatherapp.presentation.view.widget;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_Widget51ClockConfigActivity extends WidgetConfigActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Created under componentManagerLock; volatile makes a manager set by another thread visible
     * to the unlocked check in getComponentManager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_Widget51ClockConfigActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Injection happens at most once per instance because of this flag.
                if (!injected) {
                    injected = true;
                    ((Widget51ClockConfigActivity_GeneratedInjector) generatedComponent()).inject(((Widget51ClockConfigActivity) (Hilt_Widget51ClockConfigActivity.this)));
                }
            }
        });
    }

    /**
     * Returns the component manager. This is unique to the Activity instance.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check under the lock prevents two racing threads from each building a
                // manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored in a field so that onDestroy clears this same holder.
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        // An invalid holder receives this activity's default view model creation extras.
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when destruction happens before onCreate assigned the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        return getComponentManager();
    }
}
