/*
 * Binds a weather POI list box. Of the 22 views handed to the superclass, only the name text and
 * the background view change with the poiModel variable. The public constructor maps 27 slots from
 * the root, clears tags on the root, nameText and backgroundView, and marks the binding dirty.
 * setPoiModel, called directly or through setVariable with id 8, stores the model, sets bit 0x1
 * and requests a rebind. executeBindings then reads and clears the flags under the lock on this,
 * reads the name and the background resource ids from the model, and writes them to the two views.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import es.zenritec.core.presentation.extensions.BindingExtensionKt;
import es.zenritec.core.presentation.model.boxes.WeatherListPoiDisplayModel;
import es.zenritec.core.presentation.model.display.common.BackgroundDisplayModel;
import es.zenritec.core.R;

public class BoxListWeatherPoiBindingImpl extends BoxListWeatherPoiBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0, 1 and 2 have no entry in this table; the rest map one id to one slot, from 3 to
        // 26.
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

    public BoxListWeatherPoiBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count of 27 covers the highest slot used, 26, plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private BoxListWeatherPoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these 22 casts must match the superclass constructor; several neighbours
        // share a type, so a swap would still compile but bind the wrong field.
        super(bindingComponent, root
            , (MaterialCardView) bindings[3]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (ConstraintLayout) bindings[19]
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
        // These views are not kept; the casts still check their types.
        ConstraintLayout layoutAt24 = (ConstraintLayout) bindings[24];
        ConstraintLayout layoutAt20 = (ConstraintLayout) bindings[20];
        ConstraintLayout layoutAt8 = (ConstraintLayout) bindings[8];
        ConstraintLayout layoutAt5 = (ConstraintLayout) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        // The all-ones initial flags become 0x2, which still matches the 0x3 mask, so the first
        // bind runs even before a model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id but 8 returns false and leaves the model unchanged.
        if (8 == variableId) {
            setPoiModel((WeatherListPoiDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPoiModel(WeatherListPoiDisplayModel poiModel) {
        this.poiModel = poiModel;
        synchronized(this) {
            // ORing keeps a pending 0x2 set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setPoiModel call after this point sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BackgroundDisplayModel poiModelBackgroundData = null;
        String poiModelName = null;
        // The model is read once into a local, so the code below sees a single model even if
        // setPoiModel runs meanwhile.
        WeatherListPoiDisplayModel poiModel = this.poiModel;
        int poiModelBackgroundDataBackgroundRes = 0;
        int poiModelBackgroundDataOverlayRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves the name null and both resource ids 0, and those values are
                // still written to the views below.
                if (poiModel != null) {
                    // read poiModel.backgroundData
                    poiModelBackgroundData = poiModel.backgroundData;
                    // read poiModel.name
                    poiModelName = poiModel.name;
                }


                // A model without backgroundData still sets its name but passes 0 for both
                // resource ids.
                if (poiModelBackgroundData != null) {
                    // read poiModel.backgroundData.backgroundRes
                    poiModelBackgroundDataBackgroundRes = poiModelBackgroundData.backgroundRes;
                    // read poiModel.backgroundData.overlayRes
                    poiModelBackgroundDataOverlayRes = poiModelBackgroundData.overlayRes;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a model named Cala with backgroundRes A and overlayRes B sets the text to
            // Cala and calls setViewBackground(backgroundView, A, B).
            TextViewBindingAdapter.setText(this.nameText, poiModelName);
            BindingExtensionKt.setViewBackground(this.backgroundView, poiModelBackgroundDataBackgroundRes, poiModelBackgroundDataOverlayRes);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
