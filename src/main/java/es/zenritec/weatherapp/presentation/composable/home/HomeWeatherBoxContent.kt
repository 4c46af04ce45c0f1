/*
 * Lays out the home weather box inside a caller-supplied ConstraintLayoutScope: a date line, the
 * temperature block, the sensation row, the info buttons and a day-summary slot, stacked top to
 * bottom by linking each piece to the one above. Every spacing and size is chosen per
 * ScreenWidthType. MOBILE and TABLET_PORTRAIT share values, and any type other than
 * TABLET_LANDSCAPE gets the largest ones. The day-summary slot shows a shimmer while loading,
 * otherwise the day list or an error view depending on wrapModel. The helpers hash is sampled
 * before the scope is reset and compared after all constraints are declared, so sideEffect is
 * scheduled only when that hash changed during this pass.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import es.zenritec.core.presentation.composable.component.ErrorView
import es.zenritec.core.presentation.extensions.ScreenWidthType
import es.zenritec.core.presentation.extensions.isDarkMode
import es.zenritec.core.presentation.theme.textColor
import es.zenritec.core.presentation.theme.typography
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.weatherapp.R

@Composable
fun HomeWeatherBoxContent(
    state: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    sideEffect: () -> Unit,
    screenWidthType: ScreenWidthType,
    weatherModel: WeatherHomeBoxDisplayModel,
    offset: Float,
    onInfoButtonClick: (ForecastType) -> Unit,
    onDayClick: (ForecastType) -> Unit,
    loading: Boolean,
    wrapModel: WrapDisplayModel<*>?,
    onDetailClick: (ForecastType) -> Unit,
) = with(scope) {
    // Mark the content as read and restart the scope's reference bookkeeping
    state.value = Unit
    // Captured before reset so the comparison at the end can tell whether declaring this pass's
    // constraints changed the scope's helpers.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()

    // Five references, one per laid-out piece, created only after the reset so each pass starts
    // from a clean scope.
    val (date, info, sensation) = createRefs()
    val (buttonsRef, dayResume) = createRefs()

    // Pairs a text style with the date's top margin; e.g. MOBILE gives body1 at 12.sp with no
    // margin, while TABLET_LANDSCAPE keeps body1's own size with an 8.dp margin.
    val dateStyle = when (screenWidthType) {
        ScreenWidthType.MOBILE, ScreenWidthType.TABLET_PORTRAIT -> {
            typography.body1.copy(fontSize = 12.sp) to 0.dp
        }

        ScreenWidthType.TABLET_LANDSCAPE -> typography.body1 to 8.dp
        else -> {
            typography.body1.copy(fontSize = 16.sp) to 16.dp
        }
    }
    Text(
        text = weatherModel.date,
        modifier = Modifier.constrainAs(date) {
            top.linkTo(parent.top, margin = dateStyle.second)
            start.linkTo(parent.start)
        },
        color = textColor,
        style = dateStyle.first
    )

    // First is the fixed block height from resources, second the gap below the date; a
    // TABLET_PORTRAIT screen uses the mobile height and 12.dp.
    val infoSize = when (screenWidthType) {
        ScreenWidthType.MOBILE, ScreenWidthType.TABLET_PORTRAIT -> {
            dimensionResource(id = R.dimen.weather_home_block_height_mobile) to 12.dp
        }

        ScreenWidthType.TABLET_LANDSCAPE -> dimensionResource(id = R.dimen.weather_home_block_height_tablet_landscape) to 18.dp
        else -> {
            dimensionResource(id = R.dimen.weather_home_block_height) to 24.dp
        }
    }
    HomeTemperatureInfoWeather(
        Modifier.height(infoSize.first).constrainAs(info) {
            top.linkTo(date.bottom, margin = infoSize.second)
            // offset is turned straight into dp, so a value of 20f shifts the block 20.dp from the
            // parent's start.
            start.linkTo(parent.start, margin = offset.dp)
        },
        weatherModel = weatherModel,
        screenWidthType = screenWidthType
    )

    // Used as the top margin between the temperature block and the sensation row: 8, 16 or 24 dp
    // by width class.
    val sensationHorizontalPadding = when (screenWidthType) {
        ScreenWidthType.MOBILE, ScreenWidthType.TABLET_PORTRAIT -> {
            8.dp
        }

        ScreenWidthType.TABLET_LANDSCAPE -> 16.dp
        else -> {
            24.dp
        }
    }
    HomeWeatherSensation(
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.box_extra_margin)
        ).constrainAs(sensation) {
            top.linkTo(info.bottom, margin = sensationHorizontalPadding)
            start.linkTo(parent.start)
        },
        weatherModel = weatherModel,
        screenWidthType = screenWidthType
    )
    // Same three steps as above, shared by the gaps above and below the buttons and above the
    // day-summary slot.
    val buttonsHorizontalPadding = when (screenWidthType) {
        ScreenWidthType.MOBILE, ScreenWidthType.TABLET_PORTRAIT -> {
            8.dp
        }

        ScreenWidthType.TABLET_LANDSCAPE -> 16.dp
        else -> {
            24.dp
        }
    }
    InfoButtons(
        modifier = Modifier.constrainAs(buttonsRef) {
            top.linkTo(sensation.bottom, margin = buttonsHorizontalPadding)
            // The buttons are tied both to the sensation row above and to the day-summary slot
            // below.
            bottom.linkTo(dayResume.top, margin = buttonsHorizontalPadding)
        },
        infoList = weatherModel.infoButtons,
        screenWidthType = screenWidthType,
        onButtonClick = onInfoButtonClick,
        onDayInfoClick = onDayClick,
    )
    // Only one of these branches binds dayResume; loading takes precedence over any data or error
    // already held in wrapModel.
    if (loading) {
        HomeDayResumeShimmer(
            modifier = Modifier.constrainAs(dayResume) {
                top.linkTo(buttonsRef.bottom, margin = buttonsHorizontalPadding)
                start.linkTo(info.start)
            },
            isDarkMode = LocalContext.current.isDarkMode(),
            screenWidthType = screenWidthType
        )
    } else if (WrapHelper.hasData(wrapModel)) {
        // The wrapped model is read as a nullable list of days; a null list skips the summary
        // entirely.
        val dayData = wrapModel?.displayModel
        (dayData as List<Forecast3DaysEntity.Day>?)?.let { dayList ->
            HomeDayResume(
                modifier = Modifier.constrainAs(dayResume) {
                    top.linkTo(buttonsRef.bottom, margin = buttonsHorizontalPadding)
                    start.linkTo(info.start)
                },
                dayList = dayList,
                screenWidthType = screenWidthType,
                onDayDetailClicked = onDayClick,
                onResumeClicked = onDetailClick,
            )
        }
    } else if (WrapHelper.hasError(wrapModel)) {
        // A missing error object renders nothing even when hasError is true; the view's retry is
        // wired to the error's own action.
        wrapModel?.error?.let {
            ErrorView(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.weather_detail_block_view_error)).constrainAs(
                        dayResume
                    ) {
                        top.linkTo(buttonsRef.bottom, margin = buttonsHorizontalPadding)
                        start.linkTo(info.start)
                    },
                retryClick = it.action,
                isBoxStyle = true,
                3504
            )
        }
    }
    // Deferred to after composition so the caller reacts only when the helper hash differs from
    // the one captured before reset.
    if (scope.helpersHashCode != helpersHashCode) {
        SideEffect(sideEffect)
    }
}
