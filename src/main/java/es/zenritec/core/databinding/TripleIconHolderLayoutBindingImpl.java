/*
 * Binds a TripleIconDisplayModel into a row with a left icon, a title, a subtitle and a text
 * container whose end padding depends on the model. The constructor maps the tree into a 12-slot
 * array, passes the views to the parent, clears their binding tags and schedules a first bind.
 * setModel stores the model, sets bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the flags under the lock and writes the model values into the views.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import es.zenritec.core.presentation.extensions.BindingExtensionKt;
import es.zenritec.core.presentation.model.customview.TripleIconDisplayModel;
import es.zenritec.core.R;

public class TripleIconHolderLayoutBindingImpl extends TripleIconHolderLayoutBinding {

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    // Indexes 0 to 4 are absent here, so mapBindings fills them from tagged views, with 0 being
    // the root. The casts in the private constructor rely on that layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_divider, 11);
    sViewsWithIds.put(R.id.first_layout, 5);
    sViewsWithIds.put(R.id.right_container, 6);
    sViewsWithIds.put(R.id.triple_icon_holder_layout_image_view_7, 7);
    sViewsWithIds.put(R.id.triple_icon_holder_layout_constraint_layout_8, 8);
    sViewsWithIds.put(R.id.triple_icon_holder_layout_image_view_9, 9);
    sViewsWithIds.put(R.id.center_view, 10);
  }

  public TripleIconHolderLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private TripleIconHolderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (View) bindings[11]
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[1]
        , (ImageView) bindings[7]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[9]
        , (ConstraintLayout) bindings[8]
        , (View) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    ConstraintLayout rightContainer = (ConstraintLayout) bindings[6];
    // The tags that mapBindings used to find these views are cleared once the views are held as
    // fields.
    this.tripleIconLeftIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tripleIconTextContainer.setTag(null);
    this.tripleIconSubtitle.setTag(null);
    this.tripleIconTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything. Together with the model bit 0x1 it forms the 0x3 mask
        // that executeBindings tests.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 9 is the id of the model variable
    if (9 == variableId) {
      setModel((TripleIconDisplayModel) variable);
    }
    else {
      // Returning false tells the caller that this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public final void setModel(@Nullable TripleIconDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 9 learn of the new model now, but the views change only on the
        // scheduled rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and zeroed inside the lock. A setModel call during the rebind
      // therefore sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String modelSubtitle = null;
    Integer modelRightTwoIcon = null;
    boolean modelRightTwoIconEnabled = false;
    float paddingEnd = 0;
    int modelLeftIcon = 0;
    String modelSubtitleOrEmpty = null;
    String modelTitle = null;
    boolean modelSubtitleNull = false;
    TripleIconDisplayModel model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local keeps its default: icon 0, a null title, a null
                // subtitle and no second right icon.
                if (model != null) {
                    // read model.leftIcon
                    modelLeftIcon = model.leftIcon;
                    // read model.title
                    modelTitle = model.title;
                    // read model.rightTwoIcon
                    modelRightTwoIcon = model.rightTwoIcon;
                    // read model.subtitle
                    modelSubtitle = model.subtitle;
                }

                // rightTwoIcon is a nullable Integer, so its presence alone, not its value, picks
                // the padding dimension.
                modelRightTwoIconEnabled = modelRightTwoIcon != null;
                modelSubtitleNull = modelSubtitle == null;
            // The 0x4/0x8 and 0x10/0x20 bits only record the branch taken in this local copy and
            // are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelRightTwoIconEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSubtitleNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // wider end padding when a second right icon is present
                paddingEnd = tripleIconTextContainer.getResources().getDimension(modelRightTwoIconEnabled ? 2131165364 : 2131165356);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a null subtitle becomes "", which empties the view, while "Rain" is shown
            // as is. The title has no such fallback and may be set to null.
            modelSubtitleOrEmpty = modelSubtitleNull ? "" : modelSubtitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are written together whenever either bit is set, so each pass
            // overwrites whatever the views held before.
            BindingExtensionKt.setImageDrawableOrDefault(this.tripleIconLeftIcon, modelLeftIcon);
            ViewBindingAdapter.setPaddingEnd(this.tripleIconTextContainer, paddingEnd);
            TextViewBindingAdapter.setText(this.tripleIconSubtitle, modelSubtitleOrEmpty);
            TextViewBindingAdapter.setText(this.tripleIconTitle, modelTitle);
        }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
