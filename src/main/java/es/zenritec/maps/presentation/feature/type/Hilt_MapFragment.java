/*
 * Base class through which Hilt injects MapFragment on its first attach. It lazily creates a
 * FragmentComponentManager under a lock. It wraps the host context and the inflater so that
 * lookups through them reach the fragment component, and it routes view-model creation through
 * Hilt's factory. The injector cast expects this to be a MapFragment.
 */
package es.zenritec.maps.presentation.feature.type;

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

import es.zenritec.coretemp.presentation.view.BaseFragment;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

public abstract class Hilt_MapFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManagerHolder {
    /**
     * Built once from the first base context seen and reused afterwards; onAttach(Activity)
     * compares its activity with a new one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Flag from FragmentGetContextFix; while it is false, getContext answers null after the base
     * context goes away.
     */
    public boolean contextFixed;
    /**
     * Volatile so that a reader skipping the lock still sees a completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Set before the injector runs, so a second attach callback for the same attach does not
     * inject again.
     */
    public boolean injected;

    /**
     * Creates the wrapper only while it is null, so a later base context never replaces the first
     * one.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached and without the flag means there is no context to return; with the flag, the
        // earlier wrapper keeps being returned.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory builds view models found in the Hilt view-model maps and passes every
        // other class to the default factory it wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Calls generatedComponent only to make sure the manager exists before the field is
        // returned.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids the lock once the manager is set; the second, inside the lock,
        // keeps two racing threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Whichever attach overload runs first performs the injection; the other one then finds
        // the flag set and does nothing.
        if (!this.injected) {
            this.injected = true;
            ((MapFragment_GeneratedInjector) generatedComponent()).injectFragment((MapFragment) this);
        }
    }

    /**
     * The lock object must exist before any call to generatedComponent, which is why it is created
     * here.
     */
    public Hilt_MapFragment() {
        this.componentManagerLock = new Object();
        this.contextFixed = false;
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater see the wrapper as their context, so they can
        // find the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Rejects a second attach to a different activity; on the first attach the wrapper is null
        // and the check passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MapFragment_GeneratedInjector) generatedComponent()).injectFragment((MapFragment) this);
        }
    }
}
