/*
 * Hooks Hilt into IncentiveFragment's lifecycle. On attach it builds a context wrapper, lazily
 * creates a single FragmentComponentManager under a lock, casts the component to
 * IncentiveFragment_GeneratedInjector and injects the fragment once. getContext and
 * onGetLayoutInflater hand out wrapped contexts so that lookups and inflated views reach the
 * fragment's component. View models are created through Hilt's default fragment factory, which
 * wraps the base factory.
 */
package es.zenritec.coretemp.presentation.view.feature.incentive;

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
 * Hilt base class: wraps the fragment context and injects {@link IncentiveFragment} when it is attached.
 */
public abstract class Hilt_IncentiveFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManagerHolder {
	
	/**
	 * Built by setupContextWrapper on the first call that sees it as null, and never reset here.
	 * Later attaches keep using the first wrapper.
	 */
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	/**
	 * Holds the flag read when the wrapper is built. While it is false and the base fragment has
	 * no context, getContext returns null.
	 */
	public boolean contextFixApplied = false;
	/**
	 * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
	 * another thread.
	 */
	public volatile FragmentComponentManager fragmentComponentManager;
	public final Object componentLock = new Object();
	/**
	 * Set to true before the inject call, so repeated attaches through either onAttach overload
	 * inject at most once.
	 */
	public boolean injected = false;
	
	@Override
	public final Context getContext() {
		// Before attach, or after detach with the flag unset, this returns null rather than
		// wrapping a missing context.
		if (super.getContext() == null && !contextFixApplied) {
			return null;
		}
		setupContextWrapper();
		return contextWrapper;
	}
	
	public final void setupContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
        if (fragmentComponentManager == null) {
            // Double-checked locking: the second null check inside the lock stops two threads from
            // each creating a manager.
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
		// The inflater is cloned with a wrapping context so views inflated from it can resolve the
		// fragment's component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        setupContextWrapper();
        if (!injected) {
            injected = true;
            ((IncentiveFragment_GeneratedInjector) generatedComponent()).injectIncentiveFragment((IncentiveFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // If a wrapper already exists, it must trace back to this same activity. A re-attach to a
        // different activity makes checkState throw with this message.
        Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupContextWrapper();
        if (!injected) {
            injected = true;
            ((IncentiveFragment_GeneratedInjector) generatedComponent()).injectIncentiveFragment((IncentiveFragment) this);
        }
    }
}
