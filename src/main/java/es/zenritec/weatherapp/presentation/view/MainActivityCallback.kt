/*
 * Sends one untyped result to a MainActivity action chosen by the branch number fixed at
 * construction, casting the value to what that branch expects. Any number outside 0 to 5 treats
 * the value as the menu item list. That branch rebuilds the tab bar on navController, installs the
 * pager adapter and transformer on the first call only, picks a default tab and finally passes the
 * launching intent's extras to the activity.
 */
package es.zenritec.weatherapp.presentation.view

import android.os.Build
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.coretemp.presentation.adapter.NavigationAdapter
import es.zenritec.coretemp.presentation.extensions.showWithNoSwipe
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import es.zenritec.coretemp.presentation.model.customview.ItemMenuDisplayModel
import es.zenritec.coretemp.presentation.view.NavigationFragment
import es.zenritec.coretemp.presentation.view.customview.MenuItemView
import es.zenritec.coretemp.presentation.view.customview.TabClickListener
import es.zenritec.weatherapp.databinding.ActivityMainBinding
import es.zenritec.weatherapp.presentation.viewmodel.MainViewModel
import kotlinx.coroutines.flow.update

class MainActivityCallback(
    private val activity: MainActivity,
    private val branch: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val permission = value as Boolean
                // Notification channels exist only from API 26. On 33 and up they are created only
                // when permission was granted, while 26 to 32 create them regardless, because that
                // runtime permission does not exist there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (permission || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        with(activity.viewModel) {
                            NotificationsConfigTypes.WARNINGS.createChannel(notificationManager, activity)
                            NotificationsConfigTypes.PRECIPITATIONS.createChannel(notificationManager, activity)
                            NotificationsConfigTypes.POLLEN.createChannel(notificationManager, activity)
                        }
                    }
                }
                Unit
            }
            1 -> {
                activity.restoreSystemBars()
            }
            2 -> {
                activity.restoreSystemBars()
            }
            3 -> {
                // Any response other than SuccessResponse routes with false; a success payload
                // must be a Boolean, or the cast throws.
                val it = value as DataResponse<*>
                with(activity.viewModel) {
                    if (it is DataResponse.SuccessResponse) {
                        routeStart(it.data as Boolean)
                    } else {
                        routeStart(false)
                    }
                }
            }
            4 -> {
                val success = value as Boolean
                if (success) {
                    // A failed purchase does nothing; on success the activity goes back first and
                    // then runs its purchase handling.
                    activity.onBack()
                    activity.onPurchaseSuccess()
                }
            }
            5 -> {
                val initialized = value as Boolean
                with(activity.viewModel) {
                    // Replaces the whole state: the new UiState sets only initialized, so every
                    // other field takes its constructor default instead of its current value.
                    mutableUiState.update {
                        MainViewModel.UiState(
                            initialized = initialized
                        )
                    }
                }
            }
            else -> {
                // Reached by any branch outside 0 to 5, negatives included; each element must be
                // an ItemMenuDisplayModel.
                val items = value as List<*>
                with(activity.binding) {
                    val adapterFragments = activity.navigationFragments
                    // Initialize menu items
                    with(navController) {
                        // Clears the recorded tab positions and views first, so a repeat call
                        // rebuilds the menu instead of appending to it.
                        this.items.clear()
                        binding.itemsContainer.removeAllViews()
                        // An empty list still counts as 1, so the weight sum and slot widths never
                        // divide by zero.
                        val otherCount = items.size.takeIf { it > 0 } ?: 1
                        binding.itemsContainer.weightSum = otherCount.toFloat()
                        items.forEachIndexed { index, it ->
                            it as ItemMenuDisplayModel
                            val menuItemView = MenuItemView(context)
                            menuItemView.setInfo(it)
                            menuItemView.setOnClickListener(
                                TabClickListener(
                                    activity,
                                    this,
                                    index
                                )
                            )

                            menuItemView.applyTheme()
                            // Zero width with weight 1 gives every tab an equal share of the
                            // container's weightSum.
                            binding.itemsContainer.addView(menuItemView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
                            // Records each tab's left offset and home flag. Width is divided
                            // before multiplying, so a 1000 px bar with 3 tabs gives offsets 0,
                            // 333 and 666.
                            this.items.add((index * (width / otherCount)).toFloat() to it.isHome)
                        }
                        // Position indicator view
                        binding.indicator.apply {
                            // Sizes the indicator to one tab slot and sets its translation to half
                            // the bar's width, which is 500 for a 1000 px bar.
                            val newWidth = this@with.width / (otherCount.takeIf { it > 0 } ?: 1)
                            layoutParams = layoutParams.apply { width = newWidth }
                            this.apply { translationX = (this@with.width / 2).toFloat() }
                        }
                    }

                    val viewPager = this.viewPager
                    // The adapter, fragment matching and transformer are set only when no adapter
                    // exists yet; later calls just rebuild the bar and run the steps after this
                    // block.
                    if (viewPager.adapter == null) {
                        if (activity.supportFragmentManager.fragments.isNotEmpty()) {
                            items.forEachIndexed { index, it ->
                                it as ItemMenuDisplayModel
                                // Fragments the manager already holds are matched to tabs by
                                // initial fragment uri and stored at that tab's index for the
                                // adapter. Each fragment examined must be a NavigationFragment, or
                                // the cast throws.
                                activity.supportFragmentManager.fragments.find { fragment ->
                                    fragment as NavigationFragment
                                    fragment.initialFragment == it.uri
                                }?.let {
                                    adapterFragments[index] = it as NavigationFragment
                                }
                            }
                        }
                        viewPager.showWithNoSwipe(
                            adapter = NavigationAdapter(
                                navMap = adapterFragments,
                                itemCount = items.size,
                                lifecycle = activity.lifecycle,
                                manager = activity.supportFragmentManager,
                                // A tab's navigation host starts at the tab's uri, and is kept
                                // by position for the activity's lookups.
                                fragmentFactory = { position ->
                                    NavigationFragment().apply {
                                        arguments = bundleOf("KEY_INITIAL_FRAGMENT" to (items[position] as ItemMenuDisplayModel).uri)
                                    }.also { adapterFragments[position] = it }
                                }),
                            pageSelected = { selectedIndex ->
                                items.forEachIndexed { index, item ->
                                    if (selectedIndex == index) {
                                        item as ItemMenuDisplayModel
                                        activity.selectTab(index, item.isHome)
                                    }
                                }
                            }
                        )

                        // Configuring page transition
                        viewPager.setPageTransformer(FadePageTransformer())
                    }

                    // Configure max limit pages on ViewPager
                    viewPager.offscreenPageLimit = 2

                    with(activity.viewModel) {
                        // Here items is the view model's list. When it is empty and there are more
                        // than two menu items, the third tab is selected as a non-home tab.
                        if (items.size > 2 && this.items.isEmpty()) {
                            activity.selectTab(2, false)
                        }
                    }

                    // Runs last, once tabs and pager are set up; it is skipped when there is no
                    // intent or no extras.
                    activity.intent?.extras?.let { activity.handleIntentBundle(it) }
                }
            }
        }
    }
}
