/*
 * Hilt base class for WarningFragment that connects it to the fragment component. When onAttach
 * runs, it sets up a context wrapper tied to this fragment. On the first attach only, it gets the
 * component from a lazily created FragmentComponentManager and injects through
 * WarningFragment_GeneratedInjector. getContext(), onGetLayoutInflater() and
 * getDefaultViewModelProviderFactory() then expose that wrapper and Hilt's ViewModel factory to
 * the rest of the fragment.
 */
package es.zenritec.warnings.presentation.view;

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

import es.zenritec.warnings.presentation.viewmodel.BaseWarningViewModel;

public abstract class Hilt_WarningFragment<VM extends BaseWarningViewModel, VB extends ViewBinding> extends BaseWarningFragment<VM, VB> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until initContextWrapper() first runs; after that it is never replaced.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  /**
   * Read first without the lock and rechecked inside it, which volatile makes valid.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected;

  public Hilt_WarningFragment() {
    contextFixEnabled = false;
    injected = false;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: with contextFixEnabled false and no host context this returns null; with it true,
    // initContextWrapper() runs and the wrapper is returned.
    if (super.getContext() == null && !contextFixEnabled) {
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
  public final FragmentComponentManager componentManager() {
    generatedComponent();
    return componentManager;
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
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The first attach injects; later attaches skip injection even after a detach, because the
    // flag is never reset.
    if (!injected) {
      injected = true;
      ((WarningFragment_GeneratedInjector) this.generatedComponent()).injectWarningFragment((WarningFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Compares the activity behind an earlier wrapper with the new one and fails at once on a
    // mismatch.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((WarningFragment_GeneratedInjector) this.generatedComponent()).injectWarningFragment((WarningFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
