/*
 * Binds a layout with a LinearLayout root and four views found by id, with no variables. The
 * constructor looks the views up, clears the root layout's tag, links the root to this binding and
 * marks one pending pass; executeBindings then only resets the flag.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public class LegendViewBindingImpl extends LegendViewBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(2131363438, 1);
        viewIdMap.put(2131363194, 2);
        viewIdMap.put(2131362347, 3);
        viewIdMap.put(2131362713, 4);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object backingData, int fieldId) {
        return false;
    }

    public LegendViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Array length 5 is the root slot plus the four mapped slots.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private LegendViewBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order differs from argument order: the title is slot 3, the icon slot 4, the list
        // slot 2 and the subtitle slot 1.
        super(bindingComponent, root, (MaterialTextView) bindings[3]
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[2]
        , (MaterialTextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
