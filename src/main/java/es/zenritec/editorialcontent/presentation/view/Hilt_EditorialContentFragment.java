/*
 * Base fragment that connects EditorialContentFragment to Hilt. On the first attach it wraps the
 * host context, builds a FragmentComponentManager when one is needed, and injects the fragment
 * through EditorialContentFragment_GeneratedInjector. getContext, the layout inflater and the
 * default ViewModel factory all go through Hilt. This lets views and view models obtained here
 * receive dependencies. The context wrapper, the component manager and the injected flag are set
 * once and reused for the rest of the fragment's life.
 */
package es.zenritec.editorialcontent.presentation.view;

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

public abstract class Hilt_EditorialContentFragment<VM extends BaseToolbarViewModel, VB extends ViewBinding> extends BaseToolbarFragment<VM, VB> implements GeneratedComponentManagerHolder {
    /**
     * The wrapper is built from the first attached context and is reused after that.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * This holds the result of isFragmentGetContextFixDisabled, not a record that a fix was
     * applied. getContext reads it once the fragment is detached.
     */
    public boolean contextFixApplied = false;
    /**
     * This field is volatile so that the double-checked locking in generatedComponent publishes a
     * fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * This flag guards against injecting a second time when the fragment is attached again.
     */
    public boolean injected = false;

    /**
     * Only the first call creates the wrapper, and later calls keep it. For that reason,
     * onAttach(Activity) checks that the same activity is attached again.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // When the fragment is detached, super.getContext() is null. Unless the fix is disabled,
        // getContext then returns null instead of the earlier wrapper.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // Double-checked locking builds the manager only once, even if several threads call this
        // method.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt-annotated view models are built from the
        // component, while any other view model falls back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection happens only on the first attach. Later attaches reuse the members that were
        // already injected.
        if (!injected) {
            injected = true;
            ((EditorialContentFragment_GeneratedInjector) generatedComponent()).inject((EditorialContentFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt context wrapper, so that views inflated here can get
        // their dependencies from the fragment component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = contextWrapper;
        // A fragment already wrapped for one activity must not be attached to a different one. If
        // it is, checkState throws with the given message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((EditorialContentFragment_GeneratedInjector) generatedComponent()).inject((EditorialContentFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // This call is made so that componentManager gets created if needed. As a result, the
        // field returned on the next line is never null.
        generatedComponent();
        return componentManager;
    }
}
