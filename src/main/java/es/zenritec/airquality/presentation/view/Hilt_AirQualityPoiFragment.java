/*
 * A base class that wires Hilt injection into an AirQualityPoiFragment built on
 * BaseToolbarFragment. The first attach builds a fragment-bound context wrapper and, through a
 * lazily created FragmentComponentManager, runs the generated injector once. getContext() and
 * onGetLayoutInflater() expose that wrapper, so code asking the fragment for a context gets the
 * one tied to its component.
 */
package es.zenritec.airquality.presentation.view;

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

public abstract class Hilt_AirQualityPoiFragment<VM extends BaseToolbarViewModel, VB extends ViewBinding> extends BaseToolbarFragment<VM, VB> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Mirrors whether the fragment-context fix is disabled. If so, getContext() still returns the
   * wrapper once the fragment is detached.
   */
  public boolean componentContext = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // A detached fragment yields null unless componentContext is set; any other call builds the
    // wrapper if needed and returns it.
    if (super.getContext() == null && !componentContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is cloned with its context wrapped for this fragment, so inflated views see
    // the fragment-linked context.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper is made once and never replaced, which is why onAttach(Activity) checks that a
      // later attach uses the same activity.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Checked again under the lock, because another thread may have created the manager between
      // the first read and acquiring the lock.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    generatedComponent();
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Fails with this message when the fragment is attached again to an activity other than the
    // one its wrapper was built for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((AirQualityPoiFragment_GeneratedInjector) generatedComponent()).injectPoiFragment((AirQualityPoiFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag is set before injecting, so a nested or repeated onAttach, including the Activity
    // overload reached through super.onAttach(context), does not inject twice.
    if (!injected) {
      injected = true;
      ((AirQualityPoiFragment_GeneratedInjector) generatedComponent()).injectPoiFragment((AirQualityPoiFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
