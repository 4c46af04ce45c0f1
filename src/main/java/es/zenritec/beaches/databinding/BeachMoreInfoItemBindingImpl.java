/*
 * Binds a more-info list item: it finds an icon and two TextViews by id and passes them to the
 * base type, with the root first and the component last. It binds no values; one dirty bit tracks
 * whether a pass is pending, and executeBindings clears it.
 */
package es.zenritec.beaches.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import es.zenritec.beaches.R;

public class BeachMoreInfoItemBindingImpl extends BeachMoreInfoItemBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 3 (the id ending title_text) becomes titleText, slot 2 becomes subtitleText, and slot 1
    // becomes iconImage.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_image, 1);
    sViewsWithIds.put(R.id.subtitle_text, 2);
    sViewsWithIds.put(R.id.beach_more_info_item_title_text, 3);
  }

  /**
   * All bits start set, so the item reports pending bindings until its first pass.
   */
  public long mDirtyFlags = -1L;

  public BeachMoreInfoItemBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Four slots: the tagged root at 0 and the three ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private BeachMoreInfoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , bindingComponent
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Ties the binding to the root view, then schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // One bit suffices, because no variable or field needs its own bit.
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // True for any id; the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this always returns false.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The pass only clears the flag.
        mDirtyFlags = 0;
    }
  }
}
