/*
 * Concrete binding for the warning legend. It locates the levels layout and the divider by id in a
 * 3-slot array and passes the divider to the parent. It then schedules an initial bind that has
 * nothing to set, so rebinds only clear the dirty flags.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import es.zenritec.core.R;

public class WarningLegendLayoutBindingImpl extends WarningLegendLayoutBinding {

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, which mapBindings fills from its tag rather than from this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.levels_layout, 1);
    sViewsWithIds.put(R.id.warning_legend_layout_divider, 2);
  }

  public WarningLegendLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private WarningLegendLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (View) bindings[2]
        );
    LinearLayout levelsLayout = (LinearLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The binding is registered on the root after the root's tag is cleared. invalidateAll then
    // marks bit 0x1 and schedules the first pass.
    setRootTag(root);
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
        // True from construction until the first executeBindings zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {

    return true;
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
