/*
 * Binds the sw380dp variant of the precipitation-and-wind layout, with the same slot table and
 * behaviour as the default variant. mapBindings fills a five-slot array, and the constructor hands
 * the four views to the base class. The single dirty flag is set on invalidation and cleared on
 * each pass, and nothing is bound from variables or observed fields.
 */
package es.zenritec.weather.databinding;

import android.view.View;
import es.zenritec.weather.R;

public class ItemPrecipitationWindLayoutBindingSw380dpImpl extends ItemPrecipitationWindLayoutBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the id table: icons at 1 and 2, texts at 3 and 4. Slot 0 is left for the
        // root.
        sViewsWithIds.put(R.id.precipitation_icon, 1);
        sViewsWithIds.put(R.id.wind_icon, 2);
        sViewsWithIds.put(R.id.precipitation_text, 3);
        sViewsWithIds.put(R.id.wind_text, 4);
    }

    public ItemPrecipitationWindLayoutBindingSw380dpImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots and no include table, so only the root and these four views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemPrecipitationWindLayoutBindingSw380dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is this class's only flag bit, so assigning it here gives the same state as
                // setting it with OR.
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
        // Reports success for every id, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing is done under the same lock that invalidateAll and hasPendingBindings use,
            // so a concurrent check sees either the old value or the cleared one.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
