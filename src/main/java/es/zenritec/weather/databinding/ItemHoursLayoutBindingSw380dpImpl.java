/*
 * Binds the hourly item layout for the sw380dp resource variant. The static tables tell
 * mapBindings which views and which nested precipitation-and-wind layout to collect into a
 * seven-slot array, and the constructor hands those slots to the superclass fields. The nested
 * layout's binding is registered as a contained binding, so invalidation, pending-binding checks,
 * lifecycle owner and execution are all forwarded to it. No variables are bound here, so a pass
 * only clears the dirty flags and runs the nested binding.
 */
package es.zenritec.weather.databinding;

import android.view.View;
import es.zenritec.weather.R;

public class ItemHoursLayoutBindingSw380dpImpl extends es.zenritec.weather.databinding.ItemHoursLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 and 1 are the two ConstraintLayouts, 2 and 4 to 6 are the id-mapped
        // views, and 3 is the included binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view in slot 1, and its binding is stored in slot 3. The
        // name, slot and layout arrays are parallel, with one entry each.
        sIncludes.setIncludes(1, 
            new String[] {"item_precipitation_wind_layout"},
            new int[] {3},
            new int[] {R.layout.item_precipitation_wind_layout});
        // Maps each view id to its slot in the bindings array, so the constructor's casts must use
        // these same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator_view, 2);
        sViewsWithIds.put(R.id.hour_text, 4);
        sViewsWithIds.put(R.id.temperature_text, 5);
        sViewsWithIds.put(R.id.weather_animation, 6);
    }

    public ItemHoursLayoutBindingSw380dpImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree from root and returns the array that the private
        // constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHoursLayoutBindingSw380dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (es.zenritec.weather.databinding.ItemPrecipitationWindLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Makes this binding the container of the nested binding, so a rebind requested by the
        // child is routed here.
        setContainedBinding(this.precipitationWindLayout);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-binding bit. Assignment replaces any pending nested-layout
                // bit 0x1, and the child is invalidated directly below.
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
        // Pending work in the nested binding also counts, so a caller waiting for a settled view
        // sees the child's changes too.
        if (precipitationWindLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything, because the class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested binding observes with the same owner.
        precipitationWindLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, is handled. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePrecipitationWindLayout((es.zenritec.weather.databinding.ItemPrecipitationWindLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrecipitationWindLayout(es.zenritec.weather.databinding.ItemPrecipitationWindLayoutBinding PrecipitationWindLayout, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 and returns true, so that the change schedules a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared without inspecting individual bits, because the only work is
            // running the nested binding.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work now, inside this pass.
        executeBindingsOn(precipitationWindLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): precipitationWindLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
