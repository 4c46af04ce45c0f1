/*
 * Rebuilds the live widget preview on the configuration screen each time it is invoked. The single
 * invoke method reads the current WidgetConfigUiState snapshot and picks a preview layout from the
 * view model's radioIndex and tabIndex plus the type of the hosting activity. It inflates that
 * layout, sizes it in density-scaled pixels and swaps it into the fragment's widgetContainer. It
 * then goes section by section (titles, warnings, background, date, current temperature,
 * feels-like, icon, precipitation, wind, today, the next three days and the clock), writing values
 * into whichever views the chosen layout contains. Every lookup is nullable, so ids missing from a
 * layout are skipped; the fragment, its binding and its view model are shared state read and
 * written throughout.
 */
package es.zenritec.weatherapp.presentation.view.widget

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.presentation.extensions.getDensity
import es.zenritec.core.presentation.extensions.getStringByName
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.loadImageResource
import es.zenritec.coretemp.presentation.extensions.loadUrl
import es.zenritec.coretemp.presentation.extensions.makeInvisible
import es.zenritec.coretemp.presentation.extensions.setBackgroundFromContext
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.model.customview.iconRes
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.viewmodel.WidgetConfigViewModel
import java.time.ZonedDateTime

/**
 * Fills the widget preview of [WidgetConfigFragment] from the current UI state.
 */
class WidgetConfigFragmentInitViewsLambda(
    private val uiState: State<WidgetConfigViewModel.WidgetConfigUiState>,
    private val fragment: WidgetConfigFragment
){
    /**
     * Does nothing when widgetWeather is null, which leaves any earlier preview in the container
     * as it was. The snapshot is read through State.value, so each call sees the latest state; the
     * view model's own uiState is read separately further down for the background, radio button
     * and clock settings. The steps must run in this order: the new view has to be inflated and
     * added before any findViewById below, because every lookup goes through widgetContainer.
     */
    operator fun invoke() {
        (uiState.value.widgetWeather)?.let { widgetWeatherDisplayModel ->

            // Preview layout depends on the widget size and on the activity that hosts the configuration
            val widgetLayout =
                when (fragment.viewModel.radioIndex) {
                    // radioIndex 0 and any value outside 0 to 2 both fall back to widget_info_one;
                    // only indices 1 and 2 look at tabIndex and the host activity.
                    0 -> R.layout.widget_info_one
                    1 -> {
                        // For radioIndex 1, tabIndex 4 selects the four-column family and any
                        // other tabIndex selects the five-column family. Within each family the
                        // concrete activity class decides, and an unrecognised activity gets
                        // widget_four in both branches. The clock activities also set
                        // viewModel.isFirstSave to false as a side effect, on every invoke and not
                        // just the first.
                        if (fragment.viewModel.tabIndex == 4) {
                            if(fragment.activity is WidgetConfigFourByOneActivity) R.layout.widget_four_by_one
                            else if(fragment.activity is Widget41ClockConfigActivity) { fragment.viewModel.isFirstSave = false; R.layout.widget_four_clock }
                            else R.layout.widget_four
                        } else {
                            // This branch follows the same pattern: WidgetConfigFiveByOneActivity
                            // gets widget_five, Widget51ClockConfigActivity gets
                            // widget_five_clock, and any other host falls back to widget_four.
                            if(fragment.activity is WidgetConfigFiveByOneActivity) R.layout.widget_five
                            else if(fragment.activity is Widget51ClockConfigActivity) { fragment.viewModel.isFirstSave = false; R.layout.widget_five_clock }
                            else R.layout.widget_four
                        }
                    }
                    2 -> {
                        // For radioIndex 2 the tabIndex test is inverted: tabIndex 5 forces
                        // widget_info_one, while any other tab picks by host activity and falls
                        // back to widget_three_two. WidgetV3MiniConfigActivity again clears
                        // isFirstSave.
                        if (fragment.viewModel.tabIndex != 5) {
                            if (fragment.activity is WidgetConfigFourByTwoActivity) R.layout.widget_four_two
                            else if (fragment.activity is WidgetV3MiniConfigActivity) { fragment.viewModel.isFirstSave = false; R.layout.widget_v3_clock }
                            else R.layout.widget_three_two
                        } else {
                            R.layout.widget_info_one
                        }
                    }
                    else -> R.layout.widget_info_one
                }

            // Inflating with the container as parent but attachToRoot false lets the XML resolve
            // its layout attributes against the container without adding the view yet. The view is
            // added only after its size is fixed below.
            val widgetView = fragment.layoutInflater.inflate(
                widgetLayout,
                fragment.binding.widgetContainer,
                false
            )

            // Preview size in dp, scaled by the screen density
            fragment.binding.widgetContainer.context.getDensity().let { density ->
                val widgetViewHeight =
                    if (fragment.viewModel.radioIndex == 2) (197 * density).toInt() else (90 * density).toInt()

                // Height depends only on radioIndex (197 dp for 2, otherwise 90 dp) and width only
                // on tabIndex (268 dp for 4, 335 dp for 5, otherwise 197 dp). Example at density
                // 2.0 with radioIndex 2 and tabIndex 4: height 197 × 2 = 394 px and width 268 × 2
                // = 536 px. toInt truncates fractional pixels, so 90 × 1.75 = 157.5 becomes 157.
                val widgetViewWidth = when(fragment.viewModel.tabIndex){
                    4 -> (268 * density).toInt()
                    5 -> (335 * density).toInt()
                    else -> (197 * density).toInt()
                }

                // These fixed params replace whatever the inflater derived from the layout's root
                // attributes, so the preview keeps this size whatever the container is.
                widgetView.layoutParams =
                    ViewGroup.LayoutParams(
                        widgetViewWidth,
                        widgetViewHeight
                    )
            }

            // Clearing first keeps exactly one preview in the container, so repeated invokes
            // replace views instead of stacking them. Without it, findViewById below could return
            // a matching view from an older preview.
            fragment.binding.widgetContainer.removeAllViews()
            fragment.binding.widgetContainer.addView(widgetView)

            // Titles
            fragment.binding.widgetContainer.let {



                // Each title is set only if the chosen layout has that id. The nullable
                // findViewById plus ?.apply turns a missing view into a no-op, and every lookup in
                // this method uses the same pattern.
                it.findViewById<TextView?>(R.id.tv_day)?.apply { text = it.context.getString(
                    R.string.error_stormy) }
                it.findViewById<TextView?>(R.id.tv_temperature_title)
                    ?.apply { text = it.context.getString(
                        R.string.temperatura_estadistica) }
                it.findViewById<TextView?>(R.id.tv_rain_prob_title)
                    ?.apply { text = it.context.getString(
                        R.string.precipitations_title) }
                it.findViewById<TextView?>(R.id.tv_wind_title)
                    ?.apply { text = it.context.getString(
                        R.string.viento) }
                it.findViewById<TextView?>(R.id.tv_sunset_title)
                    ?.apply { text = it.context.getString(
                        R.string.time_sunset) }
                it.findViewById<TextView?>(R.id.tvDayTitleFour)
                    ?.apply { text = it.context.getString(
                        R.string.error_stormy) }
                it.findViewById<TextView?>(R.id.tvTemperatureTitleFour)
                    ?.apply { text = it.context.getString(
                        R.string.temperatura_estadistica) }

                it.findViewById<TextView?>(R.id.tvTemperatureTitleThreeTwo)
                    ?.apply { text = it.context.getString(
                        R.string.temperatura_estadistica) }

                it.findViewById<TextView?>(R.id.tvLocationFour)
                    ?.apply { text = it.context.getString(
                        R.string.precipitations_title) }
            }

            fragment.setEmptyStateVisibility(true)

            // Cache common values
            val poiName = widgetWeatherDisplayModel.current.poiName
            // Both warning values are read once here because they feed the warning block below and
            // the resources lookup near the end.
            val warningsCount = widgetWeatherDisplayModel.warning.warningsCount
            val warningSeverity = widgetWeatherDisplayModel.warning.warningSeverity


            // Any positive count shows the warning block and loads its images; zero or a negative
            // count hides the block.
            if(warningsCount > 0){
                fragment.binding.widgetContainer
                    .findViewById<View?>(R.id.clWarning)
                    ?.show()

                // The result is read as a triple chosen from warningSeverity: first is a bitmap
                // for the warning icon, third is a drawable resource id for the legend, and second
                // (used further down) is a color resource id.
                val widgetResources = WidgetHelper.getWidgetResources(fragment.binding.widgetContainer.context, warningSeverity)

                fragment.binding.widgetContainer
                    .findViewById<ImageView?>(R.id.ivWarning)
                    ?.setImageBitmap(widgetResources.first)

                fragment.binding.widgetContainer
                    .findViewById<ImageView?>(R.id.imgIconsLegend)
                    ?.setImageResource(widgetResources.third)
            } else {
                fragment.binding.widgetContainer
                    .findViewById<View?>(R.id.clWarning)
                    ?.hide()
            }


            fragment.setContentVisibility( fragment.viewModel.uiState.value.selectedWeatherInfoRadioButton )

            // Every layout reachable from the selection above must contain imgBackgroundLayout;
            // otherwise the non-null assertion throws a NullPointerException.
            val imgBackgroundLayout = fragment.binding.widgetContainer.findViewById<ImageView>(R.id.imgBackgroundLayout)!!

            // A transparent background overrides the weather gradient; otherwise the current
            // conditions' top and bottom colors are passed to setBackgroundFromContext.
            if(fragment.viewModel.uiState.value.backgroundTypeTransparent){
                imgBackgroundLayout.setBackgroundColor(ContextCompat.getColor(imgBackgroundLayout.context, R.color.transparent))
            } else {
                imgBackgroundLayout.setBackgroundFromContext(widgetWeatherDisplayModel.current.topColor,
                    widgetWeatherDisplayModel.current.bottomColor)
            }

            /**
             * DATE
             */
            fragment.binding.widgetContainer
                .findViewById<TextView?>(R.id.tvDayNumber)
                .apply {
                    // Both date labels use ZonedDateTime.now() in the system default time zone at
                    // the moment of each invoke, so the preview date does not come from the
                    // weather data.
                    this?.text =
                        DateHelper
                            .formatFullWeekdayDate(ZonedDateTime.now())
                }

            fragment.binding.widgetContainer
                .findViewById<TextView?>(R.id.tvDayOfWeek)
                .apply {
                    this?.text =
                        DateHelper.formatShortWeekdayDate(ZonedDateTime.now())
                }

            /**
             * TEMPERATURE
             */
            fragment.binding.widgetContainer
                .findViewById<TextView?>(R.id.tv_temperature)?.apply {
                    // The same current temperature string goes into three ids because each layout
                    // family names its temperature view differently; only the ones present in the
                    // inflated layout are filled.
                    text = widgetWeatherDisplayModel.current.temperature
                }

            fragment.binding.widgetContainer
                .findViewById<TextView?>(R.id.tvCurrentTemp)?.apply {
                    text = widgetWeatherDisplayModel.current.temperature
                }

            fragment.binding.widgetContainer
                .findViewById<TextView?>(R.id.tvCurrentTemperatureFour)?.apply {
                    text = widgetWeatherDisplayModel.current.temperature
                }


            // Feels-like value, shown only when it differs from the temperature
            val feelsLike = widgetWeatherDisplayModel.current.feelsLike
            val temperature = widgetWeatherDisplayModel.current.temperature
            // Plain string inequality decides. With temperature "18°" and feelsLike "16°" the
            // value is kept, while equal strings give null and the feels-like columns are hidden
            // below.
            val feelsLikeString = if (feelsLike != temperature) feelsLike else null

            // Pre-localize feelsLikeTitle once
            val localizedFeelsLikeTitle = widgetWeatherDisplayModel.current.feelsLikeTitle?.let {
                // feelsLikeTitle is treated as a resource name to resolve. If the fragment has no
                // context or the lookup yields null, the raw name is shown instead, and a null
                // title leaves the text empty.
                fragment.context?.getStringByName(it)
            } ?: widgetWeatherDisplayModel.current.feelsLikeTitle

            fragment.binding.widgetContainer
                .findViewById<TextView?>(R.id.tv_feel_title_value)?.apply {
                    text = localizedFeelsLikeTitle
                }

            fragment.binding.widgetContainer
                .findViewById<TextView?>(R.id.tv_temperature_maintitle_value)?.apply {
                    // Min and max are joined with a slash, so "10" and "18" display as "10/18".
                    text = widgetWeatherDisplayModel.current.minTemperature + "/" + widgetWeatherDisplayModel.current.maxTemperature
                }


            // feelsLikeLinearLayout is only a flag: it is true when feelsLikeString is non-null,
            // whether or not the two text views exist, and null otherwise.
            val feelsLikeLinearLayout = feelsLikeString?.let {
                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tv_feel_value)?.apply {
                        text = it
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvFeelingLikeFourValue)?.apply {
                        text = it
                    }

                true
            }

            fragment.binding.widgetContainer
                .findViewById<LinearLayout?>(R.id.clLeftValuesFour)?.apply {
                    // Without a feels-like value the side columns are hidden. They become GONE
                    // when tabIndex is 5, so the layout closes the gap, and INVISIBLE for other
                    // tabs, so their space is kept. The right column below follows the same rule.
                    visibility = if (feelsLikeLinearLayout!=null) View.VISIBLE else if (fragment.viewModel.tabIndex == 5) View.GONE else View.INVISIBLE
                }

            fragment.binding.widgetContainer
                .findViewById<LinearLayout?>(R.id.clRightValuesFour)?.apply {
                    visibility = if (feelsLikeLinearLayout!=null) View.VISIBLE else if (fragment.viewModel.tabIndex == 5) View.GONE else View.INVISIBLE
                }

            /**
             * ICON
             */

            fragment.binding.widgetContainer
                .findViewById<ImageView?>(R.id.clWeather)?.let {
                    // loadUrl fills both possible icon views from the same current icon.
                    it.loadUrl(widgetWeatherDisplayModel.current.icon)
                }

            fragment.binding.widgetContainer
                .findViewById<ImageView?>(R.id.imgCurrentTemperatureFour)?.let {
                    it.loadUrl(widgetWeatherDisplayModel.current.icon)
                }


            /**
             * PRECIPITATIONS
             */

            fragment.binding.widgetContainer
                .findViewById<TextView?>(R.id.tv_rain_prob_value)?.apply {
                    // rainProb is converted with toString; a null value yields null text, which a
                    // TextView shows as empty. The same value goes into three ids, one per layout
                    // family.
                    text = widgetWeatherDisplayModel.current.rainProb?.toString()
                }

            fragment.binding.widgetContainer
                .findViewById<TextView?>(R.id.tvPrecipitationsFour)?.apply {
                    text = widgetWeatherDisplayModel.current.rainProb?.toString()
                }

            fragment.binding.widgetContainer
                .findViewById<TextView?>(R.id.tvPrecipitationsThreeTwo)?.apply {
                    text = widgetWeatherDisplayModel.current.rainProb?.toString()
                }

            /**
             * WIND
             */

            fragment.binding.widgetContainer
                .findViewById<TextView?>(R.id.tv_wind_value)?.apply {
                    text = widgetWeatherDisplayModel.current.wind
                }

            fragment.binding.widgetContainer
                .findViewById<TextView?>(R.id.tv_wind_units)?.apply {
                    text = widgetWeatherDisplayModel.current.windUnits
                }

            fragment.binding.widgetContainer
                .findViewById<TextView?>(R.id.tvWindValueFour)?.apply {
                    text = widgetWeatherDisplayModel.current.wind
                }

            /**
             * TODAY
             */
            widgetWeatherDisplayModel.today?.let { todayDisplayModel ->
                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvPOITool)
                    .apply {
                        // Everything in this block needs today to be non-null; when it is null,
                        // these views keep the text from the layout XML. The location name comes
                        // from current, not today, but it is written only here.
                        this?.text = poiName
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tv_temperature_maxtitle_value)
                    .apply {
                        // Today's max and min each go into three ids, one per layout family, as
                        // with the current temperature.
                        this?.text = todayDisplayModel.maxTemperature
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvMaxTemperatureFour)
                    .apply {
                        this?.text = todayDisplayModel.maxTemperature
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvMaxTemperatureThreeTwo)
                    .apply {
                        this?.text = todayDisplayModel.maxTemperature
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tv_temperature_mintitle_value)
                    .apply {
                        this?.text = todayDisplayModel.minTemperature
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvMinTemperatureFour)
                    .apply {
                        this?.text = todayDisplayModel.minTemperature
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvMinTemperatureThreeTwo)
                    .apply {
                        this?.text = todayDisplayModel.minTemperature
                    }

                val rainProb = widgetWeatherDisplayModel.current.precipitation
                // The precipitation rows depend on current.precipitation, not on today's value. A
                // non-null value shows both containers; null makes them INVISIBLE so their space
                // stays reserved.
                if (rainProb != null) {
                    fragment.binding.widgetContainer
                        .findViewById<TextView?>(R.id.tv_rain_prob_title_value)
                        .apply {
                            this?.text = rainProb
                        }

                    fragment.binding.widgetContainer
                        .findViewById<LinearLayout?>(R.id.clPrecipitationsOne)
                        .apply {
                            this?.visibility = View.VISIBLE
                        }

                    fragment.binding.widgetContainer
                        .findViewById<LinearLayout?>(R.id.layoutWindPrecipitations)
                        .apply {
                            this?.visibility = View.VISIBLE
                        }
                } else {
                    fragment.binding.widgetContainer
                        .findViewById<LinearLayout?>(R.id.clPrecipitationsOne)
                        .apply {
                            this?.visibility = View.INVISIBLE
                        }

                    fragment.binding.widgetContainer
                        .findViewById<LinearLayout?>(R.id.layoutWindPrecipitations)
                        .apply {
                            this?.visibility = View.INVISIBLE
                        }
                }


                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tv_wind_title_value)
                    .apply {
                        this?.text = todayDisplayModel.wind
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvIWindValueFour)
                    .apply {
                        this?.text = todayDisplayModel.wind
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvWindThreeTwo)
                    .apply {
                        this?.text = todayDisplayModel.wind
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvIWindTypeValueFour)
                    .apply {
                        this?.text = widgetWeatherDisplayModel.current.windUnits
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvWindTypeThreeTwo)
                    .apply {
                        this?.text = widgetWeatherDisplayModel.current.windUnits
                    }

                // This first wind icon follows the current conditions, and the next two follow
                // today's. When an icon is present the view is shown and loaded from the
                // direction's iconRes; when it is null the fallback makes the view invisible,
                // which keeps its space.
                widgetWeatherDisplayModel.current.windIcon?.let { windDirection ->
                    fragment.binding.widgetContainer
                        .findViewById<ImageView?>(R.id.tv_wind_icon_title)
                        ?.apply {
                            show()
                        }?.loadImageResource(windDirection.iconRes)
                } ?: let {
                    fragment.binding.widgetContainer
                        .findViewById<ImageView?>(R.id.tv_wind_icon_title)
                        ?.makeInvisible()
                }

                todayDisplayModel.windIcon?.let { windDirection ->
                    fragment.binding.widgetContainer
                        .findViewById<ImageView?>(R.id.tvIWindIconValueFour)
                        ?.apply {
                            show()
                        }?.loadImageResource(windDirection.iconRes)
                } ?: let {
                    fragment.binding.widgetContainer
                        .findViewById<ImageView?>(R.id.tvIWindIconValueFour)
                        ?.makeInvisible()
                }

                todayDisplayModel.windIcon?.let { windDirection ->
                    fragment.binding.widgetContainer
                        .findViewById<ImageView?>(R.id.tvWindIconThreeTwo)
                        ?.apply {
                            show()
                        }?.loadImageResource(windDirection.iconRes)
                } ?: let {
                    fragment.binding.widgetContainer
                        .findViewById<ImageView?>(R.id.tvWindIconThreeTwo)
                        ?.makeInvisible()
                }

                // Today's precipitation, sunrise and sunset are copied as text without any
                // formatting.
                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvPrecipitations)
                    .apply {
                        this?.text = todayDisplayModel.precipitation
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvPrecipitationsValueFour)
                    .apply {
                        this?.text = todayDisplayModel.precipitation
                    }
                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvSunriseTime)
                    .apply {
                        this?.text = todayDisplayModel.sunriseTime
                    }
                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvSunsetTime)
                    .apply {
                        this?.text = todayDisplayModel.sunsetTime
                    }



            }

            /**
             * TOMORROW
             */
            widgetWeatherDisplayModel.tomorrow?.let { tomorrowWeather ->
                // Cache the parsed day name to avoid multiple calls
                val dayName = DateHelper.parseWeekdayName(tomorrowWeather.dayTime)

                // parseWeekdayName is called once per day section, and its result is written into
                // three label views. Tomorrow's max, min and icon then go into the four-column and
                // three-two variants.
                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvDayTomorrowFour)
                    .apply {
                        this?.text = dayName
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvMaxTemperatureTomorrow)
                    .apply {
                        this?.text = dayName
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvMaxTemperatureTomorrowThreeTwo)
                    .apply {
                        this?.text = dayName
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvMaxTemperatureTomorrowValueFour)
                    .apply {
                        this?.text = tomorrowWeather.maxTemperature
                    }

                // The icons use loadUrl like the current icon. There are two icon variants, while
                // the day label and temperatures have three ids each.
                fragment.binding.widgetContainer
                    .findViewById<ImageView?>(R.id.tvMaxTemperatureTomorrowIcon)
                    ?.apply {
                        loadUrl(tomorrowWeather.icon)
                    }


                fragment.binding.widgetContainer
                    .findViewById<ImageView?>(R.id.tvMaxTemperatureTomorrowIconThreeTwo)
                    ?.apply {
                        loadUrl(tomorrowWeather.icon)
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvMaxTemperatureTomorrowValue)
                    .apply {
                        this?.text = tomorrowWeather.maxTemperature
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvMaxTemperatureTomorrowValueThreeTwo)
                    .apply {
                        this?.text = tomorrowWeather.maxTemperature
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvMinTemperatureTomorrowFour)
                    .apply {
                        this?.text = tomorrowWeather.minTemperature
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvMinTemperatureTomorrowThreeTwo)
                    .apply {
                        this?.text = tomorrowWeather.minTemperature
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvMinTemperatureTomorrowValueFour)
                    .apply {
                        this?.text = tomorrowWeather.minTemperature
                    }
            }

            /**
             * AFTER TOMORROW
             */
            widgetWeatherDisplayModel.afterTomorrow?.let { afterTomorrowWeather ->
                // Cache the parsed day name to avoid multiple calls
                val dayName = DateHelper.parseWeekdayName(afterTomorrowWeather.dayTime)

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvDayAfterTomorrowFour)
                    .apply {
                        this?.text = dayName
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvMaxTemperatureAfterTomorrow)
                    .apply {
                        this?.text = dayName
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvMaxTemperatureAfterTomorrowThreeTwo)
                    .apply {
                        this?.text = dayName
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvMaxTemperatureAfterTomorrowValueFour)
                    .apply {
                        this?.text = afterTomorrowWeather.maxTemperature
                    }

                fragment.binding.widgetContainer
                    .findViewById<ImageView?>(R.id.tvMaxTemperatureAfterTomorrowIcon)
                    ?.apply {
                        loadUrl(afterTomorrowWeather.icon)
                    }


                fragment.binding.widgetContainer
                    .findViewById<ImageView?>(R.id.tvMaxTemperatureAfterTomorrowIconThreeTwo)
                    ?.apply {
                        loadUrl(afterTomorrowWeather.icon)
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvMaxTemperatureAfterTomorrowValue)
                    .apply {
                        this?.text = afterTomorrowWeather.maxTemperature
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvMaxTemperatureAfterTomorrowValueThreeTwo)
                    .apply {
                        this?.text = afterTomorrowWeather.maxTemperature
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvMinTemperatureAfterTomorrowFour)
                    .apply {
                        this?.text = afterTomorrowWeather.minTemperature
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvMinTemperatureAfterTomorrowThreeTwo)
                    .apply {
                        this?.text = afterTomorrowWeather.minTemperature
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvMinTemperatureAfterTomorrowValueFour)
                    .apply {
                        this?.text = afterTomorrowWeather.minTemperature
                    }
            }

            /**
             * TWO DAYS AFTER TOMORROW
             */
            widgetWeatherDisplayModel.twoDaysAfterTomorrow?.let { twoDaysAfterTomorrowWeather ->
                // Cache the parsed day name to avoid multiple calls
                val dayName = DateHelper.parseWeekdayName(twoDaysAfterTomorrowWeather.dayTime)

                // This last day fills fewer views: its label, one icon, and its max and min in the
                // four-column ids only.
                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvDayTwoAfterTomorrowFour)
                    .apply {
                        this?.text = dayName
                    }

                fragment.binding.widgetContainer
                    .findViewById<ImageView?>(R.id.tvMaxTemperatureTwoAfterTomorrowIcon)
                    ?.apply {
                        loadUrl(twoDaysAfterTomorrowWeather.icon)
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvMaxTemperatureTwoAfterTomorrowValueFour)
                    .apply {
                        this?.text = twoDaysAfterTomorrowWeather.maxTemperature
                    }

                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvMinTemperatureTwoAfterTomorrowValueFour)
                    .apply {
                        this?.text = twoDaysAfterTomorrowWeather.minTemperature
                    }
            }

            // getWidgetResources is called again here with the preview card's context, whatever
            // the warning count is, so the badge icon and color below are set even when the count
            // is zero.
            val resources = WidgetHelper.getWidgetResources(fragment.binding.widgetPreviewCard.context, warningSeverity)

            // The bitmap is optional; when first is null, the warning image keeps its layout
            // default.
            resources.first?.let {
                fragment.binding.widgetContainer
                    .findViewById<ImageView?>(R.id.clWeatherWarning)
                    ?.setImageBitmap(it)
            }


            // The color is applied only while the fragment has a context; second must then be a
            // non-null color resource id, or the assertion throws.
            fragment.context?.let {
                fragment.binding.widgetContainer
                    .findViewById<TextView?>(R.id.tvNumWarningsFour)
                    ?.setTextColor(ContextCompat.getColor(it, resources.second!!))
            }

            fragment.binding.widgetContainer
                .findViewById<TextView?>(R.id.tvNumWarningsFour)
                ?.apply {
                    // The count is always written, so a preview with no warnings shows "0" in this
                    // view when the layout has it.
                    text = widgetWeatherDisplayModel.warning.warningsCount.toString()
                }

            /**
             * SHOW CLOCK
             */
            val showClock = fragment.viewModel.uiState.value.showClock
            fragment.binding.widgetContainer
                .findViewById<View?>(R.id.imgClock)
                ?.apply {
                    // GONE rather than INVISIBLE, so hiding the clock frees its space in the
                    // preview.
                    visibility = if (showClock) View.VISIBLE else View.GONE
                }


        }

    }
}
