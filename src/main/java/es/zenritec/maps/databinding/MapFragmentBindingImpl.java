/*
 * Binds the main map layout. Eighteen view slots are gathered through mapBindings and passed in a
 * fixed order to MapFragmentBinding. The only expression is a fixed margin set on the card view.
 * The public constructor chains through the private one to a third constructor that takes each
 * view explicitly and forwards them all to the superclass. mDirtyFlags then gates executeBindings,
 * which applies the margins once per invalidation.
 */
package es.zenritec.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.core.presentation.extensions.BindingExtensionKt;
import es.zenritec.core.presentation.view.customview.CustomSlider;
import es.zenritec.core.presentation.view.customview.CustomSwitchView;
import es.zenritec.core.presentation.view.customview.FloatingActionButtonExpandable;
import es.zenritec.maps.R;

public class MapFragmentBindingImpl extends MapFragmentBinding {

    /**
     * Maps fifteen view ids to slots 2 to 17. Slot 0 becomes rootLayout and slot 1 becomes
     * cardView, and neither is listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_fragment_frame_layout_2, 2);
        sViewsWithIds.put(R.id.map_fragment_view_3, 3);
        sViewsWithIds.put(R.id.map_fragment_view_4, 4);
        sViewsWithIds.put(R.id.map_fragment_image_view_5, 5);
        sViewsWithIds.put(R.id.map_fragment_floating_action_button_expandable_6, 6);
        sViewsWithIds.put(R.id.map_fragment_view_7, 7);
        sViewsWithIds.put(R.id.map_fragment_custom_switch_view_8, 8);
        sViewsWithIds.put(R.id.map_fragment_floating_action_button_9, 9);
        sViewsWithIds.put(R.id.map_fragment_floating_action_button_expandable_10, 10);
        sViewsWithIds.put(R.id.collapsing_text_navigation_title, 11);
        sViewsWithIds.put(R.id.map_fragment_view_12, 12);
        sViewsWithIds.put(R.id.map_fragment_floating_action_button_13, 13);
        sViewsWithIds.put(R.id.map_fragment_material_text_view_14, 14);
        sViewsWithIds.put(R.id.map_fragment_material_text_view_15, 15);
        sViewsWithIds.put(R.id.map_fragment_custom_slider_16, 16);
        sViewsWithIds.put(R.id.ad_view, 17);
    }

    public MapFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 18 is the array size, for slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private MapFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parameter order of the explicit constructor below. For
        // example, slot 17 goes in as adViewLayout and slot 0 as rootLayout.
        this(bindingComponent, root
            , (AdManagerAdViewLayout) bindings[17]
            , (View) bindings[12]
            , (MaterialCardView) bindings[1]
            , (MaterialTextView) bindings[11]
            , (FrameLayout) bindings[2]
            , (MaterialTextView) bindings[15]
            , (FloatingActionButtonExpandable) bindings[10]
            , (FloatingActionButton) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (CustomSwitchView) bindings[8]
            , (FloatingActionButton) bindings[13]
            , (ImageView) bindings[5]
            , (FloatingActionButtonExpandable) bindings[6]
            , (CustomSlider) bindings[16]
            , (MaterialTextView) bindings[14]
            , (View) bindings[3]
            );
        // mDirtyFlags has no initializer, so it is set here once the chained constructors return.
        // invalidateAll then replaces it with 0x1.
        mDirtyFlags = -1L;
        // cardView and rootLayout are the two slots not in the id table, and their tags are
        // cleared here.
        this.cardView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only forwards the views to the superclass. Used on its own, it skips the tag clearing and
     * invalidateAll, so mDirtyFlags stays 0 and hasPendingBindings reports false.
     */
    public MapFragmentBindingImpl(Object bindingComponent, View root, AdManagerAdViewLayout adViewLayout,
            View overlayView, MaterialCardView cardView, MaterialTextView labelText, FrameLayout mapContainer,
            MaterialTextView captionText, FloatingActionButtonExpandable expandableButton,
            FloatingActionButton actionButton, ConstraintLayout rootLayout, CustomSwitchView switchView,
            FloatingActionButton secondaryButton, ImageView imageView,
            FloatingActionButtonExpandable secondaryExpandableButton, CustomSlider slider, MaterialTextView valueText,
            View bottomView) {
        super(bindingComponent, root, adViewLayout, overlayView, cardView, labelText, mapContainer, captionText,
                expandableButton, actionButton, rootLayout, switchView, secondaryButton, imageView,
                secondaryExpandableButton, slider, valueText, bottomView);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidateAll that arrives while
        // the margins are being set leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass after each invalidateAll, whose only bit is 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            // The arguments 120, 0, 120, 0 are literals bound to no variable, so every pass
            // reapplies the same margins to cardView.
            BindingExtensionKt.setMargins(this.cardView, 120, 0, 120, 0);
        }
    }

    /**
     * Stays 0 until the chained constructor sets it. Any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags;
}
