/*
 * Binds the main activity layout, whose only bound content is an included loading container; it
 * declares no variables of its own. A dirty-flag word tracks pending work: bit 0x1 is raised when
 * the include reports a change and bit 0x2 by invalidateAll. Invalidation, pending checks, the
 * lifecycle owner and binding execution are all passed on to the loadingLayout binding, so the
 * include stays in step with this one.
 */
package es.zenritec.weatherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import es.zenritec.core.databinding.LoadingContainerBinding;
import es.zenritec.core.presentation.adapter.holder.BaseFeedback;
import es.zenritec.core.presentation.view.customview.ActionImageInfoLayout;
import es.zenritec.core.presentation.view.customview.BottomInfoLayout;
import es.zenritec.core.presentation.view.customview.NavigationAnimatedController;
import es.zenritec.weatherapp.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, one per bound view. The view at index 0 hosts the loading_container
        // include at index 1, and the ten views with ids take indices 2 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"loading_container"},
            new int[] {1},
            new int[] {R.layout.loading_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedback, 2);
        sViewsWithIds.put(R.id.coordinator_layout, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.inner_layout, 5);
        sViewsWithIds.put(R.id.navigation_controller, 6);
        sViewsWithIds.put(R.id.header_spacer, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.footer, 9);
        sViewsWithIds.put(R.id.bottom_info_layout, 10);
    }

    public ActivityMainBindingImpl(Object bindingComponent, View root, BottomInfoLayout bottomInfoLayout,
            NavigationAnimatedController navigationAnimatedController, BaseFeedback feedback,
            ActionImageInfoLayout actionInfoLayout, ConstraintLayout infoLayout, Space space,
            LoadingContainerBinding loadingContainer, ConstraintLayout mainLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, bottomInfoLayout, navigationAnimatedController, feedback, actionInfoLayout,
                infoLayout, space, loadingContainer, mainLayout, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed, so a pending 0x1 from the include is
                // absorbed into this full-rebind marker.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated before requestRebind, so both bindings are marked dirty when
        // the rebind runs.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can hold pending work while this binding's own flags are 0, so it is checked
        // separately.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // With no layout variables, any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included loading container. Any other id falls through to
                // false, which means no rebind.
                return onChangeLoadingContainer((LoadingContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingContainer(LoadingContainerBinding LoadingContainer, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only local work. The real updates are whatever the include
            // still has pending.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(loadingLayout);
    }

    public long mDirtyFlags;
}
