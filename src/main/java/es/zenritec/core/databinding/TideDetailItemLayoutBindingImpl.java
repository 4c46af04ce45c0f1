/*
 * Concrete binding for the tide detail row. It finds the value, icon and time views by id in an
 * inflated tree and hands them to the abstract parent. After that it keeps only one dirty-flag
 * word, because no variable feeds the views.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import es.zenritec.core.R;

public class TideDetailItemLayoutBindingImpl extends TideDetailItemLayoutBinding {

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is not in this map. mapBindings fills it with the tagged root, which is why the array
    // is sized 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tide_value, 1);
    sViewsWithIds.put(R.id.tide_icon, 2);
    sViewsWithIds.put(R.id.tide_time, 3);
  }

  public TideDetailItemLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private TideDetailItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes to the icon, 3 to the time and 1 to the value, matching the parent's parameter
    // order.
    super(root
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , bindingComponent
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view so it can be found from the view. invalidateAll then
    // sets bit 0x1 and schedules the first bind pass.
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
        // Any set bit counts as pending, so this stays true from construction until
        // executeBindings zeroes the word.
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
