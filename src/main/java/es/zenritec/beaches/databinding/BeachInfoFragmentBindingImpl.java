/*
 * Binds the beach info screen: a ConstraintLayout root holding a toolbar in slot 1 and a
 * RecyclerView in slot 2. The base type receives them as recycler first, then toolbar. No values
 * are bound; a single dirty bit only records whether a pass is pending.
 */
package es.zenritec.beaches.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import es.zenritec.beaches.R;

public class BeachInfoFragmentBindingImpl extends BeachInfoFragmentBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, is found by its tag, so only slots 1 and 2 are listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.beach_info_fragment_base_toolbar_1, 1);
    sViewsWithIds.put(R.id.beach_info_fragment_recycler_view_2, 2);
  }

  /**
   * Starts with all bits set, so hasPendingBindings is true until the first pass.
   */
  public long mDirtyFlags = -1L;

  public BeachInfoFragmentBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Three slots: the root plus the two ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private BeachInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (es.zenritec.core.presentation.adapter.holder.BaseToolbar) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Links the binding to the root view, then schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 marks the binding as needing a pass.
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // True for any id; nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change leads to a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Resetting the flag is all the pass does here.
        mDirtyFlags = 0;
    }
  }
}
