/*
 * Provides the dependency-injection plumbing that NavigationFragment inherits on top of
 * NavHostFragment. A per-fragment FragmentComponentManager is built lazily under a lock and its
 * component is handed out through generatedComponent. The fragment's context and layout inflater
 * are both wrapped around this fragment, so lookups made through them are tied to it. Either
 * onAttach overload builds the context wrapper first and then sets the injected flag, so the
 * component lookup runs at most once per instance.
 */
package es.zenritec.core.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_NavigationFragment extends NavHostFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the first
   * context seen; while true, getContext returns the wrapper even when the fragment has no
   * context.
   */
  public boolean contextFixApplied;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads, so whichever runs first performs the component lookup and
   * the other skips it.
   */
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Called for its side effect of creating componentManager when absent, so the field returned
    // next is never null.
    generatedComponent();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer test avoids the lock once a manager exists, and the inner
    // test stops two threads that both passed the outer test from each building one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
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

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Built once from the base context present at that moment; later calls keep this first
      // wrapper.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The entry point declares no members, so only the component and fragment types are checked.
      NavigationFragment_GeneratedInjector injector = (NavigationFragment_GeneratedInjector) generatedComponent();
      // Both casts throw ClassCastException if the component or this instance has a different
      // type.
      NavigationFragment fragment = (NavigationFragment) this;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands this fragment and the inherited factory to DefaultViewModelFactories and returns the
    // factory it builds.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inherited inflater with a context wrapper bound to this fragment, so views
    // inflated with it receive that wrapper as their context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Passes when no wrapper exists yet or the wrapper's activity is the one now attaching;
    // otherwise checkState fails with the given message, since the fragment would be bound to a
    // second activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    if (!injected) {
      injected = true;
      NavigationFragment_GeneratedInjector injector = (NavigationFragment_GeneratedInjector) generatedComponent();
      NavigationFragment fragment = (NavigationFragment) this;
    }
  }
}
