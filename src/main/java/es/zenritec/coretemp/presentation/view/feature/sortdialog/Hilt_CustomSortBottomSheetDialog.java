/*
 * Base class that connects CustomSortBottomSheetDialog to a Hilt FragmentComponent. The component
 * manager is created lazily under double-checked locking and then reused. On attach, the host
 * context is wrapped once and the get-context fix flag is read with it. The component is then cast
 * to CustomSortBottomSheetDialog_GeneratedInjector to inject members, at most once per instance.
 * getContext returns the stored wrapper, and onGetLayoutInflater clones the inflater over a
 * component-aware wrapper, so lookups made through the fragment's context or inflated views go
 * through the component.
 */
package es.zenritec.coretemp.presentation.view.feature.sortdialog;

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

import es.zenritec.coretemp.presentation.view.BaseBottomSheetDialogFragment;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

public abstract class Hilt_CustomSortBottomSheetDialog<VM extends BaseViewModel, VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VM, VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until initializeComponentContext first runs; after that, getContext returns it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Flag that keeps injection to the first onAttach; both overloads check it and set it.
   */
  public boolean injected = false;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Dedicated lock, so manager creation does not synchronise on the fragment itself.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Read together with the wrapper. While it is false, getContext returns null whenever the
   * fragment has no host context.
   */
  public boolean disableGetContextFix;

  @Override
  public final FragmentComponentManager componentManager() {
    generatedComponent();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked: the outer test skips the lock once the manager exists, and the inner test
    // stops two threads that both saw null from creating two managers.
    if (componentManager  == null) {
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
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // With no host context and the fix flag unset, this returns null instead of building a wrapper
    // over a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.a(contextWrapper == null
        || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Set before injecting, so a second onAttach in the same attach does not inject again; both
    // overloads can run for one attach.
    if (!injected) {
      injected = true;
      ((CustomSortBottomSheetDialog_GeneratedInjector) generatedComponent()).injectCustomSortBottomSheetDialog((CustomSortBottomSheetDialog) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((CustomSortBottomSheetDialog_GeneratedInjector) generatedComponent()).injectCustomSortBottomSheetDialog((CustomSortBottomSheetDialog) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones rather than returns the inflater, so views inflated here resolve through the
    // component-aware context instead of the plain host one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Wraps the host context once and reads the get-context fix flag.
  public final void initializeComponentContext() {
    // Only the first call wraps; later calls keep both the existing wrapper and the flag read with
    // it.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.a(super.getContext());
    }
  }
}
