/*
 * Binds the beach description layout, which has no variables and no observed fields. The
 * constructor locates nine slots, passes six views to the base type and clears the tags on the two
 * ConstraintLayouts. After that, the only state is mDirtyFlags: invalidateAll sets it to 0x1 and
 * executeBindings clears it, and nothing is bound in between.
 */
package es.zenritec.beaches.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.appsflyer.R;

public class BeachDescriptionLayoutBindingImpl extends BeachDescriptionLayoutBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots for mapBindings; slots 0 and 1 are absent because those views are
    // found by their layout tags, which the constructor later clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.beach_description_layout_view_2, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.beach_description_layout_shapeable_image_view_4, 4);
    sViewsWithIds.put(R.id.beach_description_layout_text_view_5, 5);
    sViewsWithIds.put(R.id.beach_description_layout_text_view_6, 6);
    sViewsWithIds.put(R.id.beach_description_layout_text_view_7, 7);
    sViewsWithIds.put(R.id.beach_description_layout_view_8, 8);
  }

  /**
   * All bits are set at first, so hasPendingBindings reports true until the first execution.
   */
  public long mDirtyFlags = -1L;

  public BeachDescriptionLayoutBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Nine slots, indices 0 to 8, which matches the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private BeachDescriptionLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Lets the binding be recovered from the root view; invalidateAll then schedules the first
    // pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses, so assigning it marks everything dirty.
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
    // Accepts any id and keeps nothing, since no variables exist here.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever requests a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass, since no view takes a bound value.
        mDirtyFlags = 0;
    }
  }
}
