/*
 * Binds a radio button title layout that has no data variables. The constructor maps the inflated
 * view tree into a five-slot array and hands the two icons, the title text and the container to
 * the parent. It then marks the binding dirty so a first bind is requested. Dirty state is one
 * flag word guarded by the instance lock: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import es.zenritec.core.R;

public class RadioButtonTitleLayoutBindingImpl extends RadioButtonTitleLayoutBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1, the two layouts, have no
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_button_title_layout_first_icon, 2);
        sViewsWithIds.put(R.id.radio_button_title_layout_title_text, 3);
        sViewsWithIds.put(R.id.radio_button_title_layout_second_icon, 4);
   }

    /**
     * Starts with every bit set so the binding already reads as pending before the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public RadioButtonTitleLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RadioButtonTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table above: slots 2 and 4 are the icons, slot 3 the title text and
        // slot 0 the container.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) bindings[1]).setTag(null);
        container.setTag(null);
        setRootTag(root);
        // Ensures the first frame gets a bind pass; executeBindings later resets the flag to 0.
        invalidateAll();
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
