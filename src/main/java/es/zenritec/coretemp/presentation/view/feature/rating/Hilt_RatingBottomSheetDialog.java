/*
 * Base class for RatingBottomSheetDialog that wires it into Hilt. On attach it wraps the host
 * context in a fragment-scoped wrapper, builds a FragmentComponentManager on demand and injects
 * the fragment once through the RatingBottomSheetDialog_GeneratedInjector entry point. getContext
 * and onGetLayoutInflater both hand out that wrapped context, and the view model factory is routed
 * through Hilt. Injected members are only set after onAttach has run.
 */
package es.zenritec.coretemp.presentation.view.feature.rating;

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

import es.zenritec.coretemp.presentation.view.BaseBottomSheetDialogFragment;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

public abstract class Hilt_RatingBottomSheetDialog<VM extends BaseViewModel, VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VM, VB> implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and kept; later calls reuse it instead of wrapping again.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent shows a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the isFragmentGetContextFixDisabled result read when the wrapper was made; getContext
     * consults it.
     */
    public boolean contextFixApplied = false;
    public final Object componentManagerLock = new Object();
    /**
     * Stops a second injection when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context gContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(gContext, this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A detached fragment reports no context unless this flag is true, in which case the
        // wrapper from an earlier attach is returned.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final FragmentComponentManager componentManager() {
      generatedComponent();
      return componentManager;
    }

    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Only a thread that still finds the field null under the lock creates the manager;
            // the second null check stops a racing thread from replacing it.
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
        ensureContextWrapper();
        // Fragment.onAttach(Context) calls onAttach(Activity) when there is a host activity, so
        // the overload that reaches this check first injects and the other skips; the cast needs
        // the runtime object to be a RatingBottomSheetDialog.
        if (!this.injected) {
            this.injected = true;
            ((RatingBottomSheetDialog_GeneratedInjector) generatedComponent()).injectRatingBottomSheetDialog((RatingBottomSheetDialog) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper means views inflated from this inflater see the fragment's Hilt
        // context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean z = true;
        // A wrapper left from an earlier attach must belong to this same activity; a different
        // activity fails the check below.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RatingBottomSheetDialog_GeneratedInjector) generatedComponent()).injectRatingBottomSheetDialog((RatingBottomSheetDialog) this);
        }
    }
}
