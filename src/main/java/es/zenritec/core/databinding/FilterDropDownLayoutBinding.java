/*
 * Base binding for a filter layout that nests two drop-down layouts, exposing the container, both
 * DropDownLayoutBinding children and a label. The municipality and province fields are second
 * names for container, firstDropDown and secondDropDown, and point at the same objects. The static
 * inflate goes through DataBindingUtil, which returns the binding for the filter_drop_down_layout
 * resource.
 */
package es.zenritec.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.R;

public abstract class FilterDropDownLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final DropDownLayoutBinding firstDropDown;
    public final DropDownLayoutBinding secondDropDown;
    public final TextView label;

    /**
     * The names DropdownHolder reads: the municipality container and picker (the include inside
     * the container) and the province picker (the include under the root).
     */
    public final ConstraintLayout filterItemMunicipalityContainer;
    public final DropDownLayoutBinding filterItemMunicipalityLayout;
    public final DropDownLayoutBinding filterItemProvinceLayout;

    public FilterDropDownLayoutBinding(Object _bindingComponent, View _root
        , ConstraintLayout container, DropDownLayoutBinding firstDropDown, DropDownLayoutBinding secondDropDown
        , TextView label) {
        // Declares two observable local fields; the implementation's onFieldChange treats ids 0
        // and 1 as the first and second drop-downs.
        super(_bindingComponent, _root, 2);
        this.container = container;
        this.firstDropDown = firstDropDown;
        this.secondDropDown = secondDropDown;
        this.label = label;
        // These alias assignments reuse the objects above, so reading either name gives the same
        // view or binding.
        this.filterItemMunicipalityContainer = container;
        this.filterItemMunicipalityLayout = firstDropDown;
        this.filterItemProvinceLayout = secondDropDown;
    }

    @NonNull
    public static FilterDropDownLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.filter_drop_down_layout, root, attachToRoot);
    }
}
