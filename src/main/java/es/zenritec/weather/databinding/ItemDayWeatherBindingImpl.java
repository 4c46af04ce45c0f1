/*
 * Holds the views of a day-weather item whose two containers each include a precipitation-and-wind
 * layout, one at the bottom and one at the top, together with text, animation and container views.
 * Construction maps the views, registers both included bindings, clears temporary tags, tags the
 * root and marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings act on this binding and then on both children. mDirtyFlags, guarded by a lock on
 * this, holds bit 0x1 for local slot 0, 0x2 for slot 1 and 0x4 for a full refresh.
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

public class ItemDayWeatherBindingImpl extends ItemDayWeatherBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the mapBindings count: slots 0 to 13, with the two includes at 5 and
        // 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The view at slot 2 includes one precipitation-and-wind layout, stored at slot 5.
        sIncludes.setIncludes(2,
                new String[]{"item_precipitation_wind_layout"},
                new int[]{5},
                new int[]{R.layout.item_precipitation_wind_layout});
        // The view at slot 3 includes a second copy of the same layout, stored at slot 6.
        sIncludes.setIncludes(3,
                new String[]{"item_precipitation_wind_layout"},
                new int[]{6},
                new int[]{R.layout.item_precipitation_wind_layout});
        // Slots 4 and 7 to 13 are found by id; slots 0 to 3 are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator_view, 4);
        sViewsWithIds.put(R.id.item_day_weather_text_view_7, 7);
        sViewsWithIds.put(R.id.item_day_weather_view_8, 8);
        sViewsWithIds.put(R.id.item_day_weather_text_view_9, 9);
        sViewsWithIds.put(R.id.item_day_weather_view_10, 10);
        sViewsWithIds.put(R.id.item_day_weather_text_view_11, 11);
        sViewsWithIds.put(R.id.item_day_weather_lottie_animation_view_12, 12);
        sViewsWithIds.put(R.id.item_day_weather_constraint_layout_13, 13);
    }

    public ItemDayWeatherBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemDayWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (ItemPrecipitationWindLayoutBinding) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (ItemPrecipitationWindLayoutBinding) bindings[6]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[7]
            , (LottieAnimationView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            );
        // Clearing the tags of both containers after mapping leaves them free, and each
        // container's child binding is registered right after its container.
        this.bottomPrecipitationContainer.setTag(null);
        setContainedBinding(this.mboundView2BottomPrecipitation);
        this.topPrecipitationContainer.setTag(null);
        setContainedBinding(this.mboundView3TopPrecipitation);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Called last, after both children are set; it replaces the all-ones initial value with
        // 0x4.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // An assignment, so any field bits 0x1 or 0x2 are replaced by the full-refresh
                // bit.
                mDirtyFlags = 0x4L;
        }
        mboundView2BottomPrecipitation.invalidateAll();
        mboundView3TopPrecipitation.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags first, then bottom, then top; the first one pending returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2BottomPrecipitation.hasPendingBindings()) {
            return true;
        }
        if (mboundView3TopPrecipitation.hasPendingBindings()) {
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
        // Local slot 0 goes to onChangeWindLayout and slot 1 is handled inline with bit 0x2; only
        // field id 0 counts, and other slots or fields return false.
        switch (localFieldId) {
            case 0: {
                return onChangeWindLayout(fieldId);
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for field id 0 on local slot 0; any other field id returns false and
     * leaves the flags unchanged.
     */
    public final boolean onChangeWindLayout(int fieldId) {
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
        // Both children get the same owner, so their lifecycle-aware observation matches this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2BottomPrecipitation.setLifecycleOwner(lifecycleOwner);
        mboundView3TopPrecipitation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change reported during their passes sets a new
            // bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the bottom child's bindings, then the top child's, right away.
        executeBindingsOn(mboundView2BottomPrecipitation);
        executeBindingsOn(mboundView3TopPrecipitation);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
