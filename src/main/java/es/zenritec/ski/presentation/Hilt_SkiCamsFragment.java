/*
 * Hilt base for SkiCamsFragment that adds field injection on top of BaseToolbarFragment; the casts
 * in onAttach require the concrete object to be a SkiCamsFragment. On attach it wraps the host
 * context in a fragment context wrapper. It lazily creates one FragmentComponentManager, casts the
 * resulting component to SkiCamsFragment_GeneratedInjector and injects the fragment once.
 * getContext and the layout inflater both hand out the wrapped context. The default view model
 * factory is routed through Hilt so that Hilt view models are built from the component.
 */
package es.zenritec.ski.presentation;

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

public abstract class Hilt_SkiCamsFragment<VM extends BaseToolbarViewModel, VB extends ViewBinding> extends BaseToolbarFragment<VM, VB> implements GeneratedComponentManagerHolder {
    /**
     * Built once by ensureContextWrapper and reused from then on; getContext returns this wrapper
     * instead of the raw host context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so the unlocked first check in generatedComponent never sees a partly constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixApplied = false;
    public final Object componentManagerLock = new Object();
    /**
     * Set before inject runs, so the two onAttach overloads, which may both be called on one
     * attach, inject at most once.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models registered with Hilt are created from the fragment's component; any other
        // class falls back to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag unset, returns null like a detached fragment. The flag
        // is only set inside ensureContextWrapper together with componentContext, so when it is
        // true the existing wrapper is returned even after the host context is gone.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            // The null check keeps a single wrapper for the fragment's life; the flag is read from
            // the same host context at the same moment.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once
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
    public final FragmentComponentManager componentManager() {
        // Called only for its side effect, so componentManager is non-null on return.
        generatedComponent();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs before injection, so getContext already returns the wrapper while members are
        // injected.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SkiCamsFragment_GeneratedInjector) generatedComponent()).inject((SkiCamsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but swaps in a context tied to this fragment, so
        // views inflated here resolve Hilt bindings through the fragment.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Passes on first attach when no wrapper exists yet. Fails if an existing wrapper belongs
        // to a different activity, since the wrapper is never rebuilt and would keep pointing at
        // the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SkiCamsFragment_GeneratedInjector) generatedComponent()).inject((SkiCamsFragment) this);
        }
    }
}
