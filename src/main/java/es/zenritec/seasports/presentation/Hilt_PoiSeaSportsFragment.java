/*
 * Abstract base for PoiSeaSportsFragment, as its casts show, that adds Hilt injection on top of
 * PoiWeatherFragment and has only a view model type parameter. Both onAttach overloads wrap the
 * host context once and then, guarded by injected, inject through
 * PoiSeaSportsFragment_GeneratedInjector using a component manager that generatedComponent creates
 * lazily. getContext and onGetLayoutInflater give out contexts wrapped for this fragment, and the
 * default view model factory is wrapped so Hilt builds registered view models.
 */
package es.zenritec.seasports.presentation;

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

public abstract class Hilt_PoiSeaSportsFragment<VM extends PoiWeatherViewModel> extends PoiWeatherFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the manager created inside the lock is safely visible to threads taking the
   * unsynchronized path.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * One flag for both attach overloads, so injection happens once per fragment instance.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper even after the base context is gone.
   */
  public boolean contextFixed = false;

  @Override
  public final Context getContext() {
    // A detached fragment reports no context unless the context fix is disabled.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles view models found in its key set and delegates the rest to the
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set at the same moment as the wrapper, so contextFixed is only true once a wrapper exists.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on componentLock yields a single manager even when called from
    // several threads.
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
  public final FragmentComponentManager componentManager() {
    // Ensures the manager exists before returning it.
    generatedComponent();
    return componentManager;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((PoiSeaSportsFragment_GeneratedInjector) generatedComponent()).injectPoiSeaSportsFragment(((PoiSeaSportsFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a context wrapped for this fragment, so inflated views can reach
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must bring the same activity that the retained wrapper was made for, or this
    // fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((PoiSeaSportsFragment_GeneratedInjector) generatedComponent()).injectPoiSeaSportsFragment(((PoiSeaSportsFragment) this));
    }
  }
}
