/*
 * Binds the beaches regions screen, which has a ConstraintLayout root. It locates six slots, then
 * passes the root, the views in slots 4 and 1, and the binding component to the base type, in that
 * order. Its only state is mDirtyFlags: invalidateAll sets it to 0x1, hasPendingBindings reports
 * it as nonzero, and executeBindings clears it.
 */
package es.zenritec.beaches.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import es.zenritec.beaches.R;

public class BeachesRegionsFragmentBindingImpl extends BeachesRegionsFragmentBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps ids to slots 1 to 5; slot 0, the root, is found by its tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.beaches_regions_fragment_view_1, 1);
    sViewsWithIds.put(R.id.beaches_regions_fragment_view_2, 2);
    sViewsWithIds.put(R.id.beaches_regions_fragment_view_3, 3);
    sViewsWithIds.put(R.id.air_quality_details_fragment_view_4, 4);
    sViewsWithIds.put(R.id.ad_view, 5);
  }

  /**
   * All bits start set, so the binding counts as pending until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  public BeachesRegionsFragmentBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Six slots: the root plus the five ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private BeachesRegionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base type takes the root first and the component last, with slot 4 passed ahead of slot
    // 1.
    super(root
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[1]
        , bindingComponent
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Lets the binding be found from the root view, then schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only one bit exists, so assigning 0x1 marks everything dirty.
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
    // True for any id; no value is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change asks for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Resetting the flag is the entire pass here.
        mDirtyFlags = 0;
    }
  }
}
