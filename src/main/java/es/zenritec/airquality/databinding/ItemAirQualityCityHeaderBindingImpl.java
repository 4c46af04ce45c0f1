/*
 * Binds an AirQualityCityDisplayModel to the header TextView. setModel, or setVariable with id 9,
 * stores the model, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then copies the model's name into
 * headerText when either bit is set.
 */
package es.zenritec.airquality.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import es.zenritec.airquality.presentation.model.AirQualityCityDisplayModel;

public class ItemAirQualityCityHeaderBindingImpl extends ItemAirQualityCityHeaderBinding  {

    public ItemAirQualityCityHeaderBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots and no id table: slot 0 is the root and slot 1 the TextView, both found by
        // their tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemAirQualityCityHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        // Clears the layout tags so they are not mistaken for other data later.
        this.headerText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write the text even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since 0x2 alone already covers the whole layout.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted; a value of the wrong type fails the cast with ClassCastException
        // before anything is stored.
        if (9 == variableId) {
            setModel((AirQualityCityDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(AirQualityCityDisplayModel Model) {
        // The field is written before the dirty bit so the next executeBindings sees the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 9 changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together lets a setModel call during binding raise a fresh flag
            // and not be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelHeader = null;
        AirQualityCityDisplayModel model = mModel;

        // 0x3 covers both a model change and a full rebind; e.g. a fresh binding given a model
        // holds 0x2|0x1 = 0x3 and updates the text.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves modelHeader null, so the text is set to null.
                if (model != null) {
                    // read model.header
                    modelHeader = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, modelHeader);
        }
    }
    // 0x1L: model changed, 0x2L: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
