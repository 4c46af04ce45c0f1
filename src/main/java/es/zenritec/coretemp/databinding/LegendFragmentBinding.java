package es.zenritec.coretemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.zenritec.coretemp.R;
import es.zenritec.core.presentation.adapter.holder.BaseToolbar;

public final class LegendFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final BaseToolbar legendToolbar;
    public final ComposeView composeView;

    public LegendFragmentBinding(LinearLayout rootView, BaseToolbar legendToolbar, ComposeView composeView) {
        this.rootView = rootView;
        this.legendToolbar = legendToolbar;
        this.composeView = composeView;
    }

    public static LegendFragmentBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.legend_fragment, null, false);
        int i = R.id.legend_toolbar;
        BaseToolbar legendToolbar = (BaseToolbar) ViewBindings.findChildViewById(inflate, i);
        if (legendToolbar != null) {
            i = R.id.compose_view;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(inflate, i);
            if (composeView != null) {
                return new LegendFragmentBinding((LinearLayout) inflate, legendToolbar, composeView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
