/*
 * Supplies the injection plumbing that CustomBottomSheetDialog inherits while keeping
 * BaseBottomSheetDialogFragment's VM and DB type parameters. It lazily builds one
 * FragmentComponentManager per instance and wraps the fragment's context and layout inflater
 * around this fragment. Both onAttach overloads set up the context wrapper before injecting the
 * concrete dialog through CustomBottomSheetDialog_GeneratedInjector, and the injected flag limits
 * that injection to a single run.
 */
package es.zenritec.core.presentation.view.customview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import es.zenritec.core.presentation.view.BaseBottomSheetDialogFragment;
import es.zenritec.core.presentation.viewmodel.BaseViewModel;

public abstract class Hilt_CustomBottomSheetDialog<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VM, DB> implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock in generatedComponent, so it is volatile to publish the fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public final Object componentLock = new Object();

  /**
   * Guards injectCustomBottomSheetDialog so the dialog is injected once even though either
   * onAttach overload may run.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The outer check skips the lock once a manager exists; the inner one makes sure only one
    // manager is created when threads race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Created only once; contextFixApplied is taken from the same base context at that point.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Without an attached context, null is returned unless the getContext fix is disabled.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this fragment and the inherited factory to DefaultViewModelFactories and returns the
    // factory it produces.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Skipped if the Activity overload already injected; otherwise the component, cast to the
    // entry point, injects this dialog.
    if (!injected) {
      injected = true;
      ((CustomBottomSheetDialog_GeneratedInjector) generatedComponent()).injectCustomBottomSheetDialog((CustomBottomSheetDialog) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made around the inherited inflater on each call, and the clone uses it, so
    // inflated views get a context bound to this fragment.
    return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The condition holds when no wrapper exists yet or it already belongs to this activity; the
    // condition and the message are passed to Preconditions.a.
    Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    if (!injected) {
      injected = true;
      ((CustomBottomSheetDialog_GeneratedInjector) generatedComponent()).injectCustomBottomSheetDialog((CustomBottomSheetDialog) this);
    }
  }
}
