/*
 * Supplies Hilt injection for NotificationsHistoryFragment as a BaseToolbarFragment subclass.
 * During attach it creates a context wrapper once and builds the FragmentComponentManager lazily.
 * It then injects the fragment through NotificationsHistoryFragment_GeneratedInjector only on the
 * first attach. Afterwards getContext, onGetLayoutInflater and the view model factory all rely on
 * that same wrapper and component, and reattaching to a different activity throws through the
 * state check.
 */
package es.zenritec.notifications.presentation;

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

public abstract class Hilt_NotificationsHistoryFragment<VM extends BaseToolbarViewModel, VB extends ViewBinding> extends BaseToolbarFragment<VM, VB> implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built. While true, getContext returns
     * the wrapper even once super.getContext() is null.
     */
    public boolean hasFixedContext = false;
    public final Object componentManagerLock = new Object();
    /**
     * Turned on before inject is called, so the two onAttach overloads together inject at most
     * once per fragment instance.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null until the first attach, and after detach as well unless hasFixedContext is true.
        if (super.getContext() == null && !this.hasFixedContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory, which receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Made once from the first attach's host context, then reused across all later calls
            // and attaches.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasFixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The double null check, once outside and once inside the lock, means racing callers
            // share a single manager. The volatile field makes it visible across threads.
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
        // Inject only on the first attach
        if (!this.injected) {
            this.injected = true;
            ((NotificationsHistoryFragment_GeneratedInjector) generatedComponent()).inject((NotificationsHistoryFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Re-clones the inflater with a wrapper context, so views inflated for this fragment use
        // the fragment's wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Snapshot taken before ensureContextWrapper, so a wrapper from a previous attach must
        // match the new activity. A null snapshot on a first attach passes.
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((NotificationsHistoryFragment_GeneratedInjector) generatedComponent()).inject((NotificationsHistoryFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        generatedComponent();
        // Forces creation through generatedComponent(), so the returned field cannot be null.
        return componentManager;
    }
}
