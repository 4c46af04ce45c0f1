/*
 * Binds the splash request-info layout. The constructor maps ten slots, passes the slot-9 button
 * up as the action button, clears the root layout's tag and requests a first bind. setVariable
 * recognises only variable id 16, casting the value to an image-info model without storing it, and
 * returns false for any other id. Dirty state is one flag word under the instance lock:
 * invalidateAll writes 2 and executeBindings clears it.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import es.zenritec.core.presentation.model.customview.ImageInfoDisplayModel;
import es.zenritec.core.presentation.view.customview.DefaultButton;
import es.zenritec.core.R;

public class SplashRequestInfoLayoutBindingImpl extends SplashRequestInfoLayoutBinding {

    /**
     * Slots 1 to 9 come from ids; slot 0, the root layout, has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_request_info_layout_view_1, 1);
        sViewsWithIds.put(R.id.splash_request_info_layout_view_2, 2);
        sViewsWithIds.put(R.id.splash_request_info_layout_view_3, 3);
        sViewsWithIds.put(R.id.splash_request_info_layout_view_4, 4);
        sViewsWithIds.put(R.id.splash_request_info_layout_view_5, 5);
        sViewsWithIds.put(R.id.splash_request_info_layout_view_6, 6);
        sViewsWithIds.put(R.id.splash_request_info_layout_view_7, 7);
        sViewsWithIds.put(R.id.splash_request_info_layout_view_8, 8);
        sViewsWithIds.put(R.id.secondary_button, 9);
   }

    /**
     * Starts with all bits set, so the binding reads as pending before the constructor runs.
     */
    public long mDirtyFlags = -1L;

    public SplashRequestInfoLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Ten is the slot count: the root at slot 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SplashRequestInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at slot 9, under the secondary button id, is what the parent exposes as
        // actionButton.
        super(bindingComponent, root, (DefaultButton) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writes bit 1 (value 2) instead of bit 0; any nonzero value is enough for
                // hasPendingBindings to return true.
                mDirtyFlags = 2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Example: id 16 returns true, and id 3 falls to the else branch and returns false. With
        // id 16, an object that is not an image-info model throws ClassCastException at the cast.
        if (16 == variableId) {
            // the model is accepted, but no view of this layout binds to it
            ImageInfoDisplayModel imageInfoDisplayModel = (ImageInfoDisplayModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

            return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag, because no view reads the model.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
