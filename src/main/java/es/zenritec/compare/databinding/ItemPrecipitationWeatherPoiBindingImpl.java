/*
 * Implements the weather row binding by locating views into 22 slots, wiring eight included cell
 * bindings as children and pushing the three DayOrHourDisplayModel variables into those children.
 * Each setter stores its model, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears the flags, recomputes only the sections whose bits are set, hands the
 * values to the child bindings and finally makes every child run its own pending bindings.
 * Secondary data goes to the first precipitation and wind pair, tertiary to the second pair, and
 * primary to the third pair and the summary text.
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

import es.zenritec.compare.BR;
import es.zenritec.compare.R;
import es.zenritec.compare.presentation.model.DayOrHourDisplayModel;
import es.zenritec.core.presentation.extensions.BindingExtensionKt;
import es.zenritec.core.presentation.model.customview.IconDisplayModel;
import es.zenritec.core.presentation.model.customview.PrecipitationDisplayModel;
import es.zenritec.core.presentation.model.customview.WindDirection;
import es.zenritec.core.presentation.model.customview.WindDisplayModel;

public class ItemPrecipitationWeatherPoiBindingImpl extends ItemPrecipitationWeatherPoiBinding {

    /**
     * Tells mapBindings which included layouts sit in which container. Each setIncludes call names
     * the container slot, the included layout and the slot where its child binding is stored; for
     * example, the item_precipitation_cell inside slot 2 lands in slot 11. Containers 6 and 9 hold
     * item_no_data_cell layouts, which are stored in slots 15 and 18.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by a binding tag, each mapped to its slot in the
     * bindings array (10, 19, 20 and 21).
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(2, new String[]{"item_precipitation_cell"}, new int[]{11}, new int[]{R.layout.item_precipitation_cell});
        sIncludes.setIncludes(3, new String[]{"item_wind_cell"}, new int[]{12}, new int[]{R.layout.item_wind_cell});
        sIncludes.setIncludes(4, new String[]{"item_precipitation_cell"}, new int[]{13}, new int[]{R.layout.item_precipitation_cell});
        sIncludes.setIncludes(5, new String[]{"item_wind_cell"}, new int[]{14}, new int[]{R.layout.item_wind_cell});
        sIncludes.setIncludes(6, new String[]{"item_no_data_cell"}, new int[]{15}, new int[]{R.layout.item_no_data_cell});
        sIncludes.setIncludes(7, new String[]{"item_precipitation_cell"}, new int[]{16}, new int[]{R.layout.item_precipitation_cell});
        sIncludes.setIncludes(8, new String[]{"item_wind_cell"}, new int[]{17}, new int[]{R.layout.item_wind_cell});
        sIncludes.setIncludes(9, new String[]{"item_no_data_cell"}, new int[]{18}, new int[]{R.layout.item_no_data_cell});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separatorView, 10);
        sViewsWithIds.put(R.id.layoutThree, 19);
        sViewsWithIds.put(R.id.layoutFour, 20);
        sViewsWithIds.put(R.id.layoutSeven, 21);
    }

    /**
     * Child bindings of the two no-data cells. They are kept only in this class and receive no
     * variables, but they take part in invalidation, lifecycle forwarding and the final
     * executeBindingsOn calls so they stay in step with the row.
     */
    public final ItemNoDataCellBinding mboundView15;
    public final ItemNoDataCellBinding mboundView18;
    // Bits 0x1-0x20: contained cell bindings, 0x40-0x100: model variables, 0x200: invalidate all.
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns a 22-element array. It uses sIncludes and
     * sViewsWithIds to place each view or included binding at its slot, and the private
     * constructor then casts those slots.
     */
    public ItemPrecipitationWeatherPoiBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ItemPrecipitationWeatherPoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base field expects, so the slot numbers here must
        // match sIncludes and sViewsWithIds. For example, precipitationCellOne takes slot 13, the
        // item_precipitation_cell included in container slot 4, and summaryText takes slot 1.
        // After the fields are stored, the tags used to locate views are cleared and every child
        // binding is registered with setContainedBinding.
        super(bindingComponent, root, (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[6], (ItemPrecipitationCellBinding) bindings[13], (ConstraintLayout) bindings[4], (ItemWindCellBinding) bindings[14], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[9], (ItemPrecipitationCellBinding) bindings[16], (ConstraintLayout) bindings[7], (ItemWindCellBinding) bindings[17], (ConstraintLayout) bindings[8], (ItemPrecipitationCellBinding) bindings[11], (ConstraintLayout) bindings[2], (TextView) bindings[1], (ItemWindCellBinding) bindings[12], (ConstraintLayout) bindings[3], (View) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView15 = (ItemNoDataCellBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView18 = (ItemNoDataCellBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.layoutEight.setTag(null);
        setContainedBinding(this.precipitationCellOne);
        this.layoutFive.setTag(null);
        this.layoutFour.setTag(null);
        this.layoutPrecipitationOne.setTag(null);
        this.layoutWindOne.setTag(null);
        setContainedBinding(this.precipitationCellThree);
        setContainedBinding(this.precipitationCellTwo);
        this.layoutSeven.setTag(null);
        this.layoutSix.setTag(null);
        this.layoutTwo.setTag(null);
        this.summaryText.setTag(null);
        setContainedBinding(this.windCellOne);
        setContainedBinding(this.windCellThree);
        setContainedBinding(this.windCellTwo);
        setRootTag(root);
        // Runs last because it calls invalidateAll on every child stored above. Its 0x200 bit
        // makes the first executeBindings fill all three sections.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces rather than ORs the flags. 0x200 is part of each section mask (0x240, 0x280,
        // 0x300), so this bit alone makes every section recompute, and any pending child bits are
        // overwritten.
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        // Each child binding keeps its own flags, so each one is invalidated separately.
        // requestRebind then schedules executeBindings for this binding.
        precipitationCellOne.invalidateAll();
        precipitationCellThree.invalidateAll();
        precipitationCellTwo.invalidateAll();
        windCellOne.invalidateAll();
        windCellThree.invalidateAll();
        windCellTwo.invalidateAll();
        mboundView15.invalidateAll();
        mboundView18.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The own flags are read under the same lock the setters use. The children are then asked
        // one by one, and the first one with pending work ends the check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (precipitationCellOne.hasPendingBindings()) {
            return true;
        }
        if (precipitationCellThree.hasPendingBindings()) {
            return true;
        }
        if (precipitationCellTwo.hasPendingBindings()) {
            return true;
        }
        if (windCellOne.hasPendingBindings()) {
            return true;
        }
        if (windCellThree.hasPendingBindings()) {
            return true;
        }
        if (windCellTwo.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Routes generic variable ids to the typed setters, using the ids those setters pass to
        // notifyPropertyChanged. Any other id returns false, and a non-null value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (27 == variableId) {
            setSecondaryModel((DayOrHourDisplayModel) variable);
        } else if (31 == variableId) {
            setTertiaryModel((DayOrHourDisplayModel) variable);
        } else if (10 == variableId) {
            setPrimaryModel((DayOrHourDisplayModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all eight child bindings after the base class stores it, so
        // the cells follow the row's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        precipitationCellThree.setLifecycleOwner(lifecycleOwner);
        windCellThree.setLifecycleOwner(lifecycleOwner);
        precipitationCellOne.setLifecycleOwner(lifecycleOwner);
        windCellOne.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        precipitationCellTwo.setLifecycleOwner(lifecycleOwner);
        windCellTwo.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setSecondaryModel(DayOrHourDisplayModel SecondaryModel) {
        this.mSecondaryModel = SecondaryModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void setTertiaryModel(DayOrHourDisplayModel TertiaryModel) {
        this.mTertiaryModel = TertiaryModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void setPrimaryModel(DayOrHourDisplayModel PrimaryModel) {
        this.mPrimaryModel = PrimaryModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWindCellOne(fieldId);
            case 1:
                return onChangePrecipitationCellOne(fieldId);
            case 2:
                return onChangeWindCellTwo(fieldId);
            case 3:
                return onChangePrecipitationCellTwo(fieldId);
            case 4:
                return onChangeWindCellThree(fieldId);
            case 5:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Sets bit 0x1 for local field 0. Any field id other than BR._all is left unmarked and
     * reported as unhandled, and the next four helpers follow the same rule.
     */
    public final boolean onChangeWindCellOne(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePrecipitationCellOne(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeWindCellTwo(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePrecipitationCellTwo(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeWindCellThree(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes mDirtyFlags under the lock before anything is read. A setter that runs
        // during binding therefore sets a fresh bit for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model field is read once into a local, so the whole pass uses one consistent set of
        // models even if a setter replaces a field meanwhile.
        DayOrHourDisplayModel secondaryModel = mSecondaryModel;
        DayOrHourDisplayModel tertiaryModel = mTertiaryModel;
        DayOrHourDisplayModel primaryModel = mPrimaryModel;

        // Defaults used when a model or one of its parts is null: visibility false or 0, null
        // texts and icon, and a wind angle of 0.
        boolean secondaryModelVisible = false;
        IconDisplayModel secondaryModelIcon = null;
        String secondaryModelPrecipitationText = null;
        String secondaryModelPrecipitationProbability = null;
        String secondaryModelWindTitle = null;
        String secondaryModelWindSubtitle = null;
        int secondaryModelWindDirectionAngle = 0;

        int tertiaryModelVisibility = 0;
        IconDisplayModel tertiaryModelIcon = null;
        String tertiaryModelPrecipitationText = null;
        String tertiaryModelPrecipitationProbability = null;
        String tertiaryModelWindTitle = null;
        String tertiaryModelWindSubtitle = null;
        int tertiaryModelWindDirectionAngle = 0;

        boolean primaryModelVisible = false;
        String primaryModelSummary = null;
        IconDisplayModel primaryModelIcon = null;
        String primaryModelPrecipitationText = null;
        String primaryModelPrecipitationProbability = null;
        String primaryModelWindTitle = null;
        String primaryModelWindSubtitle = null;
        int primaryModelWindDirectionAngle = 0;

        // Recomputes the secondary values when bit 0x40 or the invalidate-all bit 0x200 is set.
        // Each level is null-checked, so a model without precipitation leaves both precipitation
        // texts null while its icon and wind are still read.
        if ((dirtyFlags & 0x240L) != 0) {
            PrecipitationDisplayModel secondaryModelPrecipitation = null;
            WindDisplayModel secondaryModelWind = null;
            WindDirection secondaryModelWindDirection = null;

            secondaryModelVisible = secondaryModel != null;
            if (secondaryModel != null) {
                // read secondaryModel.precipitation
                secondaryModelPrecipitation = secondaryModel.precipitation;
                // read secondaryModel.icon
                secondaryModelIcon = secondaryModel.icon;
                // read secondaryModel.wind
                secondaryModelWind = secondaryModel.wind;
            }
            if (secondaryModelPrecipitation != null) {
                secondaryModelPrecipitationProbability = secondaryModelPrecipitation.prob;
                secondaryModelPrecipitationText = secondaryModelPrecipitation.text;
            }
            if (secondaryModelWind != null) {
                secondaryModelWindTitle = secondaryModelWind.title;
                // The wind cell's subtitle is taken from the units field.
                secondaryModelWindSubtitle = secondaryModelWind.units;
                secondaryModelWindDirection = secondaryModelWind.direction;
            }
            // The arrow angle comes from the direction's getValue(). With no wind or no direction
            // it stays 0.
            if (secondaryModelWindDirection != null) {
                secondaryModelWindDirectionAngle = secondaryModelWindDirection.getValue();
            }
        }
        // Tertiary section, run for bit 0x80 or 0x200. Unlike the other two sections, it turns the
        // model's presence into a View visibility constant directly.
        if ((dirtyFlags & 0x280L) != 0) {
            PrecipitationDisplayModel tertiaryModelPrecipitation = null;
            WindDisplayModel tertiaryModelWind = null;
            WindDirection tertiaryModelWindDirection = null;

            if (tertiaryModel != null) {
                // read tertiaryModel.icon
                tertiaryModelIcon = tertiaryModel.icon;
                // read tertiaryModel.precipitation
                tertiaryModelPrecipitation = tertiaryModel.precipitation;
                // read tertiaryModel.wind
                tertiaryModelWind = tertiaryModel.wind;
            }
            boolean tertiaryModelNotNull = tertiaryModel != null;
            if ((dirtyFlags & 0x280L) != 0) {
                if (tertiaryModelNotNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if (tertiaryModelPrecipitation != null) {
                tertiaryModelPrecipitationText = tertiaryModelPrecipitation.text;
                tertiaryModelPrecipitationProbability = tertiaryModelPrecipitation.prob;
            }
            if (tertiaryModelWind != null) {
                tertiaryModelWindDirection = tertiaryModelWind.direction;
                tertiaryModelWindSubtitle = tertiaryModelWind.units;
                tertiaryModelWindTitle = tertiaryModelWind.title;
            }
            // A null tertiary model gives GONE, so the second cells take no space in the layout.
            tertiaryModelVisibility = tertiaryModelNotNull ? View.VISIBLE : View.GONE;
            if (tertiaryModelWindDirection != null) {
                tertiaryModelWindDirectionAngle = tertiaryModelWindDirection.getValue();
            }
        }
        // Primary section, run for bit 0x100 or 0x200. It is the only section that also reads the
        // summary text.
        if ((dirtyFlags & 0x300L) != 0) {
            PrecipitationDisplayModel primaryModelPrecipitation = null;
            WindDisplayModel primaryModelWind = null;
            WindDirection primaryModelWindDirection = null;

            primaryModelVisible = primaryModel != null;
            if (primaryModel != null) {
                // read primaryModel.summary
                primaryModelSummary = primaryModel.summary;
                // read primaryModel.precipitation
                primaryModelPrecipitation = primaryModel.precipitation;
                // read primaryModel.icon
                primaryModelIcon = primaryModel.icon;
                // read primaryModel.wind
                primaryModelWind = primaryModel.wind;
            }
            if (primaryModelPrecipitation != null) {
                primaryModelPrecipitationProbability = primaryModelPrecipitation.prob;
                primaryModelPrecipitationText = primaryModelPrecipitation.text;
            }
            if (primaryModelWind != null) {
                primaryModelWindSubtitle = primaryModelWind.units;
                primaryModelWindTitle = primaryModelWind.title;
                primaryModelWindDirection = primaryModelWind.direction;
            }
            if (primaryModelWindDirection != null) {
                primaryModelWindDirectionAngle = primaryModelWindDirection.getValue();
            }
        }

        // Views are written only after all three sections are computed. The secondary icon feeds
        // both the precipitation cell's iconModel and the wind cell's icon. The precipitation text
        // and probability become the cell's first and second text.
        if ((dirtyFlags & 0x240L) != 0) {
            BindingExtensionKt.setVisible(precipitationCellOne.getRoot(), secondaryModelVisible);
            precipitationCellOne.setIconModel(secondaryModelIcon);
            precipitationCellOne.setFirstText(secondaryModelPrecipitationText);
            precipitationCellOne.setSecondText(secondaryModelPrecipitationProbability);
            BindingExtensionKt.setVisible(windCellOne.getRoot(), secondaryModelVisible);
            windCellOne.setWindDirection(secondaryModelWindDirectionAngle);
            windCellOne.setIcon(secondaryModelIcon);
            windCellOne.setSubtitle(secondaryModelWindSubtitle);
            windCellOne.setTitle(secondaryModelWindTitle);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Applies the precomputed VISIBLE or GONE constant straight to each root view instead
            // of going through setVisible.
            precipitationCellTwo.getRoot().setVisibility(tertiaryModelVisibility);
            precipitationCellTwo.setIconModel(tertiaryModelIcon);
            precipitationCellTwo.setFirstText(tertiaryModelPrecipitationText);
            precipitationCellTwo.setSecondText(tertiaryModelPrecipitationProbability);
            windCellTwo.getRoot().setVisibility(tertiaryModelVisibility);
            windCellTwo.setWindDirection(tertiaryModelWindDirectionAngle);
            windCellTwo.setIcon(tertiaryModelIcon);
            windCellTwo.setSubtitle(tertiaryModelWindSubtitle);
            windCellTwo.setTitle(tertiaryModelWindTitle);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The primary model also fills summaryText, and a null summary is passed through as it
            // is.
            BindingExtensionKt.setVisible(precipitationCellThree.getRoot(), primaryModelVisible);
            precipitationCellThree.setIconModel(primaryModelIcon);
            precipitationCellThree.setFirstText(primaryModelPrecipitationText);
            precipitationCellThree.setSecondText(primaryModelPrecipitationProbability);
            TextViewBindingAdapter.setText(this.summaryText, primaryModelSummary);
            BindingExtensionKt.setVisible(windCellThree.getRoot(), primaryModelVisible);
            windCellThree.setWindDirection(primaryModelWindDirectionAngle);
            windCellThree.setIcon(primaryModelIcon);
            windCellThree.setSubtitle(primaryModelWindSubtitle);
            windCellThree.setTitle(primaryModelWindTitle);
        }
        // Runs every child's pending bindings synchronously, including the no-data cells that
        // receive no values here. This makes the values set above reach the child views within the
        // same pass.
        executeBindingsOn(precipitationCellOne);
        executeBindingsOn(precipitationCellThree);
        executeBindingsOn(precipitationCellTwo);
        executeBindingsOn(windCellOne);
        executeBindingsOn(windCellThree);
        executeBindingsOn(windCellTwo);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView18);
    }
}
