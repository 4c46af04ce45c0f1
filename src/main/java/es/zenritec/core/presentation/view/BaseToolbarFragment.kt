/*
 * Binds a screen with a toolbar to its view model's toolbar data, and loads ads only after that
 * data arrives. Each toolbar emission fills the BaseToolbar view, stores whether there is a
 * sponsor as an ad position percentage, loads the ads and, for some toolbar types, recolours the
 * ad containers. Because loadAdIfNeeded is emptied, ads depend on toolbar data arriving first. The
 * stored percentage feeds getAdPosition, and the toolbar's height feeds getStartIndex.
 */
package es.zenritec.core.presentation.view

import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import es.zenritec.core.R
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.core.presentation.extensions.*
import es.zenritec.core.presentation.listener.MainListener
import es.zenritec.core.presentation.model.customview.ToolbarType
import es.zenritec.core.presentation.viewmodel.BaseToolbarViewModel

abstract class BaseToolbarFragment<VM : BaseToolbarViewModel, DB : ViewDataBinding> :
    BaseFragment<VM, DB>() {

    /**
     * Reported by getAdPosition: 50 when the latest toolbar has a sponsor, otherwise 100; it stays
     * 100 until the first toolbar emission.
     */
    private var toolbarHeightPercent = 100

    abstract fun getToolbar(): BaseToolbar

    /**
     * Falls back to false when the hosting activity isn't a MainListener; the flag takes the
     * result of the location permission check.
     */
    override fun onBindingReady() {
        (viewModel as BaseToolbarViewModel).hasSponsorPermission = (activity as? MainListener)?.hasLocationPermission() ?: false
    }

    override fun startObserving() {
        super.startObserving()
        observe((viewModel as BaseToolbarViewModel).toolbarLiveDataCopy, viewLifecycleOwner) { toolbar ->
            getToolbar().setToolbarInfo(toolbar, {
                context?.let { ctx ->
                    val logoTextColor = toolbar.sponsor?.logoTextColor
                    if (logoTextColor != null) {
                        // A colour that can't be parsed counts as not matching
                        val sameColor = try {
                            Color.parseColor(logoTextColor) == ContextCompat.getColor(ctx, R.color.white)
                        } catch (e: Exception) {
                            false
                        }
                        if (sameColor) navigateDown()
                    }
                }
            }, { event ->
                event?.let {
                    sendEventTrack(it)
                }
            })
            toolbarHeightPercent = if (toolbar.sponsor.hasSponsor()) 50 else 100
            // The same load runs directly when context is null or runOnContext yields null;
            // exceptions go to Crashlytics instead of escaping the observer.
            context?.runOnContext {
                try {
                    loadMultiAd(getAdsConfig().adUnits)
                } catch (ex: Exception) {
                    Firebase.crashlytics.recordException(ex)
                }
            } ?: kotlin.run {
                try {
                    loadMultiAd(getAdsConfig().adUnits)
                } catch (ex: Exception) {
                    Firebase.crashlytics.recordException(ex)
                    Firebase.crashlytics.recordException(ex)
                }
            }
            toolbar.type?.let { type ->
                val darkTypes = listOf(ToolbarType.Settings, ToolbarType.SettingsHome, ToolbarType.PoiDetails)
                if (type in darkTypes) {
                    // 2130968997 is the theme colour attribute used as background
                    getToolbar().dataBinding.adContainerFirst.let { it.setBackgroundColor(it.context.getColorFromAttr(2130968997)) }
                    getToolbar().dataBinding.adContainerSecond.let {
                        it.setBackgroundColor(it.context.getColorFromAttr(2130968997))
                        it.setBackgroundColor(it.context.getColorFromAttr(2130968997))
                    }
                    getToolbar().dataBinding.adContainerThird.let { it.setBackgroundColor(it.context.getColorFromAttr(2130968997)) }
                    getToolbar().dataBinding.adContainerForth.let { it.setBackgroundColor(it.context.getColorFromAttr(2130968997)) }
                    getToolbar().dataBinding.adContainerFifth.let { it.setBackgroundColor(it.context.getColorFromAttr(2130968997)) }
                }
            }
        }
    }

    override fun stopObserving() {
        super.stopObserving()
        // Detaches both the toolbar and the sponsor LiveData from the view lifecycle owner.
        removeObservers(viewLifecycleOwner, listOf((viewModel as BaseToolbarViewModel).toolbarLiveDataCopy, (viewModel as BaseToolbarViewModel).sponsorLiveDataCopy))
    }

    /**
     * Final and empty, so subclasses can't restore the base loading; the toolbar observer does the
     * loading.
     */
    final override fun loadAdIfNeeded() {
        // Ads configuration must be done after populate the toolbar
    }

    final override fun getStartIndex(): Int {
        // Toolbar height minus 30 dp in pixels: 300 px at density 2.0 gives 300 - 60 = 240; with
        // no context the result is 0. The inner return exits the function directly.
        return context?.let {
            return getToolbar().height -
                    (it.getDensity() * 30).toInt()
        } ?: 0
    }

    final override fun getAdPosition(): Int {
        return toolbarHeightPercent
    }
}
