/*
 * Hilt base class for the map-type fragment that links it to a fragment component. A component
 * manager, created on first use, supplies the generated component. getContext hands out a context
 * wrapper built around the base context and this fragment, and the layout inflater is cloned onto
 * a similar wrapper. On attach, through either overload, the wrapper is ensured and the component
 * is cast to the generated injector to inject the fragment as a MapTypeFragment.
 */
package es.zenritec.maps.presentation.feature.detail;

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

public abstract class Hilt_MapTypeFragment<VM extends BaseViewModel, VB extends ViewBinding>
        extends BaseFragment<VM, VB>
        implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Double-checked locking on the volatile field creates the component manager at most once,
     * even under concurrent calls.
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

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixApplied;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Despite the field's name, it stores whether the context fix is disabled, as read
            // from the base context.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and that flag false, null is returned; otherwise the wrapper is
        // built if still missing and then returned.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper of itself tied to this fragment, so inflation goes
        // through that wrapper rather than the base context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    /**
     * Both onAttach overloads inject; this flag limits injection to the first of those calls.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((MapTypeFragment_GeneratedInjector) generatedComponent()).injectMapTypeFragment((MapTypeFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws if a wrapper already exists for another activity; the check must run before
        // ensureContextWrapper, which would otherwise just keep the old wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((MapTypeFragment_GeneratedInjector) generatedComponent()).injectMapTypeFragment((MapTypeFragment) this);
        }
    }
}
