/*
 * Shows one place's tides as a chart above a list of the day's tide entries, with tabs, a title,
 * banner and interstitial ads and sponsor-driven analytics. onBindingReady wires the list and pads
 * the tab strip, then collects three slices of the view model's state for the tab data, the tide
 * data and the coastal-point call to action. observeViewModel reacts to sponsor changes by loading
 * ads, tracking the screen and notifying the host activity. drawChart builds two data sets from
 * one TideChartDisplayModel, sets fixed axis bounds and fades the chart in.
 */
package es.zenritec.tide.presentation

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.tide.presentation.adapter.TideDetailsAdapter
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.core.presentation.extensions.getAvailableWidth
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.core.presentation.extensions.resolveThemeAttribute
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.launchAndCollect
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.helpers.AnimationHandler
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.tide.R
import es.zenritec.tide.databinding.TidesFragmentBinding
import es.zenritec.tide.presentation.chart.DateValueFormatter
import es.zenritec.tide.presentation.chart.FillCustom
import es.zenritec.tide.presentation.chart.NumValueFormatter
import es.zenritec.tide.presentation.model.TideChartDisplayModel
import kotlin.math.roundToInt

@AndroidEntryPoint
class TidesFragment :
    Hilt_TidesFragment<TidesViewModel, TidesFragmentBinding>() {

    /**
     * Hands the generated binding's inflate function to the base class, which owns creating the
     * binding.
     */
    override val bindingInflater: (LayoutInflater) -> TidesFragmentBinding = TidesFragmentBinding::inflate

    /**
     * Rebuilt on every read: the pair holds the poiId and dateParam argument strings, or is null
     * when the fragment has no arguments. The screen name comes from a TidesDetails built with an
     * empty location and no sponsor.
     */
    override val screenArgs: Any
        get() {
            val ids = arguments?.let { Pair(it.getString("poiId"), it.getString("dateParam"))}
            val screenName: String? = AnalyticsAppStructure.TidesDetails("", null).screenViewModel?.screenName
            return WrapSponsorBundle(ids, screenName)
        }

    override val analyticsStructure: AnalyticsAppStructure?
        get() = null

    override val adsConfig: ConfigAdsView get() = ConfigAdsView("tide")

    /**
     * Runs once the binding exists; each collector is tied to viewLifecycleOwner, so it stops with
     * the view.
     */
    override fun onBindingReady() {
        // The selected day's tides are listed under the chart.
        val tideDetailsAdapter = TideDetailsAdapter()
        binding.recyclerView.adapter = tideDetailsAdapter
        // Phones keep a start padding of 1. On tablets it becomes half of the available width
        // minus the x4 spacing, rounded: a width of 800 and a spacing of 64 give 368.
        var padding = 1
        context?.takeIf { it.isTablet() }?.let {
            // Any exception while measuring leaves the padding at 1 instead of stopping view
            // setup.
            try {
                padding =
                    ((getAvailableWidth() - it.resources.getDimension(R.dimen.static_spacing_x4)) / 2).roundToInt()
            } catch (e: Exception) {
                // keeps the default start padding
            }
        }
        val tabsContainer = binding.bar.dataBinding.tabsList
        // Only the start padding changes; top, end and bottom are copied from the current values.
        tabsContainer.setPaddingRelative(
            padding,
            tabsContainer.paddingTop,
            tabsContainer.paddingEnd,
            tabsContainer.paddingBottom
        )
        viewModel.state.launchAndCollect(
            viewLifecycleOwner, { it.tabDataList }, UpdateTabs()
        )

        // DrawLineData is called even when the value is null. The list is filled only for a
        // non-null value, with the point data of its first component.
        viewModel.state.launchAndCollect(
            viewLifecycleOwner, { it.tidesByDayList }
        ) { tidesByDayList ->
            DrawLineData()(tidesByDayList)
            tidesByDayList?.let {
                tideDetailsAdapter.submitList(it.first.pointData.data)
            }
        }

        viewModel.state.launchAndCollect(
            viewLifecycleOwner, { it.showCtaCoastalPoint }, OnCtaClick()
        )
    }


    /**
     * super runs first so the base class observers are in place before the sponsor observer.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        // OnSponsorUpdate runs for every emission, including null; the host is told to hide its
        // navigation bar only when a sponsor is present.
        viewModel.sponsor.observeData(viewLifecycleOwner) { tag ->
            OnSponsorUpdate()(tag)
            tag?.let {
                notifyMainListener()
            }
        }
    }

    override val toolbar: BaseToolbar get() = binding.tidesFragmentToolbar

    /**
     * Index 0 adds the lowercased "tomorrow" string after the tides title; any other index shows
     * the title alone.
     */
    fun updateTitle(selectedTab: Int) {
        val titleView = binding.text
        var title = titleView.context.getString(R.string.tides)
        if (selectedTab == 0) {
            val tomorrow = titleView.context.getString(R.string.tomorrow).lowercase()
            title = "$title $tomorrow"
        }
        titleView.text = title
    }

    /**
     * first is the chart model, second sets the fill and the X-axis value, third sets the Y-axis
     * value.
     */
    fun drawChart(dataPair: Triple<TideChartDisplayModel, Number, Number>) {
        val lineColor = ContextCompat.getColor(requireContext(), R.color.blue)
        val fillLineColor = ContextCompat.getColor(requireContext(), R.color.marine)
        // Same RGB in each stop with alpha falling from 128 to 102 to 0, so the fill under the
        // curve fades toward the bottom.
        val gradientColors = intArrayOf(
            Color.argb(128, 37, 131, 253),
            Color.argb(102, 37, 131, 253),
            Color.argb(0, 37, 131, 253),
        )
        val orientation = GradientDrawable.Orientation.TOP_BOTTOM
        val gd = GradientDrawable(orientation, gradientColors)

        // Set axis data for chart point
        val tideChartPoint = dataPair.first
        val points = dataPair.second
        val minYNumber = dataPair.third
        val tidePoints = tideChartPoint.pointData.data.map { Entry(it.timeStamp.toFloat(), it.height) }

        // Holds the tide points: line width 0, ringed circles with white holes, no values, no fill
        // and no highlight lines.
        val tidePointsDataSet = LineDataSet(tidePoints, null).apply {
            axisDependency = YAxis.AxisDependency.LEFT
            circleHoleColor = Color.WHITE
            circleRadius = 10f
            circleHoleRadius = 6f
            lineWidth = 0f
            circleColors = listOf(fillLineColor)
            enableDashedLine(0f, 3600f, 0f)
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            setDrawFilled(false)
            fillAlpha = 0
            setDrawValues(false)
        }

        // Set axis data for line chart
        val linePoints = tideChartPoint.lineData.data.map { Entry(it.timeStamp.toFloat(), it.height) }

        // Holds the smooth curve: cubic Bézier, 4 px wide, gradient fill below, no circles or
        // values.
        val lineDataSet = LineDataSet(linePoints, null).apply {
            mode = LineDataSet.Mode.CUBIC_BEZIER
            axisDependency = YAxis.AxisDependency.LEFT
            lineWidth = 4f
            color = lineColor
            fillFormatter = FillCustom(points.toFloat() * 2)
            setDrawVerticalHighlightIndicator(false)
            setDrawHorizontalHighlightIndicator(false)
            setDrawFilled(true)
            fillAlpha = 128
            fillDrawable = gd
            setDrawCircles(false)
            setDrawValues(false)
        }

        // Point set first, curve second, so the curve is drawn over the circles.
        binding.chart.data = LineData(tidePointsDataSet, lineDataSet)

        // A quarter above the third value: 2 gives 2.5.
        val maxY = minYNumber.toFloat() / 4 + minYNumber.toFloat()

        // Half again on the second value: 4 gives 6.
        val maxX = points.toFloat() / 2 + points.toFloat()
        val yText = requireContext().resolveThemeAttribute(R.attr.eltTextPrimary)
        val axisLineColor = ContextCompat.getColor(requireContext(), R.color.mediumGray)
        val xAxisTextColor = requireContext().resolveThemeAttribute(R.attr.eltBackgroundPrimary)

        binding.chart.apply {
            setPinchZoom(false)
            setDrawBorders(false)
            isDoubleTapToZoomEnabled = false
            axisRight.isEnabled = false
            description.isEnabled = false
            legend.isEnabled = false
            minOffset = 0f
            extraTopOffset = 10f
            xAxis.apply {
                // Exactly 6 labels are forced, spread evenly across the X range.
                setLabelCount(6, true)
                textSize = 14f
                textColor = yText
                gridColor = axisLineColor
                this.axisLineColor = xAxisTextColor
                position = XAxis.XAxisPosition.TOP
                setDrawAxisLine(true)
                typeface = ResourcesCompat.getFont(requireContext(), R.font.alpino_variable_regular)
                // The X values are the entries' timestamps, so labels are formatted with the point
                // data's time zone.
                valueFormatter = DateValueFormatter(tideChartPoint.pointData.timeZone)
            }
            axisLeft.apply {
                labelCount = 3
                textColor = yText
                textSize = 14f
                gridColor = axisLineColor
                // The left axis gets maxX as its minimum and maxY as its maximum.
                axisMinimum = maxX
                axisMaximum = maxY
                this.axisLineColor = xAxisTextColor
                setDrawAxisLine(true)
                minWidth = 38f
                xOffset = 16f
                typeface = ResourcesCompat.getFont(requireContext(), R.font.alpino_variable_regular)
                valueFormatter = NumValueFormatter()
            }
            // Touch is off, so the chart cannot be scrolled, zoomed or highlighted.
            setTouchEnabled(false)
            setDrawMarkers(false)
            // Redraws with the new data and axis settings.
            invalidate()
            // Alpha goes to 0 before the view is shown so the 500 ms fade starts from invisible.
            alpha = 0f
            show()
            AnimationHandler.fadeIn(this, 500L)
        }
    }

    /**
     * Does nothing unless the hosting activity implements MainListener.
     */
    override fun notifyMainListener() {
        val activity: FragmentActivity? = this.activity
        if (activity is MainListener) {
            activity.hideNavigationBar(null)
        }
    }

    /**
     * Returns a lambda that ignores its argument: it loads the banner into adView at adPosition,
     * requests an interstitial with no positions, and tracks TidesDetails with the location name
     * and the sponsor id read from viewModel.sponsor at call time.
     */
    @Suppress("FunctionName")
    fun OnSponsorUpdate(): (SponsorDisplayModel?) -> Unit =
        {
            loadAd(
                binding.adView,
                AdsParamDisplayModel(
                    "multi_1",
                    "tide",
                    listOf(adPosition),
                    "1",
                    adTargeting = viewModel.adsParams,
                )
            )

            showInterstitial(
                AdsParamDisplayModel(
                    "inter",
                    "tide",
                    emptyList(),
                    "0",
                    adTargeting = viewModel.adsParams,
                )
            )

            trackAnalyticsStructure(
                AnalyticsAppStructure.TidesDetails(
                    viewModel.locationName,
                    viewModel.sponsor.value?.sponsorId
                )
            )

        }
}
