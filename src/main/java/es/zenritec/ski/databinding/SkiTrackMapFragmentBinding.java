package es.zenritec.ski.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.ski.R;

/**
 * View binding of ski_track_map_fragment (the ski trail map): its toolbar and the web view the map is
 * loaded in.
 */
public final class SkiTrackMapFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BaseToolbar skiTrackMapToolbar;
    public final WebView skiTrackMapWebView;

    public SkiTrackMapFragmentBinding(ConstraintLayout rootView, BaseToolbar skiTrackMapToolbar, WebView skiTrackMapWebView) {
        this.rootView = rootView;
        this.skiTrackMapToolbar = skiTrackMapToolbar;
        this.skiTrackMapWebView = skiTrackMapWebView;
    }

    /**
     * A missing view throws NullPointerException naming its resource.
     */
    public static SkiTrackMapFragmentBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.ski_track_map_fragment, null, false);
        BaseToolbar toolbar = ViewBindings.findChildViewById(root, R.id.ski_track_map_toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ski_track_map_toolbar)));
        }
        WebView webView = ViewBindings.findChildViewById(root, R.id.ski_track_map_web_view);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ski_track_map_web_view)));
        }
        return new SkiTrackMapFragmentBinding((ConstraintLayout) root, toolbar, webView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
