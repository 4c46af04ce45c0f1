/*
 * Holds the views for a narrower variant of the day-weather item, with one container that includes
 * a single precipitation-and-wind layout. It fills the same base class as
 * ItemDayWeatherBindingImpl but passes null for the views this layout does not have. Construction,
 * invalidation, pending checks, lifecycle forwarding and execution follow the same steps, with one
 * child instead of two. mDirtyFlags is read and written under a lock on this.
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

public class ItemDayWeatherBindingSw380dpImpl extends ItemDayWeatherBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the mapBindings count: root, two tagged containers, separator, the
        // include at 4 and five views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view at slot 2, which the constructor passes as
        // containerLayout.
        sIncludes.setIncludes(2,
                new String[]{"item_precipitation_wind_layout"},
                new int[]{4},
                new int[]{R.layout.item_precipitation_wind_layout});
        // The slot numbers differ from ItemDayWeatherBindingImpl even for the same ids; for
        // example, the lottie view is slot 10 here and 12 there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator_view, 3);
        sViewsWithIds.put(R.id.item_day_weather_text_view_7, 5);
        sViewsWithIds.put(R.id.item_day_weather_view_8, 6);
        sViewsWithIds.put(R.id.item_day_weather_text_view_9, 7);
        sViewsWithIds.put(R.id.item_day_weather_view_10, 8);
        sViewsWithIds.put(R.id.item_day_weather_text_view_11, 9);
        sViewsWithIds.put(R.id.item_day_weather_lottie_animation_view_12, 10);
    }

    public ItemDayWeatherBindingSw380dpImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDayWeatherBindingSw380dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class fields that get null here stay null for this variant, so shared code must
        // check them before use.
        super(bindingComponent, root
            , (View) bindings[3]
            , null
            , (ItemPrecipitationWindLayoutBinding) bindings[4]
            , null
            , null
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[5]
            , (LottieAnimationView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        setContainedBinding(this.mboundView2BottomPrecipitation);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Only containerLayout's tag is cleared by field name here, since the other containers are
        // null.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value, and any field bits, with the full-refresh
                // bit 0x4.
                mDirtyFlags = 0x4L;
        }
        mboundView2BottomPrecipitation.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2BottomPrecipitation.hasPendingBindings()) {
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
        // Same slot-to-bit scheme as ItemDayWeatherBindingImpl: slot 0 gives 0x1, slot 1 gives
        // 0x2, and only field id 0 counts.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Only the one child is set for this variant, so only it gets the owner.
        mboundView2BottomPrecipitation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the single child runs its pending bindings.
        executeBindingsOn(mboundView2BottomPrecipitation);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
