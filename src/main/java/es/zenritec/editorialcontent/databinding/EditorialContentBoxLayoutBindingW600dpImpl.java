/*
 * Binds the w600dp variant of the box layout. It differs from the default variant in three ways.
 * First, the recycler is itself a bound view in slot 2, which shifts the includes to slots 3 and 4
 * and the id-found views up by one. Second, the padding setters set dirty bits (0x4 start, 0x8
 * end), notify observers and request a rebind. Third, executeBindings applies those paddings to
 * the recycler. Bits 0x1, 0x2 and 0x10 mean the same as in the default variant.
 */
package es.zenritec.editorialcontent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import es.zenritec.core.databinding.ErrorLayoutHolderBinding;
import es.zenritec.core.databinding.LoadingLayoutHolderBinding;
import es.zenritec.editorialcontent.R;

public class EditorialContentBoxLayoutBindingW600dpImpl extends EditorialContentBoxLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The state container is still slot 1, but its includes now land in slots 3 and 4 because
        // the recycler occupies slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"error_layout_holder", "loading_layout_holder"},
            new int[] {3, 4},
            new int[] {es.zenritec.editorialcontent.R.layout.error_layout_holder,
                es.zenritec.editorialcontent.R.layout.loading_layout_holder});
        // The recycler is absent here because it is located through its binding tag rather than by
        // id, which is also why six ids are listed against seven in the default variant.
        sViewsWithIds = new SparseIntArray();
        // The first view found by id takes slot 5 here rather than slot 4, so these slots run one
        // higher than in the default variant up to text_view_8.
        sViewsWithIds.put(R.id.editorial_content_box_layout_view_4, 5);
        sViewsWithIds.put(R.id.editorial_content_box_layout_constraint_layout_5, 6);
        sViewsWithIds.put(R.id.editorial_content_box_layout_text_view_6, 7);
        sViewsWithIds.put(R.id.editorial_content_box_layout_constraint_layout_7, 8);
        sViewsWithIds.put(R.id.editorial_content_box_layout_text_view_8, 9);
        sViewsWithIds.put(R.id.editorial_content_box_layout_text_view_10, 10);
    }
    public long mDirtyFlags;

    public EditorialContentBoxLayoutBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EditorialContentBoxLayoutBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (ErrorLayoutHolderBinding) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (LoadingLayoutHolderBinding) bindings[4]
            );
        this.mDirtyFlags = -1L;
        // Unlike the default variant, the recycler's tag is cleared too, because here it is a
        // bound view found by tag.
        this.recyclerView.setTag(null);
        this.boxLayout.setTag(null);
        setContainedBinding(this.errorLayout);
        this.stateLayout.setTag(null);
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        invalidateAll();
    }

    public EditorialContentBoxLayoutBindingW600dpImpl(Object bindingComponent, View root, RecyclerView recyclerView,
            ConstraintLayout boxLayout, TextView descriptionView, TextView dateView, TextView labelView,
            ConstraintLayout textLayout, ConstraintLayout footerLayout, ErrorLayoutHolderBinding errorLayout,
            ConstraintLayout stateLayout, LoadingLayoutHolderBinding loadingLayout) {
        super(bindingComponent, root, recyclerView, boxLayout, descriptionView, dateView, labelView, textLayout,
                footerLayout, errorLayout, stateLayout, loadingLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches both padding masks (0x14 and 0x18) in executeBindings, so a full
                // invalidation reapplies both paddings.
                mDirtyFlags = 0x10L;
        }
        errorLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setParentPaddingEnd(java.lang.Integer ParentPaddingEnd) {
        // Stores the value, marks bit 0x8, notifies listeners of property 21 and schedules a
        // rebind, in that order.
        this.parentPaddingEnd = ParentPaddingEnd;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setParentPaddingStart(java.lang.Integer ParentPaddingStart) {
        // Same sequence as setParentPaddingEnd, but with bit 0x4 and property 22.
        this.parentPaddingStart = ParentPaddingStart;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // The mask is copied and cleared inside one lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so both checks below use the same values.
        java.lang.Integer parentPaddingStart = this.parentPaddingStart;
        java.lang.Integer parentPaddingEnd = this.parentPaddingEnd;
        int parentPaddingStartJavaLangObjectNull = 0;
        int parentPaddingEndJavaLangObjectNull = 0;

        // 0x14 is 0x10 | 0x4. For example, after only setParentPaddingStart(16) the mask is 0x4:
        // 0x4 & 0x14 applies start padding 16, while 0x4 & 0x18 is 0 and leaves end padding alone.
        if ((dirtyFlags & 0x14L) != 0) {
            // read parentPaddingStart
            parentPaddingStartJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(parentPaddingStart);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read parentPaddingEnd
            parentPaddingEndJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(parentPaddingEnd);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Changes only the start padding of the recycler and keeps its other padding values.
            ViewBindingAdapter.setPaddingStart(this.recyclerView, parentPaddingStartJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.setPaddingEnd(this.recyclerView, parentPaddingEndJavaLangObjectNull);
        }
        // Child bindings run after this layout's own bindings in every pass.
        executeBindingsOn(errorLayout);
        executeBindingsOn(loadingLayout);
    }
}
