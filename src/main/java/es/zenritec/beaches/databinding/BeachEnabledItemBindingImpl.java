/*
 * Binds a beach list item: it finds three views by id, hands them to the base type and keeps a
 * single dirty bit. With no variables and no observed fields, invalidation only sets the flag and
 * schedules a pass, and that pass clears the flag again.
 */
package es.zenritec.beaches.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import es.zenritec.beaches.R;

public class BeachEnabledItemBindingImpl extends BeachEnabledItemBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Id-to-slot map for slots 1 to 3; slot 0, the root, is found by its tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_image, 1);
    sViewsWithIds.put(R.id.subtitle_text, 2);
    sViewsWithIds.put(R.id.beach_enabled_item_second_image, 3);
  }

  /**
   * All bits stay set until the first executeBindings, so a new instance reports pending work.
   */
  public long mDirtyFlags = -1L;

  public BeachEnabledItemBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Four slots: 0 for the root and 1 to 3 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private BeachEnabledItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // The root tag lets the binding be recovered from the view, and invalidateAll then schedules
    // the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only one bit is used, so assigning 0x1 is a full invalidation.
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
    // Returns true for any id without keeping the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Only clears the flag; no view receives a bound value.
        mDirtyFlags = 0;
    }
  }
}
