package es.zenritec.coretemp.presentation.view.feature.tutorial;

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

import es.zenritec.coretemp.presentation.view.BaseFragment;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

/**
 * Hilt base class: wraps the fragment context and injects {@link TutorialFragment} when it is attached.
 */
public abstract class Hilt_TutorialFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManagerHolder {
	
	/**
	 * Built lazily on the first attach or getContext call and reused afterwards; it is never
	 * replaced once set.
	 */
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public boolean contextFixApplied = false;
	public volatile FragmentComponentManager fragmentComponentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;
	
	@Override
	public final Context getContext() {
		// Returns null before attach, unless contextFixApplied was set true, in which case the
		// wrapper is returned even without a base context.
		if (super.getContext() == null && !contextFixApplied) {
			return null;
		}
		setupContextWrapper();
		return contextWrapper;
	}
	
	public final void setupContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Taken from the context at wrapper creation. It controls whether getContext still
			// returns the wrapper after the base context goes null.
			contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
	
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

    @Override
    public final FragmentComponentManager componentManager() {
      generatedComponent();
      return fragmentComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read avoids the lock once set, and the inner check
        // prevents a second manager under contention.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }
	
	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The cloned inflater carries a wrapper tied to this fragment instead of the plain
		// inflater context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        setupContextWrapper();
        // Either onAttach overload may run first. The flag ensures injectTutorialFragment runs a
        // single time per instance.
        if (!injected) {
            injected = true;
            ((TutorialFragment_GeneratedInjector) generatedComponent()).injectTutorialFragment((TutorialFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Passes when there is no wrapper yet or the wrapper's activity is this one. Reattaching
        // to a different activity breaks it.
        Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupContextWrapper();
        if (!injected) {
            injected = true;
            ((TutorialFragment_GeneratedInjector) generatedComponent()).injectTutorialFragment((TutorialFragment) this);
        }
    }
}
