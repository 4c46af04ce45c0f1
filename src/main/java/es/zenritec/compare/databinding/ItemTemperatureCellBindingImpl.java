/*
 * Implements the temperature cell binding: three views are found by binding tag and the divider by
 * resource id. Each setter stores its value, sets a dirty bit and requests a rebind, and
 * executeBindings then writes only the views whose inputs changed. Here the icon model only
 * supplies the animation's content description, the first text is shown as given, and the second
 * text is blanked while showDetail is true.
 */
package es.zenritec.compare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import es.zenritec.compare.R;
import es.zenritec.core.presentation.model.customview.IconDisplayModel;

public class ItemTemperatureCellBindingImpl extends ItemTemperatureCellBinding {

    /**
     * The divider is located by resource id into slot 4. Slots 1 to 3 come from binding tags, and
     * slot 0 holds the ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }

    // Bits 0x1-0x8: variables, 0x10: invalidate all.
    public long mDirtyFlags = -1L;

    public ItemTemperatureCellBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a five-slot array with no included layouts, and the private
        // constructor casts those slots to the base fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemTemperatureCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[4], (LottieAnimationView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
        this.iconAnimation.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves only the 0x10 bit set, which every mask in executeBindings contains, so the first
        // pass writes all three views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The ids are the ones the setters pass to notifyPropertyChanged. An unknown id returns
        // false.
        boolean variableSet = true;
        if (30 == variableId) {
            setSecondText((String) variable);
        } else if (29 == variableId) {
            setFirstText((String) variable);
        } else if (28 == variableId) {
            setIconModel((IconDisplayModel) variable);
        } else if (17 == variableId) {
            setShowDetail((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSecondText(String SecondText) {
        this.mSecondText = SecondText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setFirstText(String FirstText) {
        this.mFirstText = FirstText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void setIconModel(IconDisplayModel IconModel) {
        this.mIconModel = IconModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void setShowDetail(Boolean ShowDetail) {
        this.mShowDetail = ShowDetail;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondText = mSecondText;
        java.lang.String firstText = mFirstText;
        IconDisplayModel iconModel = mIconModel;
        boolean showDetailBoolean = false;
        java.lang.Boolean showDetail = mShowDetail;
        java.lang.String iconModelAltText = null;
        java.lang.String textViewBindingAdapterShowDetailEmptyTextSecondText = null;

        // Mask 0x14 is the icon-model bit plus invalidate-all. A null icon model leaves the
        // content description null.
        if ((dirtyFlags & 0x14L) != 0) {
            if (iconModel != null) {
                // read iconModel.altText
                iconModelAltText = iconModel.altText;
            }
        }
        // Mask 0x19 covers secondText, showDetail and invalidate-all, since the second view
        // depends on both variables. safeUnbox turns a null showDetail into false, so secondView
        // then gets secondText unchanged, whereas true gives an empty string.
        if ((dirtyFlags & 0x19L) != 0) {
            // read showDetail.booleanValue()
            showDetailBoolean = ViewDataBinding.safeUnbox(showDetail);
            if ((dirtyFlags & 0x19L) != 0) {
                if (!showDetailBoolean) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // the second text is only shown while the detail is hidden
            textViewBindingAdapterShowDetailEmptyTextSecondText = showDetailBoolean ? "" : secondText;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Content descriptions exist from API level 4, so this check guards older platforms.
            if (getBuildSdkInt() >= 4) {
                this.iconAnimation.setContentDescription(iconModelAltText);
            }
        }
        // Mask 0x12 means only a change of firstText or invalidate-all rewrites the first view.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, firstText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, textViewBindingAdapterShowDetailEmptyTextSecondText);
        }
    }
}
