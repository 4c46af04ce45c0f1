/*
 * Binds the fragment layout. mapBindings walks the view tree into 18 slots, the constructor hands
 * sixteen of them to PoiWeatherFragmentBinding, and an included error layout is bound as a nested
 * ErrorLayoutHolderBinding. The nested binding is local field 0, so its changes set bit 0x1, while
 * invalidateAll sets bit 0x2. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are each forwarded to the nested binding, so the two stay in step.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.core.presentation.view.customview.ActionImageInfoLayout;
import es.zenritec.core.presentation.view.customview.ImageInfoLayout;
import es.zenritec.core.R;

public class PoiWeatherFragmentBindingImpl extends PoiWeatherFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The included error_layout_holder sits under slot 1 (detailLayout), and its binding goes
        // into slot 4 of the same 18-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1
            , new String[] {"error_layout_holder"}
            , new int[] {4}
            , new int[] {R.layout.error_layout_holder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_spacer, 2);
        sViewsWithIds.put(R.id.app_bar_spacer, 3);
        sViewsWithIds.put(R.id.poi_weather_fragment_toolbar, 5);
        sViewsWithIds.put(R.id.today_list, 6);
        sViewsWithIds.put(R.id.list_top_details, 7);
        sViewsWithIds.put(R.id.weather_ad_container, 8);
        sViewsWithIds.put(R.id.list_top_highlight, 9);
        sViewsWithIds.put(R.id.layout_now, 10);
        sViewsWithIds.put(R.id.poi_feeder_image_info_layout, 11);
        sViewsWithIds.put(R.id.ad_view, 12);
        sViewsWithIds.put(R.id.collapsing_text_navigation_title, 13);
        sViewsWithIds.put(R.id.highlight_layout, 14);
        sViewsWithIds.put(R.id.animation_view, 15);
        sViewsWithIds.put(R.id.header_spacer, 16);
        sViewsWithIds.put(R.id.footer, 17);
    }

    public PoiWeatherFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PoiWeatherFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AdManagerAdViewLayout) bindings[12]
            , (View) bindings[3]
            , (MaterialTextView) bindings[13]
            , (ErrorLayoutHolderBinding) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ActionImageInfoLayout) bindings[17]
            , (View) bindings[16]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[10]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[9]
            , (ImageInfoLayout) bindings[11]
            , (BaseToolbar) bindings[5]
            , (RecyclerView) bindings[6]
            , (View) bindings[2]
            , (FrameLayout) bindings[8]
            );
        // Slot 15 is cast to LottieAnimationView, which throws ClassCastException if
        // animation_view has another type. No field keeps this view.
        LottieAnimationView animationView = (LottieAnimationView) bindings[15];
        // Links the included binding to this one so that rebinds it requests are routed through
        // this binding. This must come after super, which assigned customLayoutError.
        setContainedBinding(this.customLayoutError);
        // detailLayout carries a binding tag as the parent of the include. Clearing it, as with
        // the root's tag, stops the tag from being read again.
        this.detailLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, one above the customLayoutError bit 0x1. The
                // nested binding is invalidated too before the rebind is requested.
                mDirtyFlags = 0x2L;
        }
        customLayoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so the result is true if either
        // binding is dirty.
        if (customLayoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers in the included layout follow the same lifecycle owner.
        customLayoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomLayoutError((ErrorLayoutHolderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: after construction the flags are 0x2. A change with fieldId 0 ORs in 0x1, giving
     * 0x3, and returns true so a rebind follows. Any other field id returns false and leaves the
     * flags as they are.
     */
    private boolean onChangeCustomLayoutError(ErrorLayoutHolderBinding CustomLayoutError, int fieldId) {
        // field id 0 stands for all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's own flags are cleared.
        executeBindingsOn(customLayoutError);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customLayoutError
        flag mapping end*/
}
