/*
 * Hilt base for the filter-warnings bottom sheet. It lazily creates one FragmentComponentManager
 * per fragment and wraps the host context so that views and inflaters resolve Hilt bindings. It
 * injects the dialog's fields on the first attach. onAttach builds the wrapper before injecting.
 * getContext and onGetLayoutInflater both hand out the wrapper, so callers see the Hilt context
 * rather than the raw one.
 */
package es.zenritec.warnings.presentation.view;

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

import es.zenritec.coretemp.presentation.view.BaseBottomComposeSheetDialogFragment;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

public abstract class Hilt_FilterWarningsBottomSheetDialog<VM extends BaseViewModel> extends BaseBottomComposeSheetDialogFragment<VM> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied = false;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null only when the base fragment has no context and the fix flag is off. With the
    // flag on, a wrapper built during an earlier attach is still returned after detach.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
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
    // The volatile field lets the unlocked read see a fully built manager, so the lock is skipped
    // once it is set. The second check inside the lock keeps two racing threads from each creating
    // a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the attach-time context and stored once, together with the wrapper;
      // getContext relies on it to decide what to return when the base context is gone.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The injected flag makes injection run once, even if onAttach fires again.
    if (!injected) {
      injected = true;
      ((FilterWarningsBottomSheetDialog_GeneratedInjector) generatedComponent()).inject((FilterWarningsBottomSheetDialog) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects an attach to a different activity, because the cached wrapper stays bound to the
    // first one and would otherwise be reused.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((FilterWarningsBottomSheetDialog_GeneratedInjector) generatedComponent()).inject((FilterWarningsBottomSheetDialog) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
