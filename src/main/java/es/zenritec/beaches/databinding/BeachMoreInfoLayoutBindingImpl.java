/*
 * Binds the more-info card layout, whose root is a MaterialCardView. It finds views in six slots
 * and passes the RecyclerView (slot 3), title (slot 2) and content layout (slot 1) to the base
 * type. Afterwards it clears the tags on the card and the content layout. No values are bound;
 * mDirtyFlags is set by invalidateAll and cleared by executeBindings.
 */
package es.zenritec.beaches.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import es.zenritec.beaches.R;

public class BeachMoreInfoLayoutBindingImpl extends BeachMoreInfoLayoutBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 0 and 1 are missing from this map because those views are found by their layout tags,
    // which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.beach_more_info_layout_title_text, 2);
    sViewsWithIds.put(R.id.beach_more_info_layout_recycler_view, 3);
    sViewsWithIds.put(R.id.beach_more_info_layout_view_4, 4);
    sViewsWithIds.put(R.id.beach_more_info_layout_view_5, 5);
  }

  /**
   * Starts with every bit set, so the binding reports pending work until its first pass.
   */
  public long mDirtyFlags = -1L;

  public BeachMoreInfoLayoutBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Six slots, indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private BeachMoreInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
    // contentLayout is the view from slot 1, so this clears the tag that located it.
    this.contentLayout.setTag(null);
    // Links the root view to this binding, then schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used, so assigning it is a full invalidation.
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
    // No fields are observed, so this returns false for every change.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flag completes the pass, since no view takes a bound value.
        mDirtyFlags = 0;
    }
  }
}
