package es.zenritec.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.view.customview.ImageInfoLayout;
import es.zenritec.core.presentation.view.customview.SearchBoxLayout;
import es.zenritec.filters.R;

/** View binding of filter_region_layout.xml for the region list: toolbar, search box, list and info image. */
public final class FilterRegionLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BaseToolbar filterToolbar;
    public final SearchBoxLayout searchBox;
    public final ComposeView composeView;
    public final ImageInfoLayout imageInfo;

    public FilterRegionLayoutBinding(ConstraintLayout rootView, BaseToolbar filterToolbar, SearchBoxLayout searchBox,
            ComposeView composeView, ImageInfoLayout imageInfo) {
        this.rootView = rootView;
        this.filterToolbar = filterToolbar;
        this.searchBox = searchBox;
        this.composeView = composeView;
        this.imageInfo = imageInfo;
    }

    public static FilterRegionLayoutBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.filter_region_layout, null, false);
        int i = R.id.filter_toolbar;
        BaseToolbar filterToolbar = (BaseToolbar) ViewBindings.findChildViewById(inflate, i);
        if (filterToolbar != null) {
            i = R.id.search_box;
            SearchBoxLayout searchBox = (SearchBoxLayout) ViewBindings.findChildViewById(inflate, i);
            if (searchBox != null) {
                i = R.id.compose_view;
                ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(inflate, i);
                if (composeView != null) {
                    i = R.id.image_info;
                    ImageInfoLayout imageInfo = (ImageInfoLayout) ViewBindings.findChildViewById(inflate, i);
                    if (imageInfo != null) {
                        return new FilterRegionLayoutBinding((ConstraintLayout) inflate, filterToolbar, searchBox, composeView, imageInfo);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
