/*
 * Base class through which Hilt injects MapDetailFragment when it attaches. It builds a
 * FragmentComponentManager lazily behind a lock. It wraps the host context and the layout inflater
 * so that code reached through them sees the fragment component, and it swaps in Hilt's view-model
 * factory. Injection happens in whichever onAttach overload runs first and casts this to
 * MapDetailFragment, so only that subclass may extend it.
 */
package es.zenritec.maps.presentation.feature.detail;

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

public abstract class Hilt_MapDetailFragment<VM extends BaseToolbarViewModel, VB extends ViewBinding> extends BaseToolbarFragment<VM, VB> implements GeneratedComponentManagerHolder {
    /**
     * Set once by ensureContextWrapper around the first base context seen, and kept after that;
     * onAttach(Activity) compares its activity with any newly attached one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Result of FragmentGetContextFix for the wrapped context; while false, getContext returns
     * null once the base context is gone.
     */
    public boolean contextFixed;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;

    public Hilt_MapDetailFragment() {
        this.componentManagerLock = new Object();
        this.contextFixed = false;
    }

    /**
     * Builds the wrapper only on the first call; later calls keep that wrapper even if the base
     * context changes, which is why onAttach(Activity) checks the activity first.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // On a detached fragment this reports no context, as the base class would, unless the flag
        // says to keep returning the wrapper built earlier.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves view models registered through the Hilt view-model maps and hands
        // any other class to the default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Makes injection run once per instance even when both onAttach overloads fire for the same
     * attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((MapDetailFragment_GeneratedInjector) generatedComponent()).injectFragment((MapDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Cloning with the wrapped context means views inflated by this fragment resolve their
        // context to the wrapper rather than to the bare host.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Fails when a wrapper from an earlier attach points at a different activity, such as a
        // fragment instance reused after its activity was recreated; a first attach passes because
        // the wrapper is still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((MapDetailFragment_GeneratedInjector) generatedComponent()).injectFragment((MapDetailFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Called for its side effect of creating the manager, so the field is never null when it
        // is returned.
        generatedComponent();
        return this.componentManager;
    }
}
