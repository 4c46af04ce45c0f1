/*
 * Base class that gives SubscriptionDetailFragment its dependency component and a wrapped context.
 * Attaching builds the context wrapper from the host context and then injects the fragment once
 * through SubscriptionDetailFragment_GeneratedInjector. The component used for injection comes
 * from generatedComponent, which creates it lazily. getContext and onGetLayoutInflater both hand
 * out wrapped contexts. The fields are state shared by these calls: the wrapper is built at most
 * once, and the component manager is created at most once under componentManagerLock.
 */
package es.zenritec.weatherapp.presentation.view.subscription;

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

public abstract class Hilt_SubscriptionDetailFragment<VM extends BaseToolbarViewModel, VB extends ViewBinding> extends BaseToolbarFragment<VM, VB> implements GeneratedComponentManagerHolder {
    /**
     * The context wrapper returned by {@link #getContext()}. This is {@code null} until
     * {@link #initContextWrapper()} is called.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

    /**
     * Checked first without the lock; volatile makes a manager published by another thread visible
     * to that unlocked check.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean needsContextFix = false;

    public final Object componentManagerLock = new Object();

    /**
     * Limits injection to one call per instance, even when both onAttach overloads run for the
     * same attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // The superclass must attach first, because initContextWrapper builds the wrapper from
        // super.getContext(), which has no host context before attach.
        super.onAttach(context);

        initContextWrapper();

        if (!injected) {
            injected = true;
            ((SubscriptionDetailFragment_GeneratedInjector) generatedComponent()).inject((SubscriptionDetailFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, since a wrapper already built for one
        // activity cannot be reused for another.
        Preconditions.checkState(
          fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
        initContextWrapper();

        if (!injected) {
            injected = true;
            ((SubscriptionDetailFragment_GeneratedInjector) generatedComponent()).inject((SubscriptionDetailFragment) this);
        }
    }

    public final void initContextWrapper() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper =
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports no context unless the flag says otherwise.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        // This line is reached with no host context only when needsContextFix is true. That flag
        // is set only alongside the wrapper, so the wrapper built at an earlier attach is
        // returned.
        initContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a fresh wrapper around the inflater, so views inflated through the
        // clone see the fragment's wrapped context; this local shadows the field and leaves it
        // untouched.
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(fragmentContextWrapper);
    }

    @Override
    public final Object generatedComponent() {
        // The inner re-check under the lock stops two threads that both saw null from each
        // building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Called only to make sure the manager exists, so the field returned below is never null.
        generatedComponent();
        return componentManager;
    }
}
