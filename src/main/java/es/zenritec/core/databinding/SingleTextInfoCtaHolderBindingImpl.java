/*
 * Completes the info call-to-action binding with a dirty-flag word and no bound data.
 * invalidateAll marks it dirty and requests a rebind, and executeBindings clears the mark. The
 * container and text view come in through the constructor.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import es.zenritec.core.R;

public class SingleTextInfoCtaHolderBindingImpl extends SingleTextInfoCtaHolderBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds an unnamed view and slot 2 the info text; this class does not read the
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.single_text_info_cta_holder_view_1, 1);
        sViewsWithIds.put(R.id.info_text, 2);
   }

    /**
     * Defaults to 0, so nothing is pending until invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    public SingleTextInfoCtaHolderBindingImpl(Object bindingComponent, View root, ConstraintLayout container, MaterialTextView infoText) {
        super(bindingComponent, root, container, infoText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

            return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
