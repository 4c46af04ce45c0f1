/*
 * Binds the tab component. The constructor maps three slots, passes the icon and label to the
 * parent, clears the root layout's tag and requests a first bind. A single dirty-flag word under
 * the instance lock is set by invalidateAll and cleared by executeBindings. No variable or field
 * change updates a view.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.appsflyer.R;

public class TabComponentBindingImpl extends TabComponentBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The icon goes to slot 1 and the label to slot 2; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_component_icon, 1);
        sViewsWithIds.put(R.id.title, 2);
   }

    /**
     * All bits start set, so a pass is pending even before invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TabComponentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root plus the icon and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TabComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first bind after the views are wired and the root tag is set.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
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
