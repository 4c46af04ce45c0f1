/*
 * Shows a WeatherHomeBoxDisplayModel as texts, two icon-text rows and a two-colour background.
 * mapBindings fills 28 slots from the root. Slots 9 to 27 come from view ids, and slots 0 to 8
 * have no id entry, among them the root at 0 and the CoordinatorLayout at 1. Setting the model
 * raises dirty bit 0x1 and invalidateAll sets 0x2. executeBindings reads the model when either bit
 * is set and copies its fields into the views.
 */
package es.zenritec.weatherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import es.zenritec.core.presentation.extensions.BindingExtensionKt;
import es.zenritec.core.presentation.model.boxes.WeatherHomeBoxDisplayModel;
import es.zenritec.core.presentation.model.boxes.WeatherHomeTempDisplayModel;
import es.zenritec.core.presentation.model.customview.IconTextDisplayModel;
import es.zenritec.core.presentation.model.display.common.BackgroundDisplayModel;
import es.zenritec.core.presentation.view.customview.IconTextLayout;
import es.zenritec.weatherapp.R;

public class BoxTopWeatherHomeBindingImpl extends BoxTopWeatherHomeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.box_top_weather_home_linear_layout_9, 9);
        sViewsWithIds.put(R.id.box_top_weather_home_view_10, 10);
        sViewsWithIds.put(R.id.box_top_weather_home_image_view_11, 11);
        sViewsWithIds.put(R.id.box_top_weather_home_image_view_12, 12);
        sViewsWithIds.put(R.id.box_top_weather_home_image_view_13, 13);
        sViewsWithIds.put(R.id.box_top_weather_home_linear_layout_14, 14);
        sViewsWithIds.put(R.id.box_top_weather_home_image_view_15, 15);
        sViewsWithIds.put(R.id.box_top_weather_home_view_16, 16);
        sViewsWithIds.put(R.id.box_top_weather_home_lottie_animation_view_17, 17);
        sViewsWithIds.put(R.id.box_top_weather_home_view_18, 18);
        sViewsWithIds.put(R.id.box_top_weather_home_text_view_19, 19);
        sViewsWithIds.put(R.id.box_top_weather_home_view_20, 20);
        sViewsWithIds.put(R.id.box_top_weather_home_image_view_21, 21);
        sViewsWithIds.put(R.id.box_top_weather_home_text_view_22, 22);
        sViewsWithIds.put(R.id.box_top_weather_home_view_23, 23);
        sViewsWithIds.put(R.id.box_top_weather_home_image_view_24, 24);
        sViewsWithIds.put(R.id.box_top_weather_home_text_view_25, 25);
        sViewsWithIds.put(R.id.box_top_weather_home_recycler_view_26, 26);
        sViewsWithIds.put(R.id.box_top_weather_home_space_27, 27);
    }
    public final CoordinatorLayout mboundView1;

    public BoxTopWeatherHomeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 28 is the size of the binding array: the highest index used, 27, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private BoxTopWeatherHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go by slot, so a view of another type at a given slot in the layout makes
        // construction fail with ClassCastException.
        super(bindingComponent, root
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[15]
            , (TextView) bindings[2]
            , (ImageView) bindings[24]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[26]
            , (LottieAnimationView) bindings[17]
            , (IconTextLayout) bindings[4]
            , (IconTextLayout) bindings[5]
            , (Space) bindings[27]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[21]
            , (TextView) bindings[22]
            );
        // Clears the tag on every view that executeBindings writes to, plus the root, once
        // mapBindings has used those tags to locate them.
        this.box.setTag(null);
        this.boxAtvCity.setTag(null);
        this.boxAtvDate.setTag(null);
        this.boxAtvLocationRegion.setTag(null);
        this.boxAtvRegion.setTag(null);
        this.boxAtvWindVal.setTag(null);
        this.boxAtvWindZone.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass. If no model is set by the time that
        // pass runs, it writes null texts and colours 0.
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
        // 34 is the same id that setBoxDisplayModel passes to notifyPropertyChanged. Any other id
        // returns false so the caller knows it was not handled.
        if (34 == variableId) {
            setBoxDisplayModel((WeatherHomeBoxDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBoxDisplayModel(WeatherHomeBoxDisplayModel BoxDisplayModel) {
        this.mBoxDisplayModel = BoxDisplayModel;
        synchronized(this) {
            // OR-ing 0x1 keeps a pending 0x2 from invalidateAll intact.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 34 are notified before the rebind is scheduled. Setting the same
        // model again still marks it dirty, because no equality check is made.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a model set during this pass
            // raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if the field changes
        // meanwhile.
        WeatherHomeBoxDisplayModel boxDisplayModel = mBoxDisplayModel;
        String boxDisplayModelTitle = null;
        WeatherHomeTempDisplayModel boxDisplayModelData = null;
        String boxDisplayModelWeatherText = null;
        String boxDisplayModelData2Temperature2 = null;
        IconTextDisplayModel boxDisplayModelData2IconMin = null;
        BackgroundDisplayModel boxDisplayModelBackground = null;
        String boxDisplayModelSubtitle = null;
        IconTextDisplayModel boxDisplayModelData2IconMax = null;
        String boxDisplayModelData2Temperature1 = null;
        int boxDisplayModelBackgroundStartColor = 0;
        int boxDisplayModelBackgroundEndColor = 0;

        // Mask 0x3 covers both bits: 0x1 from setBoxDisplayModel gives 0x1 & 0x3 = 1, and 0x2 from
        // invalidateAll gives 2. Either is nonzero, and so is the all-ones start value.
        if ((dirtyFlags & 0x3L) != 0) {

                if (boxDisplayModel != null) {
                    // read boxDisplayModel.title
                    boxDisplayModelTitle = boxDisplayModel.title;
                    // read boxDisplayModel.data
                    boxDisplayModelData = boxDisplayModel.data;
                    // read boxDisplayModel.weatherText
                    boxDisplayModelWeatherText = boxDisplayModel.weatherText;
                    // read boxDisplayModel.subtitle
                    boxDisplayModelSubtitle = boxDisplayModel.subtitle;
                    // read boxDisplayModel.background
                    boxDisplayModelBackground = boxDisplayModel.background;
                }

                // If the model or its background is null, both colours stay 0, and
                // setViewBackground receives 0 and 0.
                if (boxDisplayModelBackground != null) {
                    boxDisplayModelBackgroundStartColor = boxDisplayModelBackground.startColor;
                    boxDisplayModelBackgroundEndColor = boxDisplayModelBackground.endColor;
                }

                // A model whose data is null still binds title, subtitle and weather text, while
                // both temperatures and both icon models stay null.
                if (boxDisplayModelData != null) {
                    // read boxDisplayModel.data.temperature2
                    boxDisplayModelData2Temperature2 = boxDisplayModelData.temperature2;
                    // read boxDisplayModel.data.iconMin
                    boxDisplayModelData2IconMin = boxDisplayModelData.iconMin;
                    // read boxDisplayModel.data.iconMax
                    boxDisplayModelData2IconMax = boxDisplayModelData.iconMax;
                    // read boxDisplayModel.data.temperature1
                    boxDisplayModelData2Temperature1 = boxDisplayModelData.temperature1;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // box shows the subtitle, boxAtvCity the title, boxAtvDate the weather text,
            // boxAtvLocationRegion the max icon, boxAtvRegion the min icon, boxAtvWindVal
            // temperature2 and boxAtvWindZone temperature1.
            TextViewBindingAdapter.setText(this.box, boxDisplayModelSubtitle);
            TextViewBindingAdapter.setText(this.boxAtvCity, boxDisplayModelTitle);
            TextViewBindingAdapter.setText(this.boxAtvDate, boxDisplayModelWeatherText);
            this.boxAtvLocationRegion.setIconTextDisplayModel(boxDisplayModelData2IconMax);
            this.boxAtvRegion.setIconTextDisplayModel(boxDisplayModelData2IconMin);
            TextViewBindingAdapter.setText(this.boxAtvWindVal, boxDisplayModelData2Temperature2);
            TextViewBindingAdapter.setText(this.boxAtvWindZone, boxDisplayModelData2Temperature1);
            // The gradient is applied to the CoordinatorLayout at slot 1, not to the root.
            BindingExtensionKt.setViewBackground(this.mboundView1, boxDisplayModelBackgroundStartColor, boxDisplayModelBackgroundEndColor);
        }
    }

    /**
     * All bits start set, so the binding counts as pending until the first pass, even before
     * invalidateAll overwrites the flags with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
