/*
 * Hilt base class for BeachesFragment, built on PoiWeatherFragment. It wraps the host context for
 * component access and lazily creates a FragmentComponentManager. It injects the fragment at most
 * once during attach and routes default view-model creation through Hilt's factory.
 */
package es.zenritec.beaches.presentation;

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

import es.zenritec.weather.presentation.view.PoiWeatherFragment;
import es.zenritec.weather.presentation.viewmodel.PoiWeatherViewModel;

public abstract class Hilt_BeachesFragment<VM extends PoiWeatherViewModel> extends PoiWeatherFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * Built on first use and reused afterwards; getContext hands it out in place of the base
   * context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Volatile so that double-checked creation publishes a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * True when FragmentGetContextFix is disabled for the host; getContext then returns the wrapper
   * even after the base context is gone.
   */
  public boolean fixApplied = false;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // When the flag is false and the fragment is detached, null is returned, as a plain fragment
    // would return.
    if (super.getContext() == null && !fixApplied) {
      return null;
    }
    else {
      initializeComponentContext();
      return contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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

  @Override
  public final FragmentComponentManager componentManager() {
    // Calls generatedComponent for its lazy creation, so this call also builds the component.
    generatedComponent();
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A repeated attach must target the activity the wrapper already holds.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((BeachesFragment_GeneratedInjector) generatedComponent()).inject((BeachesFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Guarded by injected, so an attach that also went through the Activity overload does not
    // inject a second time.
    if (!injected) {
      injected = true;
      ((BeachesFragment_GeneratedInjector) generatedComponent()).inject((BeachesFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a Hilt wrapper, which lets inflated views reach the fragment
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
