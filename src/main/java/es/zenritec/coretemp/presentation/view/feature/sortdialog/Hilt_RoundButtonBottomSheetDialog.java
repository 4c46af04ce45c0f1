/*
 * Hilt base for RoundButtonBottomSheetDialog, a compose-based sheet with a single view model type
 * parameter. Attaching wraps the host context, builds the FragmentComponentManager on demand and
 * injects the fragment one time through RoundButtonBottomSheetDialog_GeneratedInjector. The
 * wrapped context then backs getContext and the layout inflater. Members filled by injection are
 * set only after onAttach has run.
 */
package es.zenritec.coretemp.presentation.view.feature.sortdialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import es.zenritec.coretemp.presentation.view.BaseBottomComposeSheetDialogFragment;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

public abstract class Hilt_RoundButtonBottomSheetDialog<VM extends BaseViewModel> extends BaseBottomComposeSheetDialogFragment<VM> implements GeneratedComponentManagerHolder {
    /**
     * Null until ensureContextWrapper first runs; nothing here resets it, so it outlives detach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * The volatile read outside the lock lets threads skip locking once the manager exists.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixApplied = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: after detach super.getContext() is null; with the flag false this returns null,
        // and with it true the earlier wrapper comes back.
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
      // Called only for its side effect of creating the manager, after which the field is
      // returned.
      generatedComponent();
      return componentManager;
    }

    public final Object generatedComponent() {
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
     * Declared below its first use; both onAttach overloads and getContext rely on it doing
     * nothing once the wrapper exists.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context gContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(gContext, this);
            // The flag is read from the host context at the moment the wrapper is made and is not
            // refreshed afterwards.
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach(context) itself calls onAttach(Activity) when there is a host activity,
        // so injection normally happens inside this call and the check below then skips.
        super.onAttach(context);
        ensureContextWrapper();
        // Injects at most once per instance; the cast below requires the runtime object to be a
        // RoundButtonBottomSheetDialog.
        if (!this.injected) {
            this.injected = true;
            ((RoundButtonBottomSheetDialog_GeneratedInjector) generatedComponent()).injectRoundButtonBottomSheetDialog((RoundButtonBottomSheetDialog) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean z = true;
        // No wrapper yet means a first attach, which always passes; otherwise the wrapper's
        // activity must be this one.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RoundButtonBottomSheetDialog_GeneratedInjector) generatedComponent()).injectRoundButtonBottomSheetDialog((RoundButtonBottomSheetDialog) this);
        }
    }
}
