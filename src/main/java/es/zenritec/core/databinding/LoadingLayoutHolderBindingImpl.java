/*
 * Binding with no variables that receives its views ready-made from the caller instead of looking
 * them up; the flag only tracks whether a pass is pending.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import es.zenritec.core.R;

public class LoadingLayoutHolderBindingImpl extends LoadingLayoutHolderBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0 because the constructor does not call invalidateAll; it becomes 1 only when
     * invalidateAll runs.
     */
    public long dirtyFlags;
    static {
        viewIdMap.put(R.id.animation_view, 1);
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id; nothing is stored.
        return true;
    }

    public LoadingLayoutHolderBindingImpl(Object bindingComponent, View root, LottieAnimationView animationView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, animationView, rootLayout);
    }
}
