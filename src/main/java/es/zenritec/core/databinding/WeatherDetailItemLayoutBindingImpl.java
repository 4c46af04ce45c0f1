/*
 * Concrete weather row binding. mapBindings resolves three views by id into a 4-slot array, and
 * the parent keeps them as icon, time and value. After that the binding only tracks dirty flags,
 * because no variable feeds the views.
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

public class WeatherDetailItemLayoutBindingImpl extends WeatherDetailItemLayoutBinding {

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found through its tag. Indexes 1 to 3 follow the order in which the
    // private constructor casts them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tide_value, 1);
    sViewsWithIds.put(R.id.tide_icon, 2);
    sViewsWithIds.put(R.id.tide_time, 3);
  }

  public WeatherDetailItemLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private WeatherDetailItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes the icon, 3 the time and 1 the value, matching the parent's parameter order.
    super(root
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , bindingComponent
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registering on the root and then calling invalidateAll leaves bit 0x1 set and schedules one
    // bind pass.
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
