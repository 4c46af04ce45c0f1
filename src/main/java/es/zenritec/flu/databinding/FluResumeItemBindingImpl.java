/*
 * Binds the flu resume item layout: the constructor finds the title and subtitle views by id and
 * starts with a full-refresh flag, and setVariable accepts only id 12. executeBindings resets
 * dirtyFlags without writing to either view, so neither view's content changes through this
 * binding.
 */
package es.zenritec.flu.databinding;

public class FluResumeItemBindingImpl extends FluResumeItemBinding {

    public static final android.util.SparseIntArray viewIndexById;

    static {
        viewIndexById = new android.util.SparseIntArray();
        // Both text views are found by id, the title in slot 1 and the subtitle in slot 2; slot 0
        // is the root, the only view whose tag is cleared below.
        viewIndexById.put(2131362406, 1);
        viewIndexById.put(2131362405, 2);
    }

    public long dirtyFlags = -1L;

    public FluResumeItemBindingImpl(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, null, FluResumeItemBindingImpl.viewIndexById));
    }

    private FluResumeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] objArr) {
        super(bindingComponent, view, (android.widget.TextView) objArr[2], (android.widget.TextView) objArr[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 makes hasPendingBindings true until executeBindings runs and resets it
            // to 0.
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
        if (12 == variableId) {
            // the resume is type-checked but not bound to any view
            es.zenritec.flu.presentation.model.FluDisplayModel.Resume fluResume = (es.zenritec.flu.presentation.model.FluDisplayModel.Resume) variable;
        } else {
            // Ids other than 12 are rejected with false.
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
