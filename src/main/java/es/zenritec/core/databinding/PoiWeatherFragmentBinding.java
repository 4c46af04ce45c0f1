/*
 * Holds a fragment layout's views as final fields: three RecyclerViews, three ConstraintLayouts,
 * three plain spacer Views, a toolbar, two ad containers, two info layouts, a title text and a
 * nested ErrorLayoutHolderBinding. The constructor passes a local field count of 1 to
 * ViewDataBinding. This reserves one observed field, which the implementations use for the nested
 * error binding.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.core.presentation.view.customview.ActionImageInfoLayout;
import es.zenritec.core.presentation.view.customview.ImageInfoLayout;

public abstract class PoiWeatherFragmentBinding extends ViewDataBinding {

    public final AdManagerAdViewLayout adView;
    public final View appBarSpacer;
    public final MaterialTextView collapsingTextNavigationTitle;
    /**
     * This field holds a binding, not a view. The included error layout has its own
     * ViewDataBinding, and the implementations watch its changes as local field 0.
     */
    public final ErrorLayoutHolderBinding customLayoutError;
    public final ConstraintLayout detailLayout;
    public final ActionImageInfoLayout footer;
    public final View headerSpacer;
    public final ConstraintLayout highlightLayout;
    public final ConstraintLayout layoutNow;
    public final RecyclerView listTopDetails;
    public final RecyclerView listTopHighlight;
    public final ImageInfoLayout poiFeederImageInfoLayout;
    public final BaseToolbar toolbar;
    public final RecyclerView todayList;
    public final View topSpacer;
    public final FrameLayout weatherAdContainer;

    /**
     * The implementations pass the views in this parameter order, and all sixteen are stored
     * exactly as given.
     */
    public PoiWeatherFragmentBinding(Object _bindingComponent, View _root
        , AdManagerAdViewLayout adView
        , View appBarSpacer
        , MaterialTextView collapsingTextNavigationTitle
        , ErrorLayoutHolderBinding customLayoutError
        , ConstraintLayout detailLayout
        , ActionImageInfoLayout footer
        , View headerSpacer
        , ConstraintLayout highlightLayout
        , ConstraintLayout layoutNow
        , RecyclerView listTopDetails
        , RecyclerView listTopHighlight
        , ImageInfoLayout poiFeederImageInfoLayout
        , BaseToolbar toolbar
        , RecyclerView todayList
        , View topSpacer
        , FrameLayout weatherAdContainer
    ) {
        // One local field: the implementations assign slot 0 to customLayoutError and flag it
        // dirty when it changes.
        super(_bindingComponent, _root, 1);
        this.adView = adView;
        this.appBarSpacer = appBarSpacer;
        this.collapsingTextNavigationTitle = collapsingTextNavigationTitle;
        this.customLayoutError = customLayoutError;
        this.detailLayout = detailLayout;
        this.footer = footer;
        this.headerSpacer = headerSpacer;
        this.highlightLayout = highlightLayout;
        this.layoutNow = layoutNow;
        this.listTopDetails = listTopDetails;
        this.listTopHighlight = listTopHighlight;
        this.poiFeederImageInfoLayout = poiFeederImageInfoLayout;
        this.toolbar = toolbar;
        this.todayList = todayList;
        this.topSpacer = topSpacer;
        this.weatherAdContainer = weatherAdContainer;
    }
}
