/*
 * Adds injection support to FilterRegionFragment on top of BaseToolbarFragment, keeping its
 * toolbar view model and binding type parameters. A FragmentComponentManager is created lazily,
 * once per instance, and supplies the component. The fragment's context and layout inflater are
 * swapped for wrappers bound to this fragment. Each onAttach overload first builds the context
 * wrapper, then injects through FilterRegionFragment_GeneratedInjector unless the shared injected
 * flag shows injection already happened.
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

public abstract class Hilt_FilterRegionFragment<VM extends BaseToolbarViewModel, DB extends ViewDataBinding> extends BaseToolbarFragment<VM, DB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the lock-free null check in generatedComponent sees a completely constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads so injectFilterRegionFragment runs once per instance.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The first null check avoids locking after creation; the second, inside the lock, ensures two
    // racing threads build only one manager.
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
      // Kept after the first call; contextFixApplied is read from that same base context.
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
    // Gives DefaultViewModelFactories this fragment and the inherited factory and returns the
    // factory it builds.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inherited inflater anew and clones it with that wrapper, so inflated
    // views get a context bound to this fragment.
    return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Holds when no wrapper exists yet or its activity is the one attaching now; both the result
    // and the message are passed to Preconditions.a.
    Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    // First attach only: the component is cast to the entry point and injects this fragment as a
    // FilterRegionFragment.
    if (!injected) {
      injected = true;
      ((FilterRegionFragment_GeneratedInjector) generatedComponent()).injectFilterRegionFragment((FilterRegionFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Skipped when the Activity overload has already injected this fragment.
    if (!injected) {
      injected = true;
      ((FilterRegionFragment_GeneratedInjector) generatedComponent()).injectFilterRegionFragment((FilterRegionFragment) this);
    }
  }
}
