/*
 * Base class that connects BeachInfoFragment to Hilt. It wraps the host context so views and
 * inflaters can reach the fragment component, creates a FragmentComponentManager lazily, injects
 * the fragment once during attach, and routes default view-model creation through Hilt's factory.
 * The wrapper and the injected flag are set on the first attach and kept afterwards.
 */
package es.zenritec.beaches.presentation;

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

public abstract class Hilt_BeachInfoFragment<VM extends BaseToolbarViewModel, VB extends ViewBinding> extends BaseToolbarFragment<VM, VB> implements GeneratedComponentManagerHolder {
  /**
   * Created once around the host context; getContext returns this wrapper instead of the raw
   * context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Volatile for double-checked locking: a thread that sees a non-null value also sees the fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Records whether FragmentGetContextFix is disabled for the host. When it is true, getContext
   * keeps returning the wrapper after the base context becomes null.
   */
  public boolean fixApplied = false;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // With the flag false, a detached fragment reports a null context just as a plain fragment
    // does.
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Rejects a second attach to a different activity, because the existing wrapper stays bound to
    // the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The injected flag keeps injection to a single run even when both onAttach overloads execute.
    if (!injected) {
      injected = true;
      ((BeachInfoFragment_GeneratedInjector) generatedComponent()).inject((BeachInfoFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((BeachInfoFragment_GeneratedInjector) generatedComponent()).inject((BeachInfoFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt context wrapper so that views inflated for this fragment can
    // be injected from its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
