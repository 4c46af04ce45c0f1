/*
 * Binds a layout with no variables: a ConstraintLayout root at slot 0 and twelve views found by id
 * at slots 1 to 12. The constructor looks the views up, keeps the button at slot 12 as the base
 * field, links the root to this binding and marks one pending pass. executeBindings clears that
 * flag and changes no view.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.view.customview.DefaultButton;
import es.zenritec.core.R;

public class MapOnboardingLayoutBindingImpl extends MapOnboardingLayoutBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.splash_request_info_layout_view_1, 1);
        viewIdMap.put(R.id.splash_request_info_layout_view_2, 2);
        viewIdMap.put(2131362294, 3);
        viewIdMap.put(2131362295, 4);
        viewIdMap.put(2131362293, 5);
        viewIdMap.put(2131362687, 6);
        viewIdMap.put(2131362688, 7);
        viewIdMap.put(2131362686, 8);
        viewIdMap.put(R.id.search_bar_component_icon, 9);
        viewIdMap.put(2131363250, 10);
        viewIdMap.put(2131363237, 11);
        viewIdMap.put(R.id.secondary_button, 12);
    }

    public MapOnboardingLayoutBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 13 is the root slot plus the twelve mapped slots.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, viewIdMap));
    }

    private MapOnboardingLayoutBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Each cast in this constructor requires the layout to put that view type at that slot; a
        // mismatch throws ClassCastException while the binding is built.
        super(dataBindingComponent, view, (DefaultButton) bindings[12]);
        TextView firstLabel = (TextView) bindings[5];
        ImageView firstIcon = (ImageView) bindings[3];
        TextView firstText = (TextView) bindings[4];
        TextView headerText = (TextView) bindings[2];
        TextView secondLabel = (TextView) bindings[8];
        ImageView secondIcon = (ImageView) bindings[6];
        TextView secondText = (TextView) bindings[7];
        TextView thirdLabel = (TextView) bindings[11];
        ImageView thirdIcon = (ImageView) bindings[9];
        TextView thirdText = (TextView) bindings[10];
        Guideline guideline = (Guideline) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any id and ignores the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }
}
