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

/**
 * This layout declares no variables. It only exposes the views found under root.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362690, 1);
        sViewsWithIds.put(2131363764, 2);
        sViewsWithIds.put(2131363765, 3);
        sViewsWithIds.put(2131363163, 4);
        sViewsWithIds.put(2131363197, 5);
        sViewsWithIds.put(2131362551, 6);
        sViewsWithIds.put(2131362550, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    public HomeFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 8 is the bindings array size: the root at slot 0 plus slots 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, a pass only clears the flag set by invalidateAll, so
     * hasPendingBindings turns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
