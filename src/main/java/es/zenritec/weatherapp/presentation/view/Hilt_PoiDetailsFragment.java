package es.zenritec.weatherapp.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import es.zenritec.coretemp.presentation.view.BaseToolbarFragment;
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel;

/**
 * Abstract base of PoiDetailsFragment, written from its generated injector
 * (PoiDetailsFragment_GeneratedInjector) in the form of Hilt_HomeFragment. It extends the toolbar
 * base, and the casts of this in onAttach fail for any other subclass.
 */
public abstract class Hilt_PoiDetailsFragment<VM extends BaseToolbarViewModel, VB extends ViewBinding> extends BaseToolbarFragment<VM, VB> implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixApplied = false;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // The wrapper is built once and kept for the life of the instance, and contextFixApplied
        // is read only at that moment.
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only with no host context and the flag false. With the flag true, the kept wrapper
        // comes back even after detach.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Passes on the first attach, since no wrapper exists yet. Any later attach must be from
        // the wrapper's own activity.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((PoiDetailsFragment_GeneratedInjector) generatedComponent()).injectPoiDetailsFragment((PoiDetailsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload has no same-activity check. It shares injectionDone with the other
        // overload, so whichever runs first does the injection.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((PoiDetailsFragment_GeneratedInjector) generatedComponent()).injectPoiDetailsFragment((PoiDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        generatedComponent();
        return componentManager;
    }
}
