/*
 * Binds the characteristics layout: it locates the root ConstraintLayout and the included
 * box-today binding, then keeps the pair in step. Pending work is held as bits in mDirtyFlags: 0x2
 * comes from a full invalidation, and 0x1 comes from the child reporting that all of its
 * properties changed. Invalidation, the pending check, the lifecycle owner and binding execution
 * are each passed on to the child, so the two act as one unit.
 */
package es.zenritec.beaches.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import es.zenritec.beaches.R;

public class BeachCharacteristicsLayoutBindingImpl extends BeachCharacteristicsLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Two binding slots; the entry says the view in slot 0 (the root) includes box_today_layout,
    // whose binding is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"box_today_layout"},
            new int[] {1},
            new int[] {R.layout.box_today_layout});
  }

  /**
   * Starts with every bit set, so a new instance reports pending bindings until executeBindings
   * first runs.
   */
  public long mDirtyFlags = -1L;

  public BeachCharacteristicsLayoutBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private BeachCharacteristicsLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (es.zenritec.core.databinding.BoxTodayLayoutBinding) bindings[1]
        );
    // Registers the child so its change notifications reach onFieldChange under local field id 0.
    setContainedBinding(this.boxToday);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root so this binding can be found from the view, then schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because a full invalidation covers any earlier bit.
        mDirtyFlags = 0x2L;
    }
    // The child must be invalidated too, otherwise executeBindingsOn would find nothing pending in
    // it.
    boxToday.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reached only when this binding itself is clean, because pending work in the child still
    // counts.
    if (boxToday.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id without storing anything, because the binding holds no variables.
      return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the child, so both observe on one lifecycle.
    boxToday.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed slot, the one registered through setContainedBinding.
    switch (localFieldId) {
        case 0 :
            return onChangeBoxToday((es.zenritec.core.databinding.BoxTodayLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBoxToday(es.zenritec.core.databinding.BoxTodayLayoutBinding BoxToday, int fieldId) {
    // field id 0 means that all properties changed
    if (fieldId == 0) {
      // Sets bit 0x1 and returns true, so the base class schedules a rebind; single-field changes
      // return false and are ignored.
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the child runs, so a change arriving meanwhile sets fresh bits
        // and is not lost.
        mDirtyFlags = 0;
    }
        // Runs the child's pending bindings now instead of waiting for its own separate rebind.
        executeBindingsOn(boxToday);
  }
}
