/*
 * Binds the default-width box layout. The constructor maps eleven view slots from the root and
 * casts them into the parent's fields. Slot 1 (stateLayout) hosts the included error and loading
 * layouts in slots 2 and 3. Pending work is a long bitmask guarded by synchronized(this): 0x1
 * marks the error binding, 0x2 the loading binding and 0x10 a full invalidation. executeBindings
 * only clears that mask and runs the two child bindings. The padding setters only store their
 * values, so no bit is set and nothing is applied from them.
 */
package es.zenritec.editorialcontent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import es.zenritec.core.databinding.ErrorLayoutHolderBinding;
import es.zenritec.core.databinding.LoadingLayoutHolderBinding;
import es.zenritec.editorialcontent.R;

public class EditorialContentBoxLayoutBindingImpl extends EditorialContentBoxLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the size of the slot array: slot 0 is the root, 1 to 3 hold the state container
        // and its includes, and 4 to 10 hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 1 is the parent view whose include tags are matched by name, so error_layout_holder
        // lands in slot 2 and loading_layout_holder in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"error_layout_holder", "loading_layout_holder"},
            new int[] {2, 3},
            new int[] {es.zenritec.editorialcontent.R.layout.error_layout_holder,
                es.zenritec.editorialcontent.R.layout.loading_layout_holder});
        // Each R.id maps to the slot the constructor casts from; for example, the recycler_view_9
        // id lands in slot 9 and becomes recyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editorial_content_box_layout_view_4, 4);
        sViewsWithIds.put(R.id.editorial_content_box_layout_constraint_layout_5, 5);
        sViewsWithIds.put(R.id.editorial_content_box_layout_text_view_6, 6);
        sViewsWithIds.put(R.id.editorial_content_box_layout_constraint_layout_7, 7);
        sViewsWithIds.put(R.id.editorial_content_box_layout_text_view_8, 8);
        sViewsWithIds.put(R.id.editorial_content_box_layout_recycler_view_9, 9);
        sViewsWithIds.put(R.id.editorial_content_box_layout_text_view_10, 10);
    }
    /**
     * Pending-change bits, read and written only while holding this object's lock.
     */
    public long mDirtyFlags;

    public EditorialContentBoxLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills an 11-slot array, using sIncludes for
        // the child bindings and sViewsWithIds for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EditorialContentBoxLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root
            , (RecyclerView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (ErrorLayoutHolderBinding) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (LoadingLayoutHolderBinding) bindings[3]
            );
        // Only a starting value; invalidateAll at the end of this constructor replaces it with
        // 0x10.
        this.mDirtyFlags = -1L;
        // The root and the state container are found by tag during mapping, and their tags are
        // cleared once the fields hold them.
        this.boxLayout.setTag(null);
        // Registers the included binding as a child so that its pending changes are run through
        // executeBindingsOn from this binding.
        setContainedBinding(this.errorLayout);
        this.stateLayout.setTag(null);
        setContainedBinding(this.loadingLayout);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public EditorialContentBoxLayoutBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView,
            ConstraintLayout boxLayout, TextView descriptionView, TextView dateView, TextView labelView,
            ConstraintLayout textLayout, ConstraintLayout footerLayout, ErrorLayoutHolderBinding errorLayout,
            ConstraintLayout stateLayout, LoadingLayoutHolderBinding loadingLayout) {
        super(bindingComponent, root, recyclerView, boxLayout, descriptionView, dateView, labelView, textLayout,
                footerLayout, errorLayout, stateLayout, loadingLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any single-field bits are dropped in favour of the
                // full-rebind bit.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so one rebind refreshes the whole view tree,
        // including both included layouts.
        errorLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked under the lock first; each child binding is then asked in
            // turn, outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 22 and 21 are the variable ids for start and end padding; any other id returns false
            // to show that this layout has no such variable. A value that is not an Integer fails
            // with a ClassCastException.
            if (22 == variableId) {
                setParentPaddingStart((java.lang.Integer) variable);
            }
            else if (21 == variableId) {
                setParentPaddingEnd((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included layouts observe lifecycle-aware data with the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setParentPaddingEnd(java.lang.Integer ParentPaddingEnd) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.parentPaddingEnd = ParentPaddingEnd;
    }
    @Override
    public void setParentPaddingStart(java.lang.Integer ParentPaddingStart) {
        this.parentPaddingStart = ParentPaddingStart;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is errorLayout and 1 is loadingLayout, the two observed fields counted in
        // the parent's super call.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout(fieldId);
            case 1 :
                // field id 0 stands for all properties
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the error child dirty; returning true tells the caller a rebind is
     * needed, and false leaves the mask untouched.
     */
    public boolean onChangeErrorLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, and nothing in this variant reads the
            // old bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorLayout);
        executeBindingsOn(loadingLayout);
    }
}
