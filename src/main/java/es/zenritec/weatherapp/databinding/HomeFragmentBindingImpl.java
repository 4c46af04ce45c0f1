/*
 * Holds the home screen's views: an app bar, image, text, pull-to-refresh wrapper, list, header
 * spacer and footer. No data is bound to them. The constructor finds them once through
 * mapBindings, passes them to the base class and queues a first rebind, and executeBindings only
 * clears the dirty flags.
 */
package es.zenritec.weatherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belmevan.refresh.SSPullToRefreshLayout;

import es.zenritec.core.presentation.view.customview.ActionImageInfoLayout;
import es.zenritec.weatherapp.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    /**
     * Gives each id its own slot from 1 to 7 in an eight-slot array; slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.compare_by_days_or_hours_fragment_constraint_layout_6, 1);
        sViewsWithIds.put(R.id.home_fragment_image_view_2, 2);
        sViewsWithIds.put(R.id.hour_list_fragment_layout_text_view_4, 3);
        sViewsWithIds.put(R.id.editorial_content_fragment_ss_pull_to_refresh_layout_4, 4);
        sViewsWithIds.put(R.id.home_fragment_recycler_view_5, 5);
        sViewsWithIds.put(R.id.header_spacer, 6);
        sViewsWithIds.put(R.id.footer, 7);
    }

    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings. The
     * constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public HomeFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 8 is the slot count: the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 7, mapped from the footer id,
        // comes first. Each cast must match the view type found at its slot.
        super(bindingComponent, root
            , (ActionImageInfoLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (AppBarLayout) bindings[1]
            , (SSPullToRefreshLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues a rebind whose only effect is to reset the flags to 0.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing, since this binding holds no variables.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no views to update, so resetting the flags is all a rebind does.
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
