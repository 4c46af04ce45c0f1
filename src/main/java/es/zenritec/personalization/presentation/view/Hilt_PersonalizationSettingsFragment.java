/*
 * Connects PersonalizationSettingsFragment to Hilt. On attach it wraps the host context, creates a
 * FragmentComponentManager on demand and has that component inject the fragment once. getContext()
 * and the layout inflater hand out the wrapped context so lookups resolve against the fragment's
 * component. The attach callbacks share the wrapper, the manager and the injected flag.
 */
package es.zenritec.personalization.presentation.view;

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

public abstract class Hilt_PersonalizationSettingsFragment<VM extends BaseToolbarViewModel, VB extends ViewBinding> extends BaseToolbarFragment<VM, VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper and never cleared here; null until the first attach.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public boolean contextFixApplied = false;

  public final Object componentManagerLock = new Object();

  /**
   * Set before inject runs, so the second onAttach overload, which can follow the first during one
   * attach, does not inject again.
   */
  public boolean injected = false;

  /**
   * Returns null while detached unless contextFixApplied is true; in that case the wrapper built
   * at attach keeps being returned.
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
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a wrapper context, so inflated views resolve against this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PersonalizationSettingsFragment_GeneratedInjector) generatedComponent()).inject((PersonalizationSettingsFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is attached to a different activity than the one its wrapper was built
    // for, because the wrapper and component are never rebuilt.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PersonalizationSettingsFragment_GeneratedInjector) generatedComponent()).inject((PersonalizationSettingsFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once from the original context; getContext() uses it to decide whether to keep
      // returning the wrapper after detach.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: the volatile field lets later calls skip the lock, and the second null
   * check under the lock stops two threads from each creating a manager.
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

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt-injected view models can be built, with the default
    // factory passed in as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Called for its side effect of creating the manager, so the returned field is never null.
    generatedComponent();
    return componentManager;
  }
}
