/*
 * Binds a WeatherListPoiDisplayModel to a view tree. The constructor finds the views with
 * mapBindings, hands them to the base class and marks the whole binding dirty. setPoiModel, called
 * directly or through setVariable with id 8, stores the model, sets a dirty bit and schedules a
 * rebind. executeBindings later copies and clears those bits under the object's lock, then writes
 * the model's name and background resources into nameView and backgroundView. mDirtyFlags is the
 * one piece of state shared between the setter path and the binding pass.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import es.zenritec.core.presentation.model.boxes.WeatherListPoiDisplayModel;
import es.zenritec.core.R;

public class BoxListWeatherPoiBindingW360dpImpl extends BoxListWeatherPoiBinding {

    /**
     * Maps layout view ids to slots in the 27-entry array built by mapBindings. Slots 0, 1 and 2
     * are absent from this table, so mapBindings places those views by their binding tags instead
     * of by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.beach_description_layout_view_2, 3);
        sViewsWithIds.put(R.id.box_list_weather_poi_text_view_4, 4);
        sViewsWithIds.put(R.id.layout_at5, 5);
        sViewsWithIds.put(R.id.box_list_weather_poi_animation_view, 6);
        sViewsWithIds.put(R.id.box_list_weather_poi_image_view_7, 7);
        sViewsWithIds.put(R.id.layout_at8, 8);
        sViewsWithIds.put(R.id.box_list_weather_poi_text_view_9, 9);
        sViewsWithIds.put(R.id.box_list_weather_poi_text_view_10, 10);
        sViewsWithIds.put(R.id.box_list_weather_poi_constraint_layout_11, 11);
        sViewsWithIds.put(R.id.box_list_weather_poi_image_view_12, 12);
        sViewsWithIds.put(R.id.box_list_weather_poi_text_view_13, 13);
        sViewsWithIds.put(R.id.box_list_weather_poi_constraint_layout_14, 14);
        sViewsWithIds.put(R.id.box_list_weather_poi_text_view_15, 15);
        sViewsWithIds.put(R.id.box_list_weather_poi_text_view_16, 16);
        sViewsWithIds.put(R.id.box_list_weather_poi_constraint_layout_17, 17);
        sViewsWithIds.put(R.id.box_list_weather_poi_text_view_18, 18);
        sViewsWithIds.put(R.id.box_list_weather_poi_constraint_layout_19, 19);
        sViewsWithIds.put(R.id.layout_at20, 20);
        sViewsWithIds.put(R.id.box_list_weather_poi_text_view_21, 21);
        sViewsWithIds.put(R.id.box_list_weather_poi_image_view_22, 22);
        sViewsWithIds.put(R.id.box_list_weather_poi_text_view_23, 23);
        sViewsWithIds.put(R.id.layout_at24, 24);
        sViewsWithIds.put(R.id.box_list_weather_poi_text_view_25, 25);
        sViewsWithIds.put(R.id.box_list_weather_poi_text_view_26, 26);
    }

    public BoxListWeatherPoiBindingW360dpImpl(View root, DataBindingComponent bindingComponent) {
        // 27 is the slot count, covering indices 0 to 26; the highest slot in the id table is 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private BoxListWeatherPoiBindingW360dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the layout puts a view of exactly that type at that slot. A layout
        // change that moves or retypes a view throws ClassCastException here.
        super(bindingComponent, root
            , (MaterialCardView) bindings[3]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (ConstraintLayout) bindings[20]
            , (TextView) bindings[21]
            , (ImageView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (LottieAnimationView) bindings[6]
            , (TextView) bindings[9]
            , (ImageView) bindings[7]
            , (TextView) bindings[10]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root, nameView and backgroundView carried binding tags so that mapBindings could
        // find them. The tags are cleared once the views sit in their fields.
        this.nameView.setTag(null);
        this.backgroundView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // This runs after every field is set, so the first executeBindings sees all views. Without
        // it the views keep their layout defaults until a model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending bit 0 is replaced by bit 1.
                // executeBindings treats the two bits the same, because it tests them together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, that is, between a setter or invalidateAll
            // and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only id handled; any other id returns false so the caller knows it was not
        // taken. A value of another type under id 8 fails the cast with ClassCastException.
        if (8 == variableId) {
            setPoiModel((es.zenritec.core.presentation.model.boxes.WeatherListPoiDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPoiModel(WeatherListPoiDisplayModel PoiModel) {
        // The field is written outside the lock; only the dirty bits are guarded. Null is accepted
        // and gives a null name and zero resources on the next pass.
        this.mPoiModel = PoiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that property 8 changed, then schedules executeBindings instead of
        // running it now. Several setter calls in a row therefore lead to a single pass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base was given a count of 0, so there is
        // never a field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and gets its own later pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String poiModelName = null;
        int poiModelBackgroundDataBackgroundRes = 0;
        es.zenritec.core.presentation.model.display.common.BackgroundDisplayModel poiModelBackgroundData = null;
        int poiModelBackgroundDataOverlayRes = 0;
        es.zenritec.core.presentation.model.boxes.WeatherListPoiDisplayModel poiModel = mPoiModel;

        // Mask 0x3 covers both bits. After setPoiModel from a clean state the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the values are read. After invalidateAll they are 0x2, which gives 2,
        // also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (poiModel != null) {
                    poiModelName = poiModel.name;
                    poiModelBackgroundData = poiModel.backgroundData;
                }

                // With a null model or a null backgroundData, both resources stay 0, and
                // setViewBackground receives those zeros unchanged.
                if (poiModelBackgroundData != null) {
                    poiModelBackgroundDataBackgroundRes = poiModelBackgroundData.backgroundRes;
                    poiModelBackgroundDataOverlayRes = poiModelBackgroundData.overlayRes;
                }
        }
        // Uses the same mask as the block above, so the views are written exactly when the values
        // were computed, and both views are updated together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, poiModelName);
            es.zenritec.core.presentation.extensions.BindingExtensionKt.setViewBackground(this.backgroundView, poiModelBackgroundDataBackgroundRes, poiModelBackgroundDataOverlayRes);
        }
    }
    // bit 0: poi model changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
