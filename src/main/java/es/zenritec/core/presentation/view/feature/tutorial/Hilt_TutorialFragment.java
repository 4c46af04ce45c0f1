/*
 * Gives TutorialFragment its dependency injection and a component-aware context. On attach the
 * fragment wraps its host context once, then takes its injector from a fragment component that is
 * built on first use, and injects itself a single time. getContext and the layout inflater both
 * hand out FragmentContextWrapper instances tied to this fragment, and ViewModel creation goes
 * through Hilt's fragment factory. The wrapper, its flag and the component manager are shared
 * state that the attach calls set up before getContext returns anything but null.
 */
package es.zenritec.core.presentation.view.feature.tutorial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import es.zenritec.core.presentation.view.BaseFragment;
import es.zenritec.core.presentation.viewmodel.BaseViewModel;

public abstract class Hilt_TutorialFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseFragment<VM, DB> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first call to generatedComponent; volatile so the double-checked lock there sees
   * a fully set reference.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read from the host context when the wrapper is built; while false, getContext returns null
   * whenever the plain fragment context is null.
   */
  public boolean componentContextWrapperDisableGetContext;

  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

  @Override
  public final Context getContext() {
    // Example: before attach, super.getContext() is null and the flag is still false, so null
    // comes back instead of a wrapper around a null context.
    if (super.getContext() == null && !componentContextWrapperDisableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  public final void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      componentContextWrapperDisableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag keeps injection to one run per instance even if both onAttach overloads run.
    if (!injected) {
      injected = true;
      ((TutorialFragment_GeneratedInjector) generatedComponent()).injectTutorialFragment((TutorialFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
    // The condition holds when no wrapper exists yet or the wrapper's activity is this same
    // activity, which catches a reattach to a different activity.
    Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TutorialFragment_GeneratedInjector) generatedComponent()).injectTutorialFragment((TutorialFragment) this);
    }
  }

  /**
   * Clones the inflater with a context wrapper tied to the inflater itself and this fragment.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * @return The component managed by this.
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

  public boolean injected = false;
}
