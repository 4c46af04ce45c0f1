/*
 * Binds one editorial content display model to an item layout: the views are located once, then
 * executeBindings copies the model's category, title, content and time strings into four text
 * views. Setters only mark bits in dirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits under the instance lock and writes text only when one of them was set.
 */
package es.zenritec.editorialcontent.databinding;

public class ItemContentBindingImpl extends ItemContentBinding {

    /**
     * Maps view ids to slots of the array that mapBindings fills, here slots 5 to 17; slots 0 to 4
     * have no entry, and slot 0 is the root layout.
     */
    public static final android.util.SparseIntArray viewIndexById;

    static {
        viewIndexById = new android.util.SparseIntArray();
        viewIndexById.put(2131362325, 5);
        viewIndexById.put(2131362329, 6);
        viewIndexById.put(2131362328, 7);
        viewIndexById.put(2131362332, 8);
        viewIndexById.put(2131362333, 9);
        viewIndexById.put(2131362334, 10);
        viewIndexById.put(2131362336, 11);
        viewIndexById.put(2131362335, 12);
        viewIndexById.put(2131362313, 13);
        viewIndexById.put(2131362312, 14);
        viewIndexById.put(2131362311, 15);
        viewIndexById.put(2131362314, 16);
        viewIndexById.put(2131362315, 17);
    }

    /**
     * Bit 0x1 marks a model change and bit 0x2 a full refresh; the constructor's invalidateAll
     * overwrites the all-ones start value with 2.
     */
    public long dirtyFlags = -1L;

    public ItemContentBindingImpl(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 18 slots, one more than the highest index, 17, in viewIndexById.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 18, null, ItemContentBindingImpl.viewIndexById));
    }

    private ItemContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] objArr) {
        super(bindingComponent, view, (android.widget.ImageView) objArr[15], (androidx.constraintlayout.widget.ConstraintLayout) objArr[13], (android.widget.TextView) objArr[16], (android.widget.TextView) objArr[17], (android.widget.TextView) objArr[1], (android.widget.TextView) objArr[2], (android.widget.TextView) objArr[4], (android.widget.ImageView) objArr[7], (androidx.constraintlayout.widget.ConstraintLayout) objArr[8], (com.google.android.material.imageview.ShapeableImageView) objArr[9], (android.widget.LinearLayout) objArr[10], (android.widget.ImageView) objArr[12], (android.widget.TextView) objArr[11], (android.widget.TextView) objArr[3]);
        this.categoryView.setTag(null);
        this.timeView.setTag(null);
        this.contentView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) objArr[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // Sets the full-refresh bit so the first pass fills every text view even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted; any other id leaves the model alone and returns false.
        if (9 == variableId) {
            setDisplayModel((es.zenritec.core.presentation.model.display.common.EditorialContentDisplayModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDisplayModel(@androidx.annotation.Nullable es.zenritec.core.presentation.model.display.common.EditorialContentDisplayModel displayModel) {
        // Null is allowed; the next pass then sets all four texts to null.
        this.displayModel = displayModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs after the snapshot sets
        // its bit again and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String displayModelCategory = null;
        java.lang.String displayModelTitle = null;
        java.lang.String displayModelContent = null;
        es.zenritec.core.presentation.model.display.common.EditorialContentDisplayModel displayModel = this.displayModel;
        java.lang.String displayModelTime = null;

        // 0x3 covers both bits: right after construction the flags are 2, and 2 & 3 = 2, so the
        // texts are written; with no bit set nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {

                if (displayModel != null) {
                    // read displayModel.category
                    displayModelCategory = displayModel.category;
                    // read displayModel.title
                    displayModelTitle = displayModel.title;
                    // read displayModel.content
                    displayModelContent = displayModel.content;
                    // read displayModel.time
                    displayModelTime = displayModel.time;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, displayModelCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, displayModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, displayModelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, displayModelTitle);
        }
    }
}
