/*
 * Base activity that connects SplashActivity to the Hilt dependency graph. The constructor
 * registers a listener that injects once a context exists, getComponentManager lazily creates the
 * ActivityComponentManager that backs generatedComponent and componentManager, and onCreate and
 * onDestroy acquire and release the SavedStateHandleHolder used by Hilt view models.
 */
package es.zenritec.weatherapp.presentation.view.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import es.zenritec.coretemp.presentation.view.feature.BaseComponentActivity;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

public abstract class Hilt_SplashActivity<VM extends BaseViewModel> extends BaseComponentActivity<VM> implements GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked first check in getComponentManager sees a fully published manager.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    public final Object lock;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SplashActivity() {
        this.lock = new Object();
        // The cast throws ClassCastException for any subclass other than SplashActivity.
        addOnContextAvailableListener(new Hilt_SplashActivity$1((SplashActivity) this));
    }

    public final ActivityComponentManager getComponentManager() {
        // double-checked lazy creation
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory with Hilt's activity factory so view models are created
        // through the Hilt graph.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
        // A holder reported invalid is given the activity's default view model creation extras
        // here, after super.onCreate has run.
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The holder stays null if the activity is destroyed before onCreate assigned it, so clear
        // is skipped in that case.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        return getComponentManager();
    }
}
