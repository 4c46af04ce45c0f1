/*
 * Hilt base for PollenMapFragment, layered on PoiMapFragment. It lazily creates a
 * FragmentComponentManager, wraps the host context in a FragmentContextWrapper and injects the
 * fragment once. On attach, either onAttach overload builds the wrapper and runs inject through
 * PollenMapFragment_GeneratedInjector, guarded by the injected flag. getContext and
 * onGetLayoutInflater then hand out component-aware contexts, and the default ViewModel factory is
 * routed through Hilt.
 */
package es.zenritec.pollen.presentation.view;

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

import es.zenritec.maps.presentation.feature.type.PoiMapFragment;
import es.zenritec.maps.presentation.feature.type.PoiMapViewModel;

public abstract class Hilt_PollenMapFragment<VM extends PoiMapViewModel> extends PoiMapFragment<VM>
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the unlocked null test in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object                    componentManagerLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Copied from FragmentGetContextFix when the wrapper is built; while false, getContext reports
     * null whenever the fragment has no base context.
     */
    public boolean disableGetContextFix = false;
    /**
     * Both onAttach overloads can run for one attach, so this flag limits inject to a single call.
     */
    public boolean injected = false;

    /**
     * Double-checked locking: only the first caller that finds no manager creates one under the
     * lock, and later calls skip the lock.
     */
    @Override public final Object generatedComponent() {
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
     * Calls generatedComponent only to force the manager into existence, and discards the
     * component it returns.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        generatedComponent();
        return componentManager;
    }

    /**
     * Example: before the first attach the base context is null and the flag is false, so the
     * result is null. The flag can only become true when ensureContextWrapper builds the wrapper,
     * so the remaining path always returns that wrapper.
     */
    @Override public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Builds the wrapper only once, from super.getContext, so it must run after super.onAttach has
     * set that context; later calls keep the first wrapper and flag.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * super.onAttach runs first so the base context exists before the wrapper and the component
     * are created.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PollenMapFragment_GeneratedInjector) this.generatedComponent()).inject((PollenMapFragment) this);
        }
    }

    /**
     * Clones the inflater around a component-aware context, so views inflated for this fragment
     * can reach its component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * If a wrapper already exists, it must wrap this same activity. A retained fragment reattached
     * to a new activity fails checkState with the message below instead of silently keeping the
     * earlier injection.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(
                (contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity),
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PollenMapFragment_GeneratedInjector) this.generatedComponent()).inject((PollenMapFragment) this);
        }
    }
}
