/*
 * Base class that links AirQualityRegionFragment to a Hilt fragment component. On attach it wraps
 * the host context, then injects the fragment through a component that is created lazily.
 * getContext and each inflater it returns expose the wrapper, and default view model creation goes
 * through Hilt's fragment factory.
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

public abstract class Hilt_AirQualityRegionFragment<VM extends BaseToolbarViewModel, VB extends ViewBinding> extends BaseToolbarFragment<VM, VB> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Volatile, so a thread that sees this non-null outside the lock also sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The outer test skips the lock once the manager exists. The inner test stops two racing
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // Creates the Hilt context wrapper once, around the fragment's base context.
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean contextFixApplied;

  @Override
  public final Context getContext() {
    // Before the first attach the flag is still false, so this returns null rather than wrapping a
    // null context. After a detach, the cached wrapper is returned only if the flag read at
    // creation was true.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    // The base call runs first so super.getContext() is set when the wrapper is built.
    super.onAttach(context);
    initContextWrapper();
    // The flag limits injection to one pass when both onAttach overloads run for the same attach.
    if (!injected) {
      injected = true;
      ((AirQualityRegionFragment_GeneratedInjector) generatedComponent()).inject((AirQualityRegionFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a new wrapper, so views inflated for this fragment get a context
    // that refers back to it.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException if a wrapper already exists for a different activity. This
    // rejects a retained fragment being reattached elsewhere.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((AirQualityRegionFragment_GeneratedInjector) generatedComponent()).inject((AirQualityRegionFragment) this);
    }
  }
}
