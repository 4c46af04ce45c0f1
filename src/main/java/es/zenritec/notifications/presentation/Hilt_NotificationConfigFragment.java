package es.zenritec.notifications.presentation;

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

/**
 * Common base class for Hilt fragments.
 *
 * <p>
 * Wraps the fragment's context and injects the fragment the first time it is attached.
 */
public abstract class Hilt_NotificationConfigFragment<VM extends BaseToolbarViewModel, VB extends ViewBinding> extends BaseToolbarFragment<VM, VB>
    implements GeneratedComponentManagerHolder {
    /**
     * Lazily created manager of the fragment's generated component.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock used to create {@code componentManager} only once.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Wrapped context returned by {@link #getContext()}.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * When set, {@link #getContext()} returns the wrapper even while the fragment has no context.
     */
    public boolean contextFixApplied;

    /**
     * Guards injection so it runs once per instance, even though both onAttach overloads inject
     * and the framework may call both.
     */
    public boolean injected = false;

    /**
     * Returns the generated component, creating its manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets callers skip the lock after creation,
        // and the second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Creates the wrapper only once. Later calls keep the first base context and the first
     * contextFixApplied value, even after a new attach.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * {@inheritDoc}
     *
     * <p>
     * In addition, this will ensure our latest context is wrapped.
     */
    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextFixApplied is false.
        // Otherwise it returns the cached wrapper, which may hold an earlier base context.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Returns the default view model provider factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called when the fragment is attached to a context.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before injecting, so a re-entrant onAttach during injection does not
        // inject twice.
        if (!injected) {
            injected = true;
            ((NotificationConfigFragment_GeneratedInjector) generatedComponent()).injectFragment((NotificationConfigFragment) this);
        }
    }

    /**
     * Each call makes a new wrapper around the inflater's own context, not the cached one, so
     * inflated views see the fragment-wrapped context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    /**
     * The check runs before ensureContextWrapper, so it compares the wrapper kept from an earlier
     * attach with the new activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Make sure the cached context is not from another activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((NotificationConfigFragment_GeneratedInjector) generatedComponent()).injectFragment((NotificationConfigFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        generatedComponent();
        return componentManager;
    }
}
