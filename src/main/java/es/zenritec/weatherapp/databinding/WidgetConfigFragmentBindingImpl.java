/*
 * Binds the widget configuration screen. It nests three included layouts, each with its own
 * binding: a loading holder, location settings and appearance settings. The include table and the
 * id map together fill 17 slots, which the private constructor casts into the superclass and whose
 * child bindings it registers as contained. Invalidation, pending checks, lifecycle owner and
 * rebinds are forwarded to the three children in a fixed order. Changes reported by a child set
 * its own bit in mDirtyFlags.
 */
package es.zenritec.weatherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import es.zenritec.core.databinding.LoadingLayoutHolderBinding;
import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.tab.view.TabLayout;
import es.zenritec.weatherapp.R;

public class WidgetConfigFragmentBindingImpl extends WidgetConfigFragmentBinding  {

    /**
     * Sized to the same 17 slots as mapBindings. Each setIncludes call names the slot whose view
     * holds an included layout and the slot that receives its child binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 hosts the loading_layout_holder include, whose binding lands in slot 4. The next
        // two calls put the location config from slot 2 into slot 5, and the appearance config
        // from slot 3 into slot 6.
        sIncludes.setIncludes(1
            , new String[] {"loading_layout_holder"}
            , new int[] {4}
            , new int[] {es.zenritec.core.R.layout.loading_layout_holder});
        sIncludes.setIncludes(2
            , new String[] {"widget_location_config"}
            , new int[] {5}
            , new int[] {es.zenritec.weatherapp.R.layout.widget_location_config});
        sIncludes.setIncludes(3
            , new String[] {"widget_appearance_config"}
            , new int[] {6}
            , new int[] {es.zenritec.weatherapp.R.layout.widget_appearance_config});
        // Ids take slots 7 to 16, after the slots used by tagged views (0 to 3) and by child
        // bindings (4 to 6).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.ok_button_container, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.inner_container, 10);
        sViewsWithIds.put(R.id.inner_text, 11);
        sViewsWithIds.put(R.id.info_one_text, 12);
        sViewsWithIds.put(R.id.location_header, 13);
        sViewsWithIds.put(R.id.appearance_header, 14);
        sViewsWithIds.put(R.id.ok_button, 15);
        sViewsWithIds.put(R.id.bottom_sheet_logo, 16);
    }
    // Dirty flags: 0x1 loading holder, 0x2 location config, 0x4 appearance config, 0x8 full rebind
    public long mDirtyFlags = -1L;

    public WidgetConfigFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Passing sIncludes makes mapBindings create the child bindings for slots 4, 5 and 6
        // before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WidgetConfigFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (WidgetAppearanceConfigBinding) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[15]
            , (ConstraintLayout) bindings[1]
            , (LoadingLayoutHolderBinding) bindings[4]
            , (WidgetLocationConfigBinding) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (TabLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (MaterialCardView) bindings[14]
            , (BaseToolbar) bindings[7]
            );
        this.addAppearenceBtn.setTag(null);
        this.container.setTag(null);
        this.iconAdd.setTag(null);
        // Registers each included binding as contained by this one, so a child's rebind request is
        // routed through this parent.
        setContainedBinding(this.loadingLayoutHolder);
        setContainedBinding(this.locationConfigForFragment);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.widgetAppearance);
        setRootTag(root);
        // Runs after all three children are registered, because invalidateAll calls into each of
        // them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any partial bits set by onFieldChange are
                // replaced by the full-rebind bit 0x8.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so the executeBindingsOn calls that follow find
        // work pending in each child.
        loadingLayoutHolder.invalidateAll();
        locationConfigForFragment.invalidateAll();
        widgetAppearance.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if any child is, checked in the same order used by
        // invalidateAll and executeBindings.
        if (loadingLayoutHolder.hasPendingBindings()) {
            return true;
        }
        if (locationConfigForFragment.hasPendingBindings()) {
            return true;
        }
        if (widgetAppearance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any id without storing it, because this binding reads no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all three children so that each one observes under the same
        // lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayoutHolder.setLifecycleOwner(lifecycleOwner);
        locationConfigForFragment.setLifecycleOwner(lifecycleOwner);
        widgetAppearance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0 is the loading holder, 1 the location config and 2 the
        // appearance config. Any other id, or any fieldId other than 0, changes nothing and
        // returns false. For example, onFieldChange(2, x, 0) with flags at 0 leaves them at 0x4
        // and returns true, while onFieldChange(0, x, 3) leaves them untouched.
        switch (localFieldId) {
            case 0 :
                return onLoadingLayoutChanged(fieldId);
            case 1 :
                return onLocationConfigChanged(fieldId);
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
    /**
     * Only fieldId 0 marks the loading-holder bit, and ORing keeps any bits already set for the
     * other children.
     */
    public final boolean onLoadingLayoutChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onLoadingLayoutChanged, but sets bit 0x2.
     */
    public final boolean onLocationConfigChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change that arrives during the
            // child passes sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the order loading holder, location config,
        // appearance config.
        executeBindingsOn(loadingLayoutHolder);
        executeBindingsOn(locationConfigForFragment);
        executeBindingsOn(widgetAppearance);
    }
}
