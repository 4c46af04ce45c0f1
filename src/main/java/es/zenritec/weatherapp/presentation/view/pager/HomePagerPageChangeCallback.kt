/*
 * Reacts to swipes on the home pager: while scrolling off the first page with location permission
 * granted it jumps straight to page 1, and on each page selection it records the swipe flag,
 * analytics and the current page in the view model. The view model's currentPage and isFirstLoad
 * carry state between callbacks.
 */
package es.zenritec.weatherapp.presentation.view.pager

import androidx.viewpager2.widget.ViewPager2

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import es.zenritec.coretemp.presentation.analytics.AnalyticsHelper
import es.zenritec.coretemp.presentation.analytics.model.EventType
import es.zenritec.coretemp.presentation.analytics.model.IntelligentEventDisplayModel
import es.zenritec.coretemp.presentation.model.feature.homepager.HomePagerDisplayModel

class HomePagerPageChangeCallback(
    private val fragment: HomePagerFragment,
    private val homePagerDisplayModels: List<HomePagerDisplayModel>,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // At most one branch runs. Example: dragging from page 0 reports position 0, and once the
        // offset passes 0.9 the pager is set to page 1 without animation; the second branch does
        // the same when position 0 is still reported while the pager already sits on page 1.
        when {
            position == 0 &&
                fragment.viewModel.isLocationPermissionGranted &&
                positionOffset > 0.9f -> {
                fragment.viewModel.currentPage = 1
                fragment.binding.pager.setCurrentItem(
                    1,
                    false,
                )
            }

            position == 0 &&
                fragment.viewModel.isLocationPermissionGranted &&
                fragment.binding.pager.currentItem == 1 -> {
                fragment.viewModel.currentPage = 1
                fragment.binding.pager.setCurrentItem(
                    1,
                    false,
                )
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // A currentPage of -1 means no page was recorded yet, and reselecting the same page does
        // not count as a swipe.
        val isNotFirstLoad =
            fragment.viewModel.currentPage != -1 &&
                fragment.viewModel.currentPage != position
        if (isNotFirstLoad) {
            try {
                fragment.viewModel.configurationUseCase
                    .repository
                    .setBooleanValue("is_home_swipe", true)
                HomePagerFragment.trackSwipeEvent(fragment, homePagerDisplayModels[position])
                val pagePosition = position.inc()
                // The label is 1-based up to 3: positions 0, 1 and 2 give "1", "2" and "3", and
                // position 3 or above gives "3+".
                fragment.trackIntelligentEvent(
                    IntelligentEventDisplayModel(
                        AnalyticsHelper.getScreenName(fragment.analyticsHelper, 2),
                        EventType.Swipe,
                        if (position >= 3) "3+" else pagePosition.toString(),
                    ),
                )
            } catch (e: Exception) {
                // Failures, such as a position outside the model list, are recorded so currentPage
                // is still updated.
                Firebase.crashlytics.recordException(e)
            }
        }
        fragment.viewModel.currentPage = position
        if (position == 1 &&
            fragment.viewModel.isLocationPermissionGranted
        ) {
            val isFirstLoad = fragment.viewModel.isFirstLoad
            fragment.viewModel.isFirstLoad = true
            // The flag was read before being set, so the page at position 1 is resumed directly
            // only when it was still false.
            if (!isFirstLoad) {
                fragment.pageFragmentRefs[position]?.get()?.onResume()
            }
        }
    }
}
