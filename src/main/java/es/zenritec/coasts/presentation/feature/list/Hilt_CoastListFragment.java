/*
 * Hilt base class for CoastListFragment. It creates the fragment's component, wraps its context
 * and injects its members when it is attached. On attach it first builds the context wrapper once.
 * It then calls generatedComponent(), which creates the component manager under a lock, and
 * injects through CoastListFragment_GeneratedInjector, guarded by the injected flag. getContext,
 * onGetLayoutInflater and the default view-model factory all return Hilt-aware versions, so views
 * and view models can obtain injected dependencies.
 */
package es.zenritec.coasts.presentation.feature.list;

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

public abstract class Hilt_CoastListFragment<VM extends BaseToolbarViewModel, VB extends ViewBinding> extends BaseToolbarFragment<VM, VB> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked creation in generatedComponent publishes the manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled. It is set only alongside the wrapper.
     */
    public boolean contextFixed = false;
    /**
     * Keeps injection to one run even when both onAttach overloads are called.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, so it stays bound to the first attached context.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the base fragment has no context, this returns null unless contextFixed is true.
        // contextFixed can only be true after the wrapper was built, so in that case the earlier
        // wrapper is returned.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check keeps later calls cheap. The second check inside the lock stops two
        // threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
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
        initContextWrapper();
        // The flag is set before injecting, so the second attach callback skips injection.
        if (!this.injected) {
            this.injected = true;
            ((CoastListFragment_GeneratedInjector) generatedComponent()).injectCoastListFragment((CoastListFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that view models in the Hilt map, such as CoastListViewModel,
        // are created with their dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater see a wrapped context tied to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // The check passes on first attach, when no wrapper exists yet. Afterwards it requires the
        // same activity, so reattaching to a different activity throws an IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CoastListFragment_GeneratedInjector) generatedComponent()).injectCoastListFragment((CoastListFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Called for its effect of creating the manager, so the field read next is not null.
        generatedComponent();
        return this.componentManager;
    }
}
