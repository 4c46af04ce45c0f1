package es.zenritec.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.filters.R;

/** View binding of filter_layout.xml for the filters screen: its toolbar and its compose view. */
public final class FilterLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BaseToolbar filterToolbar;
    public final ComposeView composeFilter;

    public FilterLayoutBinding(ConstraintLayout rootView, BaseToolbar filterToolbar, ComposeView composeFilter) {
        this.rootView = rootView;
        this.filterToolbar = filterToolbar;
        this.composeFilter = composeFilter;
    }

    public static FilterLayoutBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.filter_layout, null, false);
        int i = R.id.filter_toolbar;
        BaseToolbar filterToolbar = (BaseToolbar) ViewBindings.findChildViewById(inflate, i);
        if (filterToolbar != null) {
            i = R.id.compose_filter;
            ComposeView composeFilter = (ComposeView) ViewBindings.findChildViewById(inflate, i);
            if (composeFilter != null) {
                return new FilterLayoutBinding((ConstraintLayout) inflate, filterToolbar, composeFilter);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
