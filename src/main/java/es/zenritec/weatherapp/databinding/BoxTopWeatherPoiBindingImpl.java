/*
 * Fills a weather card for one point of interest from a WeatherPoiBoxDisplayModel: the name, a
 * date value, the current temperature with its date, the min and max icon rows, and a two-drawable
 * background. Setting the model, directly or through setVariable with id 35, raises bit 0x1 and
 * asks for a rebind, and invalidateAll raises bit 0x2. executeBindings then takes and clears the
 * flags under the lock, unwraps the nested parts of the model with null checks, and writes every
 * bound view in one pass. onFieldChange always returns false, so after changing fields inside a
 * model, set the model again or call invalidateAll.
 */
package es.zenritec.weatherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;

import es.zenritec.core.presentation.extensions.BindingExtensionKt;
import es.zenritec.core.presentation.model.boxes.WeatherHomeTempDisplayModel;
import es.zenritec.core.presentation.model.boxes.WeatherPoiBoxDisplayModel;
import es.zenritec.core.presentation.model.customview.IconTextDisplayModel;
import es.zenritec.core.presentation.model.display.common.BackgroundDisplayModel;
import es.zenritec.core.presentation.view.customview.IconTextLayout;
import es.zenritec.weatherapp.R;

public class BoxTopWeatherPoiBindingImpl extends BoxTopWeatherPoiBinding {

    /**
     * Maps layout view ids to array slots 8 to 14. Every slot must stay below the size of 15
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.box_top_weather_poi_view_8, 8);
        sViewsWithIds.put(R.id.box_top_weather_poi_view_9, 9);
        sViewsWithIds.put(R.id.box_top_weather_poi_view_10, 10);
        sViewsWithIds.put(R.id.layout_at5, 11);
        sViewsWithIds.put(R.id.box_list_weather_poi_animation_view, 12);
        sViewsWithIds.put(R.id.box_top_weather_poi_view_13, 13);
        sViewsWithIds.put(R.id.box_top_weather_poi_subtitle, 14);
    }

    // 0x1L: poiBoxDisplayModel changed, 0x2L: full rebind requested
    public long mDirtyFlags = -1L;

    public BoxTopWeatherPoiBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns one view per slot. The private
        // constructor then casts that array and hands it to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private BoxTopWeatherPoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not in slot order. If the layout
        // changes, each cast must still match the view at its slot, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[6]
            , (LottieAnimationView) bindings[12]
            , (IconTextLayout) bindings[4]
            , (IconTextLayout) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags used to find the root and the seven views that executeBindings writes
        // to.
        this.dateValueText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.backgroundLayout.setTag(null);
        this.poiNameText.setTag(null);
        this.maxTemperatureIcon.setTag(null);
        this.minTemperatureIcon.setTag(null);
        this.temperatureText.setTag(null);
        this.temperatureDateText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and queues the first executeBindings, so the card is
        // filled even if no model is set. With a null model it gets null texts and drawable ids of
        // 0.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, which drops a pending 0x1 bit. That is harmless because
        // executeBindings treats both bits alike through the 0x3 mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field starts with.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 35 is the same id that setPoiBoxDisplayModel passes to notifyPropertyChanged. Any other
        // id returns false, so the caller learns this layout does not bind it.
        if (35 == variableId) {
            setPoiBoxDisplayModel((WeatherPoiBoxDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPoiBoxDisplayModel(WeatherPoiBoxDisplayModel PoiBoxDisplayModel) {
        // The field is written outside the lock. Only the flag update is synchronized, and
        // executeBindings reads the field after taking the flags.
        this.mPoiBoxDisplayModel = PoiBoxDisplayModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full rebind that is already queued is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // Only schedules executeBindings; the views keep their old values until it runs.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step. A setter that runs after this point sets
        // new bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dateValue = null;
        String poiName = null;
        IconTextDisplayModel minIcon = null;
        IconTextDisplayModel maxIcon = null;
        String temp = null;
        String date = null;
        int drawableCard = 0;
        int drawableOver = 0;
        WeatherPoiBoxDisplayModel poiBoxDisplayModel = this.mPoiBoxDisplayModel;

        // Either bit leads to a full recompute. For example, flags 0x2 masked with 0x3 give 0x2,
        // which is non-zero, so every value is read.
        if ((dirtyFlags & 0x3L) != 0) {
                WeatherHomeTempDisplayModel temperatureAndIcon = null;
                BackgroundDisplayModel background = null;

                // With a null model, every string stays null, both icon models stay null and both
                // drawable ids stay 0, which blanks the card.
                if (poiBoxDisplayModel != null) {
                    temperatureAndIcon = poiBoxDisplayModel.temperatureAndIcon;
                    dateValue = poiBoxDisplayModel.dateValue;
                    background = poiBoxDisplayModel.background;
                    poiName = poiBoxDisplayModel.poiName;
                }
                // A model without temperatureAndIcon still binds the name and date value, while
                // the temperature texts and icons are cleared.
                if (temperatureAndIcon != null) {
                    minIcon = temperatureAndIcon.minIcon;
                    maxIcon = temperatureAndIcon.maxIcon;
                    date = temperatureAndIcon.date;
                    temp = temperatureAndIcon.temp;
                }
                if (background != null) {
                    drawableCard = background.drawableCard;
                    drawableOver = background.drawableOver;
                }
        }
        // Uses the same mask as above, so the views are written exactly when their values were
        // recomputed, and all seven are written even if unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateValueText, dateValue);
            BindingExtensionKt.setBackground(this.backgroundLayout, drawableCard, drawableOver);
            TextViewBindingAdapter.setText(this.poiNameText, poiName);
            this.maxTemperatureIcon.setIconTextDisplayModel(maxIcon);
            this.minTemperatureIcon.setIconTextDisplayModel(minIcon);
            TextViewBindingAdapter.setText(this.temperatureText, temp);
            TextViewBindingAdapter.setText(this.temperatureDateText, date);
        }
    }
}
