/*
 * Extends BaseFragment's observe and remove cycle with the view model's toolbar display, and
 * places ads and layout offsets relative to the toolbar. On resume it sets the view model's
 * toolbar visibility flag before the base resume runs.
 */
package es.zenritec.coretemp.presentation.view

import androidx.viewbinding.ViewBinding
import es.zenritec.core.presentation.extensions.getDensity
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.extensions.removeObservers
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel

abstract class BaseToolbarFragment<VM : BaseToolbarViewModel, VB : ViewBinding> :
    BaseFragment<VM, VB>() {
    abstract val toolbar: BaseToolbar

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.toolbarDisplay.observeData(viewLifecycleOwner) { display ->
            // The toolbar shows the title the view model sets: its own text or its type's.
            toolbar.dataBinding.title.text = (display?.type as? ToolbarType.Custom)?.customTitle
                ?: display?.type?.titleResId?.let { getString(it) }
        }
    }

    /**
     * Left empty, so no default ad is loaded by this class.
     */
    override fun loadDefaultAd() {
    }

    /**
     * Ads sit at toolbarHeight, which stays 100 unless changed.
     */
    override val adPosition: Int get() = toolbarHeight


    /**
     * Toolbar height minus 30 dp in pixels: a 168 px toolbar at density 3.0 gives 168 - 90 = 78;
     * it is 0 when detached.
     */
    override val layoutOffset: Int get() = context?.let { toolbar.height - (it.getDensity() * 30).toInt() } ?: 0

    override fun removeObservers() {
        super.removeObservers()
        viewModel.run {
            // sponsor is removed here too, though this class does not observe it.
            viewLifecycleOwner.removeObservers(
                listOf(
                    toolbarDisplay,
                    sponsor
                )
            )
        }
    }

    override fun onResume() {
        // Set before super.onResume so the base resume sees the updated flag; true only when the
        // activity is a MainListener reporting it is at the tab root.
        viewModel.isToolbarVisible = (activity as? MainListener)?.isAtTabRoot() == true

        super.onResume()
    }

    var toolbarHeight = 100
}
