/*
 * Binds the compose content fragment layout. inflate builds the view tree, checks that each
 * required child exists, and keeps the root, ad separator, ad view, compose view, no-connection
 * error layout, success area and toolbar as fields. Lookups run one after another, and the first
 * missing id stops the chain and is named in a NullPointerException. getRoot returns the root
 * ConstraintLayout.
 */
package es.zenritec.coretemp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.pay.R;

import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.coretemp.presentation.view.customview.ActionImageInfoLayout;

public final class ComposeContentFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View headerView;
    public final AdManagerAdViewLayout adView;
    public final ComposeView composeView;
    public final ActionImageInfoLayout errorNoConnection;
    public final ConstraintLayout successContent;
    public final BaseToolbar toolbar;

    /**
     * Parameter order differs from field order: the first View becomes headerView, and the root is
     * the third argument, after the ComposeView.
     */
    public ComposeContentFragmentBinding(View view, ComposeView composeView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AdManagerAdViewLayout adManagerAdViewLayout, BaseToolbar baseToolbar, ActionImageInfoLayout actionImageInfoLayout) {
        this.rootView = constraintLayout;
        this.headerView = view;
        this.adView = adManagerAdViewLayout;
        this.composeView = composeView;
        this.errorNoConnection = actionImageInfoLayout;
        this.successContent = constraintLayout2;
        this.toolbar = baseToolbar;
    }

    public static ComposeContentFragmentBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller has to add getRoot to its
        // container.
        View inflate = layoutInflater.inflate(es.zenritec.coretemp.R.layout.compose_content_fragment, null, false);
        // i always holds the id being looked up, so the exception at the end names the first view
        // that was missing.
        int i = es.zenritec.coretemp.R.id.ad_separator;
        View findChildViewById = ViewBindings.findChildViewById(inflate, es.zenritec.coretemp.R.id.ad_separator);
        if (findChildViewById != null) {
            i = es.zenritec.coretemp.R.id.compose_content_fragment_ad_manager_ad_view_layout_v1;
            View findChildViewById2 = ViewBindings.findChildViewById(inflate, es.zenritec.coretemp.R.id.compose_content_fragment_ad_manager_ad_view_layout_v1);
            if (findChildViewById2 != null) {
                AdManagerAdViewLayout adManagerAdViewLayout = (AdManagerAdViewLayout) findChildViewById2;
                // This id comes from the imported R class, not the coretemp one used by the other
                // lookups here.
                i = R.id.content;
                ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(inflate, R.id.content);
                if (composeView != null) {
                    i = es.zenritec.coretemp.R.id.compose_content_fragment_divider;
                    View findChildViewById3 = ViewBindings.findChildViewById(inflate, es.zenritec.coretemp.R.id.compose_content_fragment_divider);
                    if (findChildViewById3 != null) {
                        // bind throws if the divider lacks its own child view, so a broken divider
                        // also makes inflation fail here.
                        DividerViewBinding.bind(findChildViewById3);
                        i = es.zenritec.coretemp.R.id.action_image_info_layout;
                        ActionImageInfoLayout actionImageInfoLayout = (ActionImageInfoLayout) ViewBindings.findChildViewById(inflate, es.zenritec.coretemp.R.id.action_image_info_layout);
                        if (actionImageInfoLayout != null) {
                            i = es.zenritec.coretemp.R.id.success_content;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, es.zenritec.coretemp.R.id.success_content);
                            if (constraintLayout != null) {
                                i = es.zenritec.coretemp.R.id.base_toolbar;
                                BaseToolbar baseToolbar = (BaseToolbar) ViewBindings.findChildViewById(inflate, es.zenritec.coretemp.R.id.base_toolbar);
                                if (baseToolbar != null) {
                                    // The root is cast to ConstraintLayout, so a layout whose root
                                    // is another type fails here with a ClassCastException.
                                    return new ComposeContentFragmentBinding(findChildViewById, composeView, (ConstraintLayout) inflate, constraintLayout, adManagerAdViewLayout, baseToolbar, actionImageInfoLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the id held in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
