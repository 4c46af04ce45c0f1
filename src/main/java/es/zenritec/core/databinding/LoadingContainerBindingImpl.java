/*
 * Binds a layout with no variables: the root ConstraintLayout is slot 0, and the inner layout,
 * spacer and animation view are found by id at slots 1, 2 and 3. Only a pending-pass flag is kept;
 * executeBindings clears it and sets nothing on any view.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import es.zenritec.core.R;

public class LoadingContainerBindingImpl extends LoadingContainerBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.highlight_layout, 1);
        viewIdMap.put(2131362771, 2);
        viewIdMap.put(R.id.animation_view, 3);
    }

    public LoadingContainerBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    private LoadingContainerBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // rootLayout is slot 1, a view inside the real root at slot 0, not the root itself.
        super(dataBindingComponent, view, (LottieAnimationView) bindings[3], (ConstraintLayout) bindings[1], (Space) bindings[2]);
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
        // Any id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
