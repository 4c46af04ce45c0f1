/*
 * Fills three location cells from three optional points of interest. Each setter stores its model,
 * marks its bit and requests a rebind. executeBindings then derives, for each POI, a title, the
 * name of the first region and a visibility, and pushes them into the matching included cell.
 * Invalidation, pending checks and the lifecycle owner cascade to all three cells. Because this
 * pass calls setTitle and setValue on the cells, each cell marks itself dirty and then binds in
 * the executeBindingsOn calls at the end.
 */
package es.zenritec.compare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.extensions.BindingExtensionKt;
import es.zenritec.core.presentation.model.display.common.PoiDisplayModel;
import es.zenritec.core.presentation.model.display.common.RegionDisplayModel;

import java.util.List;
import es.zenritec.compare.R;

public class ItemLocationWeatherPoiBindingImpl extends ItemLocationWeatherPoiBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root ConstraintLayout in slot 0 includes three copies of item_location_cell, bound
        // into slots 1, 2 and 3. The divider sits in slot 4, so 5 slots in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_location_cell", "item_location_cell", "item_location_cell"},
            new int[] {1, 2, 3},
            new int[] {es.zenritec.compare.R.layout.item_location_cell,
                es.zenritec.compare.R.layout.item_location_cell,
                es.zenritec.compare.R.layout.item_location_cell});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_location_weather_poi_divider, 4);
    }

    public ItemLocationWeatherPoiBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLocationWeatherPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (es.zenritec.compare.databinding.ItemLocationCellBinding) bindings[1]
            , (es.zenritec.compare.databinding.ItemLocationCellBinding) bindings[2]
            , (es.zenritec.compare.databinding.ItemLocationCellBinding) bindings[3]
            );
        // Registers each of the three cells as a child of this binding.
        setContainedBinding(this.firstCell);
        setContainedBinding(this.secondCell);
        setContainedBinding(this.thirdCell);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 6 alone forces all three POI blocks to run, because every mask in
                // executeBindings (0x48, 0x50, 0x60) includes 0x40.
                mDirtyFlags = 0x40L;
        }
        firstCell.invalidateAll();
        secondCell.invalidateAll();
        thirdCell.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the cells in order: first, second, third. Pending text in any one of them counts
        // as pending for the whole row.
        if (firstCell.hasPendingBindings()) {
            return true;
        }
        if (secondCell.hasPendingBindings()) {
            return true;
        }
        if (thirdCell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 27 selects secondPoi, 31 selects thirdPoi and 10 selects firstPoi. Any other
        // id returns false.
        if (27 == variableId) {
            setSecondPoi((es.zenritec.core.presentation.model.display.common.PoiDisplayModel) variable);
        }
        else if (31 == variableId) {
            setThirdPoi((es.zenritec.core.presentation.model.display.common.PoiDisplayModel) variable);
        }
        else if (10 == variableId) {
            setFirstPoi((es.zenritec.core.presentation.model.display.common.PoiDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSecondPoi(es.zenritec.core.presentation.model.display.common.PoiDisplayModel SecondPoi) {
        this.secondPoi = SecondPoi;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        
        }
        // Notifies observers of property 27 after the field and the 0x8 bit are set. The other two
        // setters follow the same pattern with their own bit and id.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public final void setThirdPoi(es.zenritec.core.presentation.model.display.common.PoiDisplayModel ThirdPoi) {
        this.thirdPoi = ThirdPoi;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public final void setFirstPoi(es.zenritec.core.presentation.model.display.common.PoiDisplayModel FirstPoi) {
        this.firstPoi = FirstPoi;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included cell gets the same owner as this binding.
        firstCell.setLifecycleOwner(lifecycleOwner);
        secondCell.setLifecycleOwner(lifecycleOwner);
        thirdCell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 go to helper methods, and field 2 is handled inline. Each marks one
        // of bits 0 to 2. No block in executeBindings tests those bits, so they only keep
        // hasPendingBindings true until the next pass clears them.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstCell(fieldId);
            case 1 :
                return onChangeSecondCell(fieldId);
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
    // field id 0: the whole included binding changed
    public final boolean onChangeFirstCell(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondCell(int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock. A setter that runs after
            // this point sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies, so a setter running mid-pass cannot swap a model between reading
        // its name and reading its regions.
        PoiDisplayModel secondPoi = this.secondPoi;
        PoiDisplayModel thirdPoi = this.thirdPoi;
        PoiDisplayModel firstPoi = this.firstPoi;
        boolean firstIsVisible = false;
        boolean secondIsVisible = false;
        java.lang.String secondName = null;
        java.lang.String secondRegionName = null;
        int thirdVisibility = 0;
        java.lang.String thirdName = null;
        java.lang.String thirdRegionName = null;
        java.lang.String firstName = null;
        java.lang.String firstRegionName = null;
        // The 0x48 mask combines the secondPoi bit (0x8) with the full-rebind bit (0x40).
        if ((dirtyFlags & 0x48L) != 0) {
            // A null second POI makes the cell hidden and leaves both its name and its region name
            // null.
            secondIsVisible = secondPoi != null;
            List<RegionDisplayModel> secondRegionList = null;
            if (secondPoi != null) {
                secondName = secondPoi.name;
                secondRegionList = secondPoi.regionList;
            }
            RegionDisplayModel secondRegion = null;
            if (secondRegionList != null) {
                // first region, or null when the list is empty
                secondRegion = ViewDataBinding.<RegionDisplayModel>getFromList(secondRegionList, 0);
            }
            if (secondRegion != null) {
                secondRegionName = secondRegion.name;
            }
        }
        // The 0x50 mask combines the thirdPoi bit (0x10) with 0x40. Unlike the other two cells,
        // the third cell's visibility is computed here as View.VISIBLE or View.GONE.
        if ((dirtyFlags & 0x50L) != 0) {
            List<RegionDisplayModel> thirdRegionList = null;
            if (thirdPoi != null) {
                thirdName = thirdPoi.name;
                thirdRegionList = thirdPoi.regionList;
            }
            boolean thirdIsPresent = thirdPoi != null;
            // This sets bit 8 (0x100) when the third POI is present, or bit 7 (0x80) when it is
            // absent, on the local copy only. No later mask tests either bit, so this does not
            // change what gets bound.
            dirtyFlags |= thirdIsPresent ? 0x100L : 0x80L;
            RegionDisplayModel thirdRegion = null;
            if (thirdRegionList != null) {
                // Takes the first region, as for the second POI.
                thirdRegion = ViewDataBinding.<RegionDisplayModel>getFromList(thirdRegionList, 0);
            }
            thirdVisibility = thirdIsPresent ? View.VISIBLE : View.GONE;
            if (thirdRegion != null) {
                thirdRegionName = thirdRegion.name;
            }
        }
        // The 0x60 mask combines the firstPoi bit (0x20) with 0x40. For example, a first POI named
        // "Park" with an empty region list gives firstName "Park" and firstRegion null.
        // firstRegionName stays null, and the cell is visible with no value text.
        if ((dirtyFlags & 0x60L) != 0) {
            firstIsVisible = firstPoi != null;
            List<RegionDisplayModel> firstRegionList = null;
            if (firstPoi != null) {
                firstRegionList = firstPoi.regionList;
                firstName = firstPoi.name;
            }
            RegionDisplayModel firstRegion = null;
            if (firstRegionList != null) {
                firstRegion = ViewDataBinding.<RegionDisplayModel>getFromList(firstRegionList, 0);
            }
            if (firstRegion != null) {
                firstRegionName = firstRegion.name;
            }
        }
        // The view updates reuse the same masks, so a cell is only touched when its own POI or a
        // full rebind is dirty. For example, flags of 0x20 after setFirstPoi skip the second and
        // third blocks.
        if ((dirtyFlags & 0x60L) != 0) {
            // firstIsVisible is false exactly when firstPoi is null.
            BindingExtensionKt.setVisible(this.firstCell.getRoot(), firstIsVisible);
            this.firstCell.setTitle(firstName);
            this.firstCell.setValue(firstRegionName);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            BindingExtensionKt.setVisible(this.secondCell.getRoot(), secondIsVisible);
            this.secondCell.setTitle(secondName);
            this.secondCell.setValue(secondRegionName);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The third cell receives the View.VISIBLE or View.GONE value computed above.
            this.thirdCell.getRoot().setVisibility(thirdVisibility);
            this.thirdCell.setTitle(thirdName);
            this.thirdCell.setValue(thirdRegionName);
        }
        // These calls come after the setters above, so the cells bind the titles and values just
        // pushed, in this same pass.
        executeBindingsOn(firstCell);
        executeBindingsOn(secondCell);
        executeBindingsOn(thirdCell);
    }
    // bits 0-2: included cells, bit 3: secondPoi, bit 4: thirdPoi, bit 5: firstPoi, bit 6: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
