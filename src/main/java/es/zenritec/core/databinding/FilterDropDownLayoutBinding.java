package es.zenritec.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FilterDropDownLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final DropDownLayoutBinding firstDropDown;
    public final DropDownLayoutBinding secondDropDown;
    public final TextView label;

    public FilterDropDownLayoutBinding(Object _bindingComponent, View _root
        , ConstraintLayout container, DropDownLayoutBinding firstDropDown, DropDownLayoutBinding secondDropDown
        , TextView label) {
        // Two observed fields, one per included drop down. onFieldChange treats 0 as the first and
        // 1 as the second.
        super(_bindingComponent, _root, 2);
        this.container = container;
        this.firstDropDown = firstDropDown;
        this.secondDropDown = secondDropDown;
        this.label = label;
    }
}
