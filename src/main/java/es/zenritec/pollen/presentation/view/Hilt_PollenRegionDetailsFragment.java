package es.zenritec.pollen.presentation.view;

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
 * Base that gives PollenRegionDetailsFragment its component, context wrapper and one-time
 * injection.
 */
public abstract class Hilt_PollenRegionDetailsFragment<VM extends BaseToolbarViewModel, VB extends ViewBinding>
        extends BaseToolbarFragment<VM, VB> implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object                      componentManagerLock = new Object();
    public boolean disableGetContextFix = false;
    public boolean injected = false;

    /**
     * Double-checked lock: concurrent first calls still create only one FragmentComponentManager.
     */
    @Override
    public final Object i0() {
        if (this.componentManager == null) {
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.i0();
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports no context, unless the fix flag was turned on earlier.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Runs on every attach but builds the wrapper and reads the flag only the first time.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper =
                    new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // Guarded so inject runs once, even when both onAttach overloads are called.
        if (!this.injected) {
            this.injected = true;
            ((PollenRegionDetailsFragment_GeneratedInjector) this.i0()).inject((PollenRegionDetailsFragment) this);
        }
    }

    /**
     * Views inflated here get the fragment-scoped wrapper instead of the bare host context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * The default factory is routed through DefaultViewModelFactories.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories
                .b(this, super.getDefaultViewModelProviderFactory());
    }

    @Deprecated
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // A wrapper already built for another activity means the fragment was kept across hosts;
        // the check below rejects it.
        final ViewComponentManager.FragmentContextWrapper contextWrapper =
                this.contextWrapper;
        Preconditions.a(contextWrapper == null
                        || FragmentComponentManager.b(
                        contextWrapper) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PollenRegionDetailsFragment_GeneratedInjector) this.i0()).inject((PollenRegionDetailsFragment) this);
        }
    }
}
