/*
 * Binds the tides screen, which holds a toolbar, tab bar, line chart, list, button and ad layout,
 * plus an embedded title row that has its own binding. The parent's dirty word uses two bits: 0x2
 * for its own invalidation and 0x1 when the included title binding reports a full change.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * included binding as well, so the two stay in step. Nothing binds to data, so a pass clears the
 * parent flags and runs the child's pending bindings.
 */
package es.zenritec.tide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.core.presentation.view.customview.AnimatedTabBar;
import es.zenritec.core.presentation.view.customview.DefaultButton;
import es.zenritec.tide.R;

public class TidesFragmentBindingImpl extends TidesFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots in total: the root, two inner ConstraintLayouts, the include and nine
        // id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the view in slot 2, and its binding is stored in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"tide_details_title_item"},
            new int[] {4},
            new int[] {R.layout.tide_details_title_item});
        // Ids map to slots 3 and 5 to 12; slots 0 to 2 are the tagged layouts and 4 is the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tides_fragment_view_3, 3);
        sViewsWithIds.put(R.id.tides_fragment_base_toolbar_5, 5);
        sViewsWithIds.put(R.id.tides_fragment_animated_tab_bar_6, 6);
        sViewsWithIds.put(R.id.tides_fragment_line_chart_7, 7);
        sViewsWithIds.put(R.id.tides_fragment_text_view_8, 8);
        sViewsWithIds.put(R.id.tides_fragment_recycler_view_9, 9);
        sViewsWithIds.put(R.id.tides_fragment_default_button_10, 10);
        sViewsWithIds.put(R.id.air_quality_details_fragment_view_4, 11);
        sViewsWithIds.put(R.id.ad_view, 12);
    }

    public TidesFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Passing sIncludes makes mapBindings create the title item binding in slot 4 instead of a
        // plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TidesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order, ending with the
        // included binding from slot 4.
        super(bindingComponent, root
            , (View) bindings[11]
            , (AdManagerAdViewLayout) bindings[12]
            , (View) bindings[3]
            , (LineChart) bindings[7]
            , (DefaultButton) bindings[10]
            , (AnimatedTabBar) bindings[6]
            , (BaseToolbar) bindings[5]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[8]
            , (TideDetailsTitleItemBinding) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Links the title item to this binding, so a rebind it asks for is handled through the
        // parent.
        setContainedBinding(tideDetailsTitleItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the parent's own bit; 0x1 is kept for changes reported by the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass re-run both bindings.
        tideDetailsTitleItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent is pending if either its own flags or the child's are set.
        if (tideDetailsTitleItem.hasPendingBindings()) {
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
        // The superclass is updated first, then the included binding gets the same owner so both
        // observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tideDetailsTitleItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding; other ids are not tracked and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTideDetailsTitleItem((TideDetailsTitleItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTideDetailsTitleItem(TideDetailsTitleItemBinding binding, int fieldId) {
        // Only an "all fields changed" notice marks the parent dirty; a single-field notice from
        // the child is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORs in 0x1 so a pending 0x2 from invalidateAll is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before running the child, so a change arriving
            // during the pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(tideDetailsTitleItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
