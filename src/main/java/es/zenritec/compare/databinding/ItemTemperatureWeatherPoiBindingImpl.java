/*
 * Binds up to three day-or-hour weather models into a row of temperature cells and a summary line.
 * Each model setter stores the model, sets its own dirty bit and asks for a rebind.
 * executeBindings then snapshots and clears the flags, builds text only for models whose bit (or
 * the full-invalidation bit 0x40) is set, and feeds that text into the included cell bindings.
 * Last, it runs the included bindings. The no-data cells only get invalidation, lifecycle and
 * execution passed down to them. Every read and write of mDirtyFlags takes the instance lock.
 */
package es.zenritec.compare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;


import es.zenritec.compare.presentation.model.DayOrHourDisplayModel;
import es.zenritec.core.presentation.extensions.BindingExtensionKt;
import es.zenritec.core.presentation.model.customview.IconDisplayModel;
import es.zenritec.core.presentation.model.display.common.TemperatureDisplayModel;
import es.zenritec.compare.R;

public class ItemTemperatureWeatherPoiBindingImpl extends ItemTemperatureWeatherPoiBinding {

    /**
     * Included layouts per parent slot: the root (slot 0) holds a temperature cell at slot 7,
     * slots 2 and 4 hold temperature cells at 8 and 10, and slots 3 and 5 hold no-data cells at 9
     * and 11; 12 is the total slot count and must equal the count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"item_temperature_cell"},
            new int[] {7},
            new int[] {R.layout.item_temperature_cell});
        sIncludes.setIncludes(2, 
            new String[] {"item_temperature_cell"},
            new int[] {8},
            new int[] {R.layout.item_temperature_cell});
        sIncludes.setIncludes(3, 
            new String[] {"item_no_data_cell"},
            new int[] {9},
            new int[] {R.layout.item_no_data_cell});
        sIncludes.setIncludes(4, 
            new String[] {"item_temperature_cell"},
            new int[] {10},
            new int[] {R.layout.item_temperature_cell});
        sIncludes.setIncludes(5, 
            new String[] {"item_no_data_cell"},
            new int[] {11},
            new int[] {R.layout.item_no_data_cell});
        sViewsWithIds = new SparseIntArray();
        // The spacer has an id but no expression, so it is only located and stored in slot 6.
        sViewsWithIds.put(R.id.top_spacer, 6);
    }
    /**
     * These no-data cell bindings receive no variables; they are kept so invalidation, lifecycle
     * and execution can reach them.
     */
    public final ItemNoDataCellBinding mboundView3;
    public final ItemNoDataCellBinding mboundView5;

    public ItemTemperatureWeatherPoiBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills a 12-entry array indexed by the slot
        // numbers declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTemperatureWeatherPoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the base constructor's parameter order, e.g. slot 1 is
        // the summary TextView and slot 6 the spacer.
        super(bindingComponent, root
            , (ItemTemperatureCellBinding) bindings[7]
            , (ItemTemperatureCellBinding) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ItemTemperatureCellBinding) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[6]
            );
        // Registers each included binding with this one as its container before any binding runs.
        setContainedBinding(this.firstTemperatureCell);
        setContainedBinding(this.secondTemperatureCell);
        // Clears the layout tags that mapping used to find these views.
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        setContainedBinding(this.thirdTemperatureCell);
        this.layoutThree.setTag(null);
        this.layoutFour.setTag(null);
        this.summaryText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (ItemNoDataCellBinding) bindings[9];
        setContainedBinding(this.mboundView3);
        this.mboundView5 = (ItemNoDataCellBinding) bindings[11];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        // Runs last so that the first executeBindings sees every section as dirty.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of each section mask (0x48, 0x50, 0x60), so a full invalidation
                // recomputes all three models. It also replaces the initial all-ones value.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so their views refresh in the same pass.
        firstTemperatureCell.invalidateAll();
        secondTemperatureCell.invalidateAll();
        mboundView3.invalidateAll();
        thirdTemperatureCell.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each contained binding in turn; one pending child
            // is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstTemperatureCell.hasPendingBindings()) {
            return true;
        }
        if (secondTemperatureCell.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (thirdTemperatureCell.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is forwarded to all five contained bindings so they observe the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        firstTemperatureCell.setLifecycleOwner(owner);
        secondTemperatureCell.setLifecycleOwner(owner);
        mboundView3.setLifecycleOwner(owner);
        thirdTemperatureCell.setLifecycleOwner(owner);
        mboundView5.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each variable id routes to one setter, and an unknown id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (27 == variableId) {
            setSecondaryModel((DayOrHourDisplayModel) variable);
        }
        else if (31 == variableId) {
            setTertiaryModel((DayOrHourDisplayModel) variable);
        }
        else if (10 == variableId) {
            setPrimaryModel((DayOrHourDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSecondaryModel(DayOrHourDisplayModel SecondaryModel) {
        // The field is written before the flag and the rebind, so the next executeBindings reads
        // the new model.
        this.mSecondaryModel = SecondaryModel;
        synchronized(this) {
            // Bit 0x8 is matched by the secondary mask 0x48 in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public final void setTertiaryModel(DayOrHourDisplayModel TertiaryModel) {
        this.mTertiaryModel = TertiaryModel;
        synchronized(this) {
            // Bit 0x10 is matched by the tertiary mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public final void setPrimaryModel(DayOrHourDisplayModel PrimaryModel) {
        this.mPrimaryModel = PrimaryModel;
        synchronized(this) {
            // Bit 0x20 is matched by the primary mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to the first cell, 1 to the second and 2 to bit 0x4. Only fieldId 0
        // marks a bit; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstTemperatureCell(fieldId);
            case 1 :
                return onChangeSecondTemperatureCell(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeFirstTemperatureCell(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondTemperatureCell(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under one lock, so a setter that runs during binding leaves
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DayOrHourDisplayModel secondaryModel = mSecondaryModel;
        DayOrHourDisplayModel tertiaryModel = mTertiaryModel;
        DayOrHourDisplayModel primaryModel = mPrimaryModel;

        // Nonzero when the secondary bit 0x8 or the full-invalidation bit 0x40 is set.
        long secondaryDirty = dirtyFlags & 0x48L;
        boolean secondaryModelIsNotNull;
        TemperatureDisplayModel secondaryTemperature;
        Integer secondaryMin;
        String secondaryUnit;
        boolean secondaryMinIsNull;
        boolean secondaryMaxIsNull;
        IconDisplayModel secondaryIcon;
        String secondaryMaxText;
        // In the else branch the locals are placeholders; they never reach a view because the
        // apply step tests the same mask.
        if (secondaryDirty != 0L) {
            secondaryModelIsNotNull = secondaryModel != null;
            if (secondaryModel != null) {
                secondaryTemperature = secondaryModel.temperature;
                secondaryIcon = secondaryModel.icon;
            } else {
                secondaryIcon = null;
                secondaryTemperature = null;
            }
            Integer secondaryMax;
            if (secondaryTemperature != null) {
                secondaryMin = secondaryTemperature.min;
                secondaryUnit = secondaryTemperature.units;
                secondaryMax = secondaryTemperature.max;
            } else {
                secondaryMax = null;
                secondaryMin = null;
                secondaryUnit = null;
            }
            secondaryMinIsNull = secondaryMin == null;
            secondaryMaxIsNull = secondaryMax == null;
            // Java concatenation turns a null part into the text null; e.g. max 25 with units "º"
            // gives "25º".
            secondaryMaxText = "" + secondaryMax + secondaryUnit;
            // Without a minimum the plain value is shown instead
            if (secondaryMinIsNull) {
                // Bit 0x1000 later selects building the text from the actual temperature, 0x800
                // from the minimum. These bits live only in the local copy and are never stored
                // back.
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        } else {
            secondaryMinIsNull = false;
            secondaryModelIsNotNull = false;
            secondaryMaxIsNull = false;
            secondaryIcon = null;
            secondaryMaxText = null;
            secondaryMin = null;
            secondaryUnit = null;
            secondaryTemperature = null;
        }

        long tertiaryDirty = dirtyFlags & 0x50L;
        TemperatureDisplayModel tertiaryTemperature;
        String tertiaryUnit;
        Integer tertiaryMin;
        boolean tertiaryMinIsNull;
        String tertiaryMaxText;
        int tertiaryVisibility;
        boolean tertiaryMaxIsNull;
        if (tertiaryDirty != 0L) {
            boolean tertiaryModelIsNotNull = tertiaryModel != null;
            dirtyFlags |= tertiaryModelIsNotNull ? 0x4000L : 0x2000L;
            if (tertiaryModel != null) {
                tertiaryTemperature = tertiaryModel.temperature;
            } else {
                tertiaryTemperature = null;
            }
            // When there is no tertiary model the third cell is hidden with GONE, set straight on
            // its root view.
            tertiaryVisibility = tertiaryModelIsNotNull ? View.VISIBLE : View.GONE;
            Integer tertiaryMax;
            if (tertiaryTemperature != null) {
                tertiaryMax = tertiaryTemperature.max;
                tertiaryUnit = tertiaryTemperature.units;
                tertiaryMin = tertiaryTemperature.min;
            } else {
                tertiaryMin = null;
                tertiaryMax = null;
                tertiaryUnit = null;
            }
            tertiaryMaxIsNull = tertiaryMax == null;
            tertiaryMaxText = "" + tertiaryMax + tertiaryUnit;
            tertiaryMinIsNull = tertiaryMin == null;
            if (tertiaryMinIsNull) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        } else {
            // 0 equals View.VISIBLE, but it is never applied because the apply step is gated by
            // the same mask.
            tertiaryVisibility = 0;
            tertiaryMaxIsNull = false;
            tertiaryMinIsNull = false;
            tertiaryTemperature = null;
            tertiaryMin = null;
            tertiaryMaxText = null;
            tertiaryUnit = null;
        }

        // Nonzero when the primary bit 0x20 or the full-invalidation bit 0x40 is set.
        long primaryDirty = dirtyFlags & 0x60L;
        boolean primaryMinIsNull;
        boolean primaryModelIsNotNull;
        boolean primaryMaxIsNull;
        TemperatureDisplayModel primaryTemperature;
        String primaryUnit;
        String primaryMaxText;
        IconDisplayModel primaryIcon;
        Integer primaryMin;
        String weatherSummaryText;
        if (primaryDirty != 0L) {
            primaryModelIsNotNull = primaryModel != null;
            if (primaryModel != null) {
                // The summary text comes only from the primary model.
                weatherSummaryText = primaryModel.summary;
                primaryTemperature = primaryModel.temperature;
                primaryIcon = primaryModel.icon;
            } else {
                primaryIcon = null;
                primaryTemperature = null;
                weatherSummaryText = null;
            }
            Integer primaryMax;
            if (primaryTemperature != null) {
                primaryMax = primaryTemperature.max;
                primaryUnit = primaryTemperature.units;
                primaryMin = primaryTemperature.min;
            } else {
                primaryMax = null;
                primaryUnit = null;
                primaryMin = null;
            }
            primaryMaxIsNull = primaryMax == null;
            primaryMaxText = "" + primaryMax + primaryUnit;
            primaryMinIsNull = primaryMin == null;
            if (primaryMinIsNull) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        } else {
            primaryMinIsNull = false;
            primaryModelIsNotNull = false;
            primaryMaxIsNull = false;
            primaryMin = null;
            weatherSummaryText = null;
            primaryIcon = null;
            primaryTemperature = null;
            primaryMaxText = null;
            primaryUnit = null;
        }

        // Each variant is built only when its selector bit was set above, otherwise it is null.
        // E.g. a tertiary min of null sets 0x400, so actual 18 with units "º" gives "18º".
        String tertiaryValueText = (dirtyFlags & 0x400L) != 0L ? "" + (tertiaryTemperature != null ? tertiaryTemperature.actual : null) + tertiaryUnit : null;
        String secondaryMinText = (dirtyFlags & 0x800L) != 0L ? "" + secondaryMin + secondaryUnit : null;
        String tertiaryMinText = (dirtyFlags & 0x200L) != 0L ? "" + tertiaryMin + tertiaryUnit : null;
        String secondaryValueText = (dirtyFlags & 0x1000L) != 0L ? "" + (secondaryTemperature != null ? secondaryTemperature.actual : null) + secondaryUnit : null;
        String primaryMinText = (dirtyFlags & 0x80L) != 0L ? "" + primaryMin + primaryUnit : null;
        String primaryValueText = (dirtyFlags & 0x100L) != 0L ? "" + (primaryTemperature != null ? primaryTemperature.actual : null) + primaryUnit : null;

        // A null minimum picks the actual-value text, otherwise the minimum text. E.g. primary min
        // 12 with units "º" sets 0x80, giving "12º".
        String primaryText = primaryDirty != 0L ? (primaryMinIsNull ? primaryValueText : primaryMinText) : null;
        String tertiaryText = tertiaryDirty != 0L ? (tertiaryMinIsNull ? tertiaryValueText : tertiaryMinText) : null;
        String secondaryText = secondaryDirty != 0L ? (secondaryMinIsNull ? secondaryValueText : secondaryMinText) : null;

        // Each block touches only the cell whose model section was dirty; the summary text is
        // refreshed with the primary section.
        if (primaryDirty != 0L) {
            BindingExtensionKt.setVisible(this.firstTemperatureCell.getRoot(), primaryModelIsNotNull);
            // showDetail receives whether the maximum is null.
            this.firstTemperatureCell.setShowDetail(primaryMaxIsNull);
            this.firstTemperatureCell.setIconModel(primaryIcon);
            this.firstTemperatureCell.setFirstText(primaryText);
            this.firstTemperatureCell.setSecondText(primaryMaxText);
            TextViewBindingAdapter.setText(this.summaryText, weatherSummaryText);
        }
        if (secondaryDirty != 0L) {
            BindingExtensionKt.setVisible(this.secondTemperatureCell.getRoot(), secondaryModelIsNotNull);
            this.secondTemperatureCell.setShowDetail(secondaryMaxIsNull);
            this.secondTemperatureCell.setIconModel(secondaryIcon);
            this.secondTemperatureCell.setFirstText(secondaryText);
            this.secondTemperatureCell.setSecondText(secondaryMaxText);
        }
        if (tertiaryDirty != 0L) {
            // The third cell gets visibility and texts but no icon, unlike the first two.
            this.thirdTemperatureCell.getRoot().setVisibility(tertiaryVisibility);
            this.thirdTemperatureCell.setShowDetail(tertiaryMaxIsNull);
            this.thirdTemperatureCell.setFirstText(tertiaryText);
            this.thirdTemperatureCell.setSecondText(tertiaryMaxText);
        }
        // Children run after their variables are set, so they render this pass's values in the
        // same pass.
        executeBindingsOn(firstTemperatureCell);
        executeBindingsOn(secondTemperatureCell);
        executeBindingsOn(mboundView3);
        executeBindingsOn(thirdTemperatureCell);
        executeBindingsOn(mboundView5);
    }
    /**
     * Starts as all ones; the constructor's invalidateAll overwrites it with 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
