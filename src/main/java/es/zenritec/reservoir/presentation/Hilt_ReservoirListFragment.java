/*
 * Adds Hilt injection to ReservoirListFragment. One FragmentComponentManager is created lazily and
 * shared, and the fragment's context and layout inflater are wrapped for Hilt. onAttach builds the
 * context wrapper and then injects the fragment exactly once through the generated component. View
 * model creation goes through Hilt's default fragment factory.
 */
package es.zenritec.reservoir.presentation;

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

public abstract class Hilt_ReservoirListFragment<VM extends BaseToolbarViewModel, VB extends ViewBinding> extends BaseToolbarFragment<VM, VB> implements GeneratedComponentManagerHolder {
  // Result of FragmentGetContextFix for the context seen when the wrapper is created.
  public boolean hasFragmentContextFix = false;

  /**
   * The ViewComponentManager.FragmentContextWrapper for this @link{Fragment}.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  // Lazily initialized in generatedComponent().
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set to true before inject is called, so if both onAttach overloads run for one attach,
   * injection still happens only once.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked creation under componentLock: only the first thread that finds the field null
    // builds the manager, and volatile publishes it to the other threads.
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
    // Before attach, super.getContext() is null and the flag starts false, so null is returned
    // instead of a wrapper around no context.
    if (super.getContext() == null && !hasFragmentContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Fails the state check if a wrapper already exists for a different activity, as happens when
    // the same fragment instance is attached to a second activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // The casts below require the component to implement ReservoirListFragment_GeneratedInjector
    // and this object to be a ReservoirListFragment; otherwise a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((ReservoirListFragment_GeneratedInjector) this.generatedComponent()).inject((ReservoirListFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ReservoirListFragment_GeneratedInjector) this.generatedComponent()).inject((ReservoirListFragment) this);
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Calls generatedComponent for its side effect of creating componentManager, so the returned
   * field is never null.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    generatedComponent();
    return componentManager;
  }
}
