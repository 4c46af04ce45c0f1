/*
 * Adds injection support to FilterFragment on top of BaseToolbarFragment, keeping its toolbar view
 * model and binding type parameters. One FragmentComponentManager is created lazily per instance
 * and gives out the component used for injection. The context and layout inflater are replaced by
 * wrappers bound to this fragment, and both onAttach overloads build the context wrapper and then
 * inject through FilterFragment_GeneratedInjector, with the injected flag keeping that to one
 * call.
 */
package es.zenritec.core.presentation.view.feature.filter;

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

import es.zenritec.core.presentation.view.BaseToolbarFragment;
import es.zenritec.core.presentation.viewmodel.BaseToolbarViewModel;

public abstract class Hilt_FilterFragment<VM extends BaseToolbarViewModel, DB extends ViewDataBinding> extends BaseToolbarFragment<VM, DB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile because generatedComponent reads it before taking componentLock.
   */
  public volatile FragmentComponentManager componentManager;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public final Object componentLock = new Object();

  /**
   * Set by whichever onAttach overload runs first, so the second one skips injectFilterFragment.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops a racing thread from replacing it.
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
      // Only the first call builds the wrapper; contextFixApplied is captured from the same base
      // context.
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
    // Returns the factory built by DefaultViewModelFactories from this fragment and the inherited
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a fresh wrapper around the inherited inflater, so views inflated for this
    // fragment get a context bound to it.
    return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // True when no wrapper was made yet or its activity equals the attaching one; that result and
    // the message go to Preconditions.a.
    Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    // Runs the injection only on the first attach, casting the component to
    // FilterFragment_GeneratedInjector and this to FilterFragment.
    if (!injected) {
      injected = true;
      ((FilterFragment_GeneratedInjector) generatedComponent()).injectFilterFragment((FilterFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Skipped when the Activity overload already injected this fragment.
    if (!injected) {
      injected = true;
      ((FilterFragment_GeneratedInjector) generatedComponent()).injectFilterFragment((FilterFragment) this);
    }
  }
}
