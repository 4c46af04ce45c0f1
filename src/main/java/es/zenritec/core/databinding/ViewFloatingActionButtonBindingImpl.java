/*
 * Concrete binding for the floating action button view. It receives its container, card, content,
 * overlay and icon views ready-made and passes them to the parent. After that it only tracks a
 * dirty-flag word, since no variable is bound.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsflyer.R;
import com.google.android.material.card.MaterialCardView;

public class ViewFloatingActionButtonBindingImpl extends ViewFloatingActionButtonBinding {

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coach_overlay_view_container, 1);
    sViewsWithIds.put(R.id.fab_action_icon, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.background, 4);
    sViewsWithIds.put(R.id.overlay_icon, 5);
  }

  /**
   * The views arrive already resolved, so the id map above is not used here, and construction
   * issues no invalidateAll.
   */
  public ViewFloatingActionButtonBindingImpl(Object bindingComponent, View root,
      ConstraintLayout coachOverlayViewContainer, MaterialCardView cardView, FrameLayout content,
      View coachOverlayView, ImageView overlayIcon, ImageView fabActionIcon) {
    super(bindingComponent, root, coachOverlayViewContainer, cardView, content, coachOverlayView, overlayIcon,
        fabActionIcon);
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
    // mDirtyFlags starts at 0 here, so nothing is pending until invalidateAll sets bit 0x1.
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
    // A rebind pass only clears the flags and leaves every view unchanged.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags;
}
