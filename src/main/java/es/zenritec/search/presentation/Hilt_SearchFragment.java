/*
 * The Hilt base for SearchFragment, supplying a component-aware context, the Hilt view model
 * factory and one-time member injection. The context wrapper is created lazily from the fragment's
 * own context, and the FragmentComponentManager is created once under a lock. Both onAttach
 * overloads wrap the context and then inject at most once through
 * SearchFragment_GeneratedInjector. Layout inflaters are cloned onto a wrapped context, so views
 * inflated by the fragment resolve against the same component.
 */
package es.zenritec.search.presentation;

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

public abstract class Hilt_SearchFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first initContextWrapper call after the fragment has a context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile so that the unlocked null check in generatedComponent sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is created; when true, getContext keeps
     * returning the wrapper even after super.getContext becomes null.
     */
    public boolean contextCreated = false;
    public final Object componentManagerLock = new Object();
    /**
     * Guards against a second inject when onAttach runs again on the same instance.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        // The wrapper is created once and reused, so later calls change nothing.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, super.getContext is null and contextCreated is false, so null is
        // returned, as a plain fragment would return.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory in Hilt's fragment factory, so view models obtained
        // through the default factory come from Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Attach can happen more than once for the same instance; the flag limits injection to the
        // first time.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SearchFragment_GeneratedInjector) generatedComponent()).inject((SearchFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // createContextWrapper receives the inflater from super, and the clone uses the resulting
        // wrapper as its context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A repeat attach passes only when it is to the same activity the existing wrapper belongs
        // to; a different activity fails the check with this message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SearchFragment_GeneratedInjector) generatedComponent()).inject((SearchFragment) this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Called for its side effect of creating the manager, so the field is non-null when it is
        // returned.
        generatedComponent();
        return this.componentManager;
    }
}
