/*
 * Binds one meteogram entry from a MeteogramDetailsDisplayModel. Setting the model through
 * setMeteogramDetails or setVariable marks a dirty bit and schedules a pass. executeBindings then
 * reads the temperature, hour and wind values with null checks and writes them into five views.
 * The views sit in a 17-slot array filled by mapBindings. The dirty flags are the state shared by
 * the setter, invalidateAll, hasPendingBindings and the pass, and each read and write of them in
 * these methods happens under the binding's own lock.
 */
package es.zenritec.weather.databinding;

import android.view.View;
import es.zenritec.weather.R;

public class MeteogramItemBindingImpl extends es.zenritec.weather.databinding.MeteogramItemBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 16 come from ids. Slots 1 to 5, and the root at slot 0, are located by
        // mapBindings without this table.
        sViewsWithIds.put(R.id.meteogram_info_layout_view_2, 6);
        sViewsWithIds.put(R.id.meteogram_item_view_7, 7);
        sViewsWithIds.put(R.id.meteogram_item_view_8, 8);
        sViewsWithIds.put(R.id.meteogram_item_text_view_9, 9);
        sViewsWithIds.put(R.id.meteogram_item_view_10, 10);
        sViewsWithIds.put(R.id.meteogram_item_constraint_layout_11, 11);
        sViewsWithIds.put(R.id.meteogram_item_lottie_animation_view_12, 12);
        sViewsWithIds.put(R.id.meteogram_item_view_13, 13);
        sViewsWithIds.put(R.id.meteogram_item_constraint_layout_14, 14);
        sViewsWithIds.put(R.id.meteogram_item_text_view_15, 15);
        sViewsWithIds.put(R.id.meteogram_item_image_view_16, 16);
    }

    public MeteogramItemBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 17 is one more than the highest slot index used, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private MeteogramItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags of the views that executeBindings writes to, once they have been
        // collected.
        this.windDirectionImage.setTag(null);
        this.windTitleText.setTag(null);
        this.windUnitsText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.timeText.setTag(null);
        this.temperatureText.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first pass writes every view even if no model has been
        // set. With a null model, the texts receive null and the image gets drawable id 0.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything. It replaces a pending 0x1, and the pass
                // treats both bits alike through the mask 0x3.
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
        // 9: meteogramDetails variable id
        if (9 == variableId) {
            // A value of another type fails the cast with ClassCastException. A null value is
            // accepted, and the pass then hands null to each text view.
            setMeteogramDetails((es.zenritec.weather.presentation.model.MeteogramDetailsDisplayModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMeteogramDetails(es.zenritec.weather.presentation.model.MeteogramDetailsDisplayModel MeteogramDetails) {
        // The field is written outside the lock; only the flag update below is synchronized.
        this.mMeteogramDetails = MeteogramDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 9, the same id that setVariable routes here, so listeners on this
        // binding see the change.
        notifyPropertyChanged(9);
        // Schedules executeBindings instead of writing the views immediately, so several sets
        // before the next frame are applied in one pass.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and reset in one locked step, so a set that arrives during the pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String meteogramDetailsWindTitle = null;
        java.lang.String meteogramDetailsTemperature = null;
        es.zenritec.coretemp.presentation.model.customview.WindDisplayModel meteogramDetailsWind = null;
        java.lang.String meteogramDetailsWindUnits = null;
        // Snapshot of the model; the rest of the pass reads this local, not the field.
        es.zenritec.weather.presentation.model.MeteogramDetailsDisplayModel meteogramDetails = mMeteogramDetails;
        java.lang.String meteogramDetailsTime = null;
        es.zenritec.core.presentation.model.customview.WindDirection meteogramDetailsWindDirection = null;
        int meteogramDetailsWindDirectionDrawableId = 0;

        // The mask 0x3 covers the model bit 0x1 and the invalidate-all bit 0x2, and either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is null-checked before going deeper. A null model leaves all strings
                // null and the drawable id at 0.
                if (meteogramDetails != null) {
                    // read meteogramDetails.temperature
                    meteogramDetailsTemperature = meteogramDetails.getTemperature();
                    // read meteogramDetails.wind
                    meteogramDetailsWind = meteogramDetails.getWind();
                    // read meteogramDetails.time
                    meteogramDetailsTime = meteogramDetails.getHour();
                }


                // A model with a null wind still supplies the temperature and hour, while the
                // three wind values stay at null or 0.
                if (meteogramDetailsWind != null) {
                    // read meteogramDetails.wind.units
                    meteogramDetailsWindUnits = meteogramDetailsWind.getUnits();
                    // read meteogramDetails.wind.title
                    meteogramDetailsWindTitle = meteogramDetailsWind.getTitle();
                    // read meteogramDetails.wind.direction
                    meteogramDetailsWindDirection = meteogramDetailsWind.getDirection();
                }


                // The image's drawable id comes from getValue on the direction; a null direction
                // leaves it at 0.
                if (meteogramDetailsWindDirection != null) {
                    // read meteogramDetails.wind.direction.drawableId
                    meteogramDetailsWindDirectionDrawableId = meteogramDetailsWindDirection.getValue();
                }
        }
        // Uses the same mask as above, so values are written only in passes where they were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives 0 whenever the model, the wind or the direction is missing.
            es.zenritec.core.presentation.extensions.BindingExtensionKt.setImageDrawableOrDefault(this.windDirectionImage, meteogramDetailsWindDirectionDrawableId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windTitleText, meteogramDetailsWindTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windUnitsText, meteogramDetailsWindUnits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureText, meteogramDetailsTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, meteogramDetailsTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meteogramDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
