/*
 * Runs one of three callbacks chosen by id, casting owner and value to the types that case
 * expects. Id 0 rebuilds the pager from a list of pages and restores the stored page. Id 1
 * schedules a tooltip toggle. Any other id writes a page model into a Bundle. The page-change
 * callback is kept per instance, so a rebuild made by the same instance can unregister the one it
 * added before.
 */
package es.zenritec.weatherapp.presentation.view.pager

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.google.gson.Gson

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.coretemp.presentation.extensions.showWithNoSwipe
import es.zenritec.coretemp.presentation.model.feature.homepager.HomePagerDisplayModel
import es.zenritec.weatherapp.presentation.viewmodel.HomePagerViewModel

class HomePagerLambda(val owner: Any, val id: Int) : Function1<Any?, Unit> {
    /**
     * The last callback this instance registered, kept so that each rebuild removes it before
     * adding another and page changes are not reported twice.
     */
    private var pageChangeCallback: HomePagerPageChangeCallback? = null

    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                val context = owner as HomePagerFragment
                val pages = value as List<HomePagerDisplayModel>
                if (pages.isNotEmpty()) {
                    // A new adapter is built only on first load or when the view model holds a poi
                    // id. Otherwise the existing adapter is kept, and only the page position below
                    // is applied.
                    if (context.binding.pager.adapter == null || context.viewModel.poiId.isNotNull()) {
                        val pagerAdapter =
                            HomePagerAdapter(
                                (context.activity?.lifecycle ?: context.viewLifecycleOwner.lifecycle),
                                context.childFragmentManager,
                                pages,
                                context.pageFragmentRefs
                            )
                        context.binding.pager.showWithNoSwipe(pagerAdapter, pages.size > 1, null)
                        pageChangeCallback?.let { previous ->
                            context.binding.pager.unregisterOnPageChangeCallback(previous)
                        }
                        pageChangeCallback = null
                        // isUserInputEnabled is read after showWithNoSwipe has run, so whatever
                        // that call sets decides whether a new callback is added. When no callback
                        // is added, the field stays null.
                        if (context.binding.pager.isUserInputEnabled) {
                            val callback = HomePagerPageChangeCallback(context, pages)
                            pageChangeCallback = callback
                            context.binding.pager.registerOnPageChangeCallback(callback)
                        }
                    }
                }
                // This also runs for an empty list. A stored value of -1 or below means there is
                // no page to restore, and the jump is made without smooth scrolling.
                if (context.viewModel.currentPage > -1) {
                    context.binding.pager.setCurrentItem(
                        context.viewModel.currentPage,
                        false)
                }

            }

            1 -> {
                val context = owner as HomePagerFragment
                if (value as Boolean) {
                    // The toggle is posted to the main thread 500 ms later, and a false value
                    // schedules nothing.
                    Handler(Looper.getMainLooper()).postDelayed(TooltipRunnable(context), 500L)
                }
            }

            else -> {
                val homePagerItem = owner as HomePagerDisplayModel
                val bundle = value as Bundle
                // The caller's Bundle is changed in place: the whole model is stored as JSON under
                // HOME_CONFIG_BUNDLE.
                bundle.putString("HOME_CONFIG_BUNDLE", Gson().toJson(homePagerItem))
            }
        }
    }
}
