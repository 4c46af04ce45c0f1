/*
 * Finds an hour row's views, including one included precipitation-and-wind layout, and passes them
 * to the base class. Construction maps the views, registers the child binding, clears temporary
 * tags, tags the root and invalidates. The remaining overrides act on this binding's mDirtyFlags,
 * under a lock on this, and then on the child.
 */
package es.zenritec.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import es.zenritec.weather.R;

public class ItemHoursLayoutBindingImpl extends ItemHoursLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the mapBindings count: root, container, separator, the include at 3
        // and three views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The view at slot 1 includes the precipitation-and-wind layout, stored at slot 3.
        sIncludes.setIncludes(1,
                new String[]{"item_precipitation_wind_layout"},
                new int[]{3},
                new int[]{R.layout.item_precipitation_wind_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator_view, 2);
        sViewsWithIds.put(R.id.hour_text, 4);
        sViewsWithIds.put(R.id.temperature_text, 5);
        sViewsWithIds.put(R.id.weather_animation, 6);
    }

    public ItemHoursLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHoursLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[2]
            , (TextView) bindings[4]
            , (ItemPrecipitationWindLayoutBinding) bindings[3]
            , (TextView) bindings[5]
            , (LottieAnimationView) bindings[6]
            );
        // Registering the child routes its rebind requests through this binding.
        setContainedBinding(this.precipitationWindLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value, or a pending 0x1, with the full-refresh bit
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        precipitationWindLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags are clear.
        if (precipitationWindLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 with field id 0 sets bit 0x1; every other slot or field returns false.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner as this binding.
        precipitationWindLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change reported during its pass is kept as a new
            // bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(precipitationWindLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
