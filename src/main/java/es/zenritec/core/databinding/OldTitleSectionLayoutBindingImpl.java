/*
 * Finds five views by id under a ConstraintLayout root and passes the icon and three text views to
 * OldTitleSectionLayoutBinding. The fifth, title_layout, is held only as a local. With no
 * variables or observed fields, rebinding clears one dirty bit.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import es.zenritec.core.R;

public class OldTitleSectionLayoutBindingImpl extends OldTitleSectionLayoutBinding  {

    /**
     * Slots 1 to 5 follow the listed order. The title, subtitle and value text views sit in slots
     * 5, 4 and 3, and the constructor reorders them to match the base fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.old_title_section_layout_icon_view, 2);
        sViewsWithIds.put(R.id.old_title_section_layout_value_text, 3);
        sViewsWithIds.put(R.id.old_title_section_layout_subtitle_text, 4);
        sViewsWithIds.put(R.id.old_title_section_layout_title_text, 5);
    }

    public OldTitleSectionLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private OldTitleSectionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // sectionDescription receives the view with id old_title_section_layout_title_text (slot
        // 5). sectionIcon gets slot 2, sectionSubtitle slot 4, and valueText slot 3.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The cast throws ClassCastException if title_layout is not a ConstraintLayout.
        ConstraintLayout titleLayout = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and requests a rebind, whose executeBindings resets it to 0.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
