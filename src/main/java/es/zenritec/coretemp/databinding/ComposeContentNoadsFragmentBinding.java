/*
 * Binds the layout for a compose content fragment without ads, holding only the root
 * ConstraintLayout, a ComposeView and a toolbar. inflate inflates with no parent and looks up the
 * compose view and then the toolbar. It throws a NullPointerException naming the first id it could
 * not find.
 */
package es.zenritec.coretemp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.pay.R;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;

public final class ComposeContentNoadsFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ComposeView content;
    public final BaseToolbar toolbar;

    public ComposeContentNoadsFragmentBinding(ConstraintLayout constraintLayout, ComposeView composeView, BaseToolbar baseToolbar) {
        this.rootView = constraintLayout;
        this.content = composeView;
        this.toolbar = baseToolbar;
    }

    public static ComposeContentNoadsFragmentBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(es.zenritec.coretemp.R.layout.compose_content_noads_fragment, null, false);
        // R.id.content comes from the imported R class; i is updated before each lookup so the
        // error names the missing view.
        int i = R.id.content;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(inflate, R.id.content);
        if (composeView != null) {
            i = es.zenritec.coretemp.R.id.base_toolbar;
            BaseToolbar baseToolbar = (BaseToolbar) ViewBindings.findChildViewById(inflate, es.zenritec.coretemp.R.id.base_toolbar);
            if (baseToolbar != null) {
                // The inflated root must be a ConstraintLayout or this cast fails.
                return new ComposeContentNoadsFragmentBinding((ConstraintLayout) inflate, composeView, baseToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
