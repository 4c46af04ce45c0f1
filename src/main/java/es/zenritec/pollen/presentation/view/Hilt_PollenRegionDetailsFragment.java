/*
 * Hilt base for PollenRegionDetailsFragment, layered on BaseToolbarFragment. It lazily creates a
 * FragmentComponentManager under a lock and wraps the host context once in a
 * FragmentContextWrapper. It injects the fragment a single time through
 * PollenRegionDetailsFragment_GeneratedInjector. Either onAttach overload prepares the wrapper and
 * triggers injection. getContext, onGetLayoutInflater and the default ViewModel factory then
 * expose the Hilt-aware context and factory to the rest of the fragment.
 */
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

public abstract class Hilt_PollenRegionDetailsFragment<VM extends BaseToolbarViewModel, VB extends ViewBinding> extends BaseToolbarFragment<VM, VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so generatedComponent's unlocked null test sees a manager fully constructed by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Runs only while no wrapper exists, and reads super.getContext, so it needs the base context
   * set by super.onAttach; both values are then fixed for the fragment's life.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Example: before attach the base context is null and contextFixApplied is still false, so null
   * is returned. contextFixApplied is only set alongside the wrapper, so any later call reaches
   * the existing wrapper.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked locking: a manager is created once, by the first caller that finds none while
   * holding componentManagerLock.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set before inject is called, so the second onAttach overload in the same attach skips
   * injection.
   */
  public boolean injected = false;

  /**
   * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning the
   * wrapper after the base context is gone.
   */
  public boolean contextFixApplied = false;

  /**
   * Calls super first so the base context exists before ensureContextWrapper and the injection
   * that follows.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PollenRegionDetailsFragment_GeneratedInjector) generatedComponent()).inject((PollenRegionDetailsFragment) this);
    }
  }

  /**
   * Inflated views receive a clone of the inflater bound to a component-aware context instead of
   * the plain host context.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reads the wrapper before ensureContextWrapper, so only a wrapper from an earlier attach is
    // checked. If that wrapper belongs to another activity, checkState fails rather than reusing a
    // stale injection.
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PollenRegionDetailsFragment_GeneratedInjector) generatedComponent()).inject((PollenRegionDetailsFragment) this);
    }
  }

  /**
   * generatedComponent is called only to make sure the manager exists; its returned component is
   * discarded.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    generatedComponent();
    return componentManager;
  }
}
