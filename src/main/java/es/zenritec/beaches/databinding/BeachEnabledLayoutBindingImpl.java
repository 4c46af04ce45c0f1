/*
 * Binds the beach-enabled card layout, whose root is a MaterialCardView. The constructor finds six
 * child views by id in slots 1 to 6 and passes them to the base type in that type's own argument
 * order: slot 3, then 2, 1, 4, 6 and 5. mDirtyFlags is the only state: invalidateAll sets it to
 * 0x1, hasPendingBindings tests it for nonzero, and executeBindings clears it.
 */
package es.zenritec.beaches.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import es.zenritec.beaches.R;

public class BeachEnabledLayoutBindingImpl extends BeachEnabledLayoutBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots in total: slot 0 holds the card root, found by its tag, and slots 1 to 6 come
    // from this id map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.beach_enabled_layout_text_view_1, 1);
    sViewsWithIds.put(R.id.beach_enabled_layout_recycler_view_2, 2);
    sViewsWithIds.put(R.id.beach_enabled_layout_view_3, 3);
    sViewsWithIds.put(R.id.beach_enabled_layout_constraint_layout_4, 4);
    sViewsWithIds.put(R.id.beach_enabled_layout_text_view_5, 5);
    sViewsWithIds.put(R.id.beach_enabled_layout_image_view_6, 6);
  }

  /**
   * Every bit is set at first, so the binding counts as pending until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  public BeachEnabledLayoutBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Seven is the slot count, one more than the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private BeachEnabledLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.view.View) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
    // Marks the root as owning this binding, then schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit in use, so assigning it, rather than OR-ing, is enough.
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
    // True for any id; no value is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never asks for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The pass only resets the flag, since nothing is bound to the views.
        mDirtyFlags = 0;
    }
  }
}
