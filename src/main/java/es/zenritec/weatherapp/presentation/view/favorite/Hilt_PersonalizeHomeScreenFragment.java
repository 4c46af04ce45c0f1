/*
 * Abstract base that handles Hilt injection for PersonalizeHomeScreenFragment. On the first attach
 * it wraps the host context and lazily builds a fragment component manager. It then asks the
 * generated injector to fill the fragment's fields, exactly once. getContext and the layout
 * inflater hand out the wrapped context, and view models come from a Hilt-aware factory.
 */
package es.zenritec.weatherapp.presentation.view.favorite;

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

public abstract class Hilt_PersonalizeHomeScreenFragment<VM extends BaseToolbarViewModel, VB extends ViewBinding> extends BaseToolbarFragment<VM, VB> implements GeneratedComponentManagerHolder {
    /**
     * Built once from the base context and reused afterwards; null until the first
     * initContextWrapper call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
     * the cached wrapper after the base context is gone.
     */
    public boolean contextFixApplied = false;
    /**
     * Used only to guard creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the fragment is injected once, even if both overloads
     * run.
     */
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
        // Every caller reaches the component through the same manager instance.
        return this.componentManager.generatedComponent();
    }

    /**
     * Only the first call creates the wrapper, so it stays bound to the first host context; the
     * check in onAttach(Activity) relies on this.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            // Read right after wrapping so getContext can decide what to return once the base
            // context becomes null.
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null; with the flag false this returns null,
        // and with it true the old wrapper is returned.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build injected view models and fall back to the
        // default factory for the others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper exists only after an earlier attach; its activity must be the one now passed
        // in.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        // Throws IllegalStateException on reattach to a different activity, because the cached
        // wrapper and component point to the old one.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before injecting, so a later attach through either overload skips
        // injection.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((PersonalizeHomeScreenFragment_GeneratedInjector) generatedComponent()).injectFragment((PersonalizeHomeScreenFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Same single injection as the Activity overload, but without the same-activity check.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((PersonalizeHomeScreenFragment_GeneratedInjector) generatedComponent()).injectFragment((PersonalizeHomeScreenFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a fragment-bound context wrapper so views inflated from it can
        // reach this fragment's component.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Called for its side effect of creating componentManager, so the field returned next is
        // not null.
        generatedComponent();
        return componentManager;
    }
}
