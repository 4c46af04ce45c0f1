/*
 * Binds one weather detail item into a RecyclerView row: standard views hold the title, icon and
 * height tabs, and two views take Compose content for the grid and the climogram. bind runs top to
 * bottom: it sets the container alpha to zero, sets the title and icon, fills the grid, builds the
 * climogram only for items that are not animated, sets up or hides the height tabs, and then fades
 * the container in. The item's animated flag splits the row: animated items show the icon and may
 * show tabs, while other items show the climogram and always hide the tabs. hideHeights and
 * bindHeights both act on the tab layout, and hideHeights also sets the title's top padding.
 */
package es.zenritec.weather.presentation.adapter.holder

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.domain.extensions.hasData
import es.zenritec.core.presentation.composable.component.CustomDivider
import es.zenritec.core.presentation.theme.bodyTypography
import es.zenritec.core.presentation.theme.headingTypography
import es.zenritec.core.presentation.theme.lightTextColor
import es.zenritec.coretemp.presentation.adapter.holder.AnimationFailureListener
import es.zenritec.coretemp.presentation.compose.component.BarGraph
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.isHidden
import es.zenritec.coretemp.presentation.extensions.setTopPadding
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.helpers.AnimationHandler
import es.zenritec.ski.data.HeightSelectionListener
import es.zenritec.tide.presentation.TideClickListener
import es.zenritec.weather.databinding.WeatherDetailLayoutBinding
import es.zenritec.weather.presentation.composable.WeatherDetailGrid
import es.zenritec.weather.presentation.model.WeatherDetailDisplayModel
import es.zenritec.weather.presentation.model.WeatherHeightDisplayModel
import es.zenritec.weather.presentation.view.WeatherHeightListener
import es.zenritec.weather.R

class WeatherDetailHolder(
    private val binding: WeatherDetailLayoutBinding,
    private val callback: WeatherHeightListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The row can be rebound for another item, so every section sets its visibility and content on
     * each call. Nothing keeps state from the previous item except what the views themselves hold.
     */
    fun bind(
        item: WeatherDetailDisplayModel,
        displayModel: WeatherHeightDisplayModel?,
        listener: WeatherHeightListener?
    ) {
        // initialize the item view visibility so animations can show up
        binding.weatherDetailContainer.alpha = 0F

        // title
        val title = item.titleRes?.let { binding.weatherDetailTitle.context.getString(it) }
            ?: item.title.orEmpty()
        binding.weatherDetailTitle.text = title

        // icon
        binding.weatherDetailIcon.apply {
            // The icon's accessibility text reuses the resolved title.
            contentDescription = title
            if (item.animated) {
                show()
                // With an animation URL, the icon loads it and gets a failure listener. Without
                // one, it falls back to a static drawable set as the background.
                item.animationUrl?.let { url ->
                    setAnimationFromUrl(url)
                    setFailureListener(AnimationFailureListener(binding, 4))
                } ?: run {
                    background = ContextCompat.getDrawable(context, R.drawable.ic_detail_daily_beach_length)
                }
            } else {
                hide()
            }
        }

        // grid
        binding.gridView.apply {
            // The composition is disposed only when the view tree's lifecycle is destroyed, not
            // when the view detaches, so it survives rows scrolling off and back on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // setContent runs on every bind, so the grid always shows the current item's model.
            setContent {
                EltScreen {
                    WeatherDetailGrid(
                        modifier = Modifier
                            .background(MaterialTheme.colors.surface)
                            .fillMaxWidth(),
                        model = item.grid,
                    )
                }
            }
        }

        // climogram
        binding.climogramView.apply {
            if (item.animated.not()) {
                show()
                // This is a plain local variable, not Compose state. It is shared by every
                // recomposition of this content and by the onDrawingFinished lambda, so a change
                // to it does not by itself trigger a recomposition.
                var resetClickedLabel = true
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    EltScreen {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(MaterialTheme.colors.surface),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Spacer(
                                modifier = Modifier
                                    .height(dimensionResource(id = 2131165383))
                            )
                            Text(
                                text = stringResource(id = 2132017911),
                                modifier = Modifier.fillMaxWidth(),
                                style = headingTypography.h2
                            )
                            Spacer(
                                modifier = Modifier
                                    .height(dimensionResource(id = 2131165368))
                            )
                            // The empty string stands for no selected label. It is remembered, so
                            // it survives recompositions until the code below changes it.
                            var clicked by remember {
                                mutableStateOf("")
                            }
                            // clear the selected label unless the flag was lowered since the last composition
                            if (resetClickedLabel) {
                                clicked = ""
                            } else {
                                resetClickedLabel = true
                            }
                            // The !! on both charts below relies on this check. If it passed while
                            // either chart was null, the call would throw.
                            if (listOf(item.barChart, item.lineChart).hasData()) {
                                // When drawing finishes, the graph lowers the flag and stores the
                                // label, which causes a recomposition. That pass keeps the label
                                // and raises the flag again, so any later recomposition clears the
                                // label.
                                BarGraph(
                                    modifier = Modifier.height(273.dp),
                                    barChartModel = item.barChart!!,
                                    lineChartModel = item.lineChart!!,
                                    clickedLabel = clicked,
                                    onHeightSelected = remember(this@WeatherDetailHolder) {
                                        // Keyed on the holder, so the same listener instance is
                                        // reused across recompositions instead of being rebuilt
                                        // each time.
                                        HeightSelectionListener(this@WeatherDetailHolder, 7)
                                    },
                                    onDrawingFinished = {
                                        resetClickedLabel = false
                                        clicked = it
                                    }
                                )
                            }
                            CustomDivider()
                            Spacer(
                                modifier = Modifier
                                    .height(dimensionResource(id = 2131165368))
                            )
                            // The light-theme text color is used outside dark mode. In dark mode
                            // the theme's onPrimary color is used instead.
                            val isDarkTheme = isSystemInDarkTheme()
                            Text(
                                text = stringResource(id = 2132017923),
                                modifier = Modifier.fillMaxWidth(),
                                color = if (isDarkTheme.not()) lightTextColor else MaterialTheme.colors.onPrimary,
                                style = bodyTypography.body1
                            )
                        }
                    }
                }
            } else {
                hide()
            }
        }

        // heights
        displayModel?.let { bindHeights(it, listener) } ?: hideHeights()
        // This check decides the final tab state. Animated items with a display model go through
        // bindHeights, and every other case ends in hideHeights.
        if (item.animated) {
            displayModel?.let { bindHeights(it, listener) } ?: hideHeights()
        } else {
            hideHeights()
        }

        // This call comes last so that every section is filled before the container, left at alpha
        // 0 at the top of bind, is handed to the fade-in helper with 500L.
        AnimationHandler.fadeIn(binding.weatherDetailContainer, 500L)
    }

    /**
     * Hides the tabs and gives the title a top padding from a dimension resource. getDimension
     * returns a float in pixels, which toInt truncates.
     */
    private fun hideHeights() {
        binding.heightsTabLayout.hide()
        with(binding.weatherDetailTitle) {
            setTopPadding(
                itemView.context.resources.getDimension(2131165368).toInt()
            )
        }
    }

    private fun bindHeights(displayModel: WeatherHeightDisplayModel, listener: WeatherHeightListener?) {
        with(displayModel.heights) {
            // Tabs appear only for two or more heights. For example, a list of one height, or an
            // empty list, goes to hideHeights instead.
            if (size > 1) {
                with(binding.heightsTabLayout) {
                    // Every bind installs the heights together with a click listener for the
                    // current display model and listener.
                    if (isHidden()) {
                        // show comes before setHeights, so the tabs are visible before the new
                        // heights and click listener are installed.
                        show()
                        setHeights(displayModel.heights, TideClickListener(6, listener, displayModel))
                    } else {
                        setHeights(displayModel.heights, TideClickListener(6, listener, displayModel))
                    }
                }
            } else {
                hideHeights()
            }
        }
    }
}
