/*
 * Draws one column of a three-way comparison grid: a header with the date at `index`, a divider,
 * then three stacked cells of equal size, one each for `model`, `secondModel` and `thirdModel`.
 * Each cell resolves its entry with the same `index` and renders one of three states: data, an
 * empty entry, or nothing at all. Data cells are clickable and report which point and time was
 * tapped through `onClick`. The `compact` flag decides which item composable shows the data, and
 * it applies to all three cells alike.
 */
package es.zenritec.compare.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.compare.R
import es.zenritec.compare.presentation.model.DayOrHourType
import es.zenritec.compare.presentation.model.PoiAndDayOrHourDisplayModel
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.theme.secondaryTypography

@Composable
internal fun PrecipitationView(
    modifier: Modifier = Modifier,
    compact: Boolean,
    model: PoiAndDayOrHourDisplayModel?,
    secondModel: PoiAndDayOrHourDisplayModel?,
    thirdModel: PoiAndDayOrHourDisplayModel?,
    width: Dp?,
    index: Int,
    onClick: ((Triple<String, String, String>) -> Unit)?
) {
    // `componentWidth` sets the width of the header text and of every cell; it sets the column's
    // width only when `width` is null.
    val componentWidth = dimensionResource(R.dimen.max_short_content_item_width)
    val componentHeight = dimensionResource(R.dimen.short_content_item_height)
    val dividerTopMargin = dimensionResource(R.dimen.space_4)
    // `getOrNull` makes an out-of-range `index` give null, just as a null model does, so both
    // cases reach the `null` branch and show `NullDataItem`.
    val daysOrHours = model?.daysOrHours?.getOrNull(index)
    val secondDaysOrHours = secondModel?.daysOrHours?.getOrNull(index)
    val thirdDaysOrHours = thirdModel?.daysOrHours?.getOrNull(index)
    // A non-null `width` overrides the resource width for the column only; the children keep
    // `componentWidth`, so a narrower column still lays them out at their own width.
    val modifierWidth = modifier
        .background(MaterialTheme.colors.surface)
        .width(width ?: componentWidth)
    ConstraintLayout(modifierWidth) {
        val (text, divider) = createRefs()
        val (precipitationRef, precipitationSecondRef, precipitationThirdRef) = createRefs()
        // The header date comes only from the first model, so if its entry is Empty or null the
        // header is blank even when the other two models have data. For example, a date of "mon"
        // is shown as "MON".
        val dayType = if (daysOrHours.isNotNull() && daysOrHours is DayOrHourType.Data) {
            daysOrHours.dayHourData.date.uppercase()
        } else {
            ""
        }
        // The text is linked to the parent's top and the divider's bottom, so it centres
        // vertically in the strip above and around the divider rather than sitting beneath it.
        Text(
            text = dayType,
            modifier = Modifier
                .constrainAs(text) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(divider.bottom)
                }
                .width(componentWidth),
            color = getColorFromAttr(R.attr.colorOnPrimary),
            style = secondaryTypography.body1.copy(
                fontWeight = FontWeight.Bold,
            ),
            textAlign = TextAlign.Center,
        )
        // The divider is placed `dividerTopMargin` below the parent's top, and the first cell
        // hangs from its bottom, so the margin also shifts every cell down.
        HorizontalDivider(
            modifier = Modifier
                .constrainAs(divider) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top, dividerTopMargin)
                },
            false,
        )
        // The first cell hangs from the divider, and each later cell chains to the one above. The
        // column's height is therefore about the divider offset plus three times
        // `componentHeight`.
        Box(
            modifier = Modifier
                .width(componentWidth)
                .height(componentHeight)
                .constrainAs(precipitationRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(divider.bottom)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // Rebinding the entry as `dayType` inside `when` smart-casts it in the `Data` branch.
            // That lets the click lambdas read `dayHourData` without casts, and it hides the outer
            // `dayType` header string.
            when (val dayType = daysOrHours) {
                is DayOrHourType.Data -> {
                    // With `compact` the data shows as `PrecipitationItem`; otherwise the same
                    // `dayHourData` goes to `WindItem`, with the same click payload either way.
                    if (compact) {
                        PrecipitationItem(
                            modifier = Modifier
                                .fillMaxSize().clickable {
                                    // Nothing is sent when the model, its `poi` or `onClick` is
                                    // null. The Triple holds the poi code, `time.toString()`, and
                                    // "days" when `temperature.max` is non-null, else "hours". For
                                    // example, an entry with a max of 21 sends "days", and one
                                    // with a null max sends "hours".
                                    model?.poi?.let {
                                        onClick?.invoke(Triple(
                                            it.code,
                                            dayType.dayHourData.time.toString(),
                                            if (dayType.dayHourData.temperature.max.isNotNull()) "days" else "hours"))
                                    }
                                },
                            model = dayType.dayHourData
                        )
                    } else {
                        // The click payload is built exactly as in the compact branch, so a
                        // listener can't tell which item was shown.
                        WindItem(
                            modifier = Modifier
                                .fillMaxSize().clickable {
                                    model?.poi?.let {
                                        onClick?.invoke(Triple(
                                            it.code,
                                            dayType.dayHourData.time.toString(),
                                            if (dayType.dayHourData.temperature.max.isNotNull()) "days" else "hours"))
                                    }
                                },
                            model = dayType.dayHourData
                        )
                    }
                }
                // An Empty entry means the model has a slot at this index with no data;
                // `NoDataItem` fills the cell and has no click handler.
                DayOrHourType.Empty -> {
                    NoDataItem(
                        modifier = Modifier
                            .fillMaxSize()
                    )
                }
                // Null covers both a missing model and an index past the end of its list.
                null -> {
                    NullDataItem(
                        modifier = Modifier
                            .fillMaxSize()
                    )
                }
            }
        }
        // The second cell chains below the first and reads `secondDaysOrHours`. Its clicks report
        // `secondModel`'s poi, not the first model's.
        Box(
            modifier = Modifier
                .width(componentWidth)
                .height(componentHeight)
                .constrainAs(precipitationSecondRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(precipitationRef.bottom)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The branches match the first cell's, so any change to the rendering or the click
            // payload has to be made in all three cells to keep them alike.
            when (val dayType = secondDaysOrHours) {
                is DayOrHourType.Data -> {
                    if (compact) {
                        PrecipitationItem(
                            modifier = Modifier
                                .fillMaxSize().clickable {
                                    // This uses `secondModel` for the poi code, while time and the
                                    // days/hours choice come from this cell's own entry.
                                    secondModel?.poi?.let {
                                        onClick?.invoke(Triple(
                                            it.code,
                                            dayType.dayHourData.time.toString(),
                                            if (dayType.dayHourData.temperature.max.isNotNull()) "days" else "hours"))
                                    }
                                },
                            model = dayType.dayHourData
                        )
                    } else {
                        WindItem(
                            modifier = Modifier
                                .fillMaxSize().clickable {
                                    secondModel?.poi?.let {
                                        onClick?.invoke(Triple(
                                            it.code,
                                            dayType.dayHourData.time.toString(),
                                            if (dayType.dayHourData.temperature.max.isNotNull()) "days" else "hours"))
                                    }
                                },
                            model = dayType.dayHourData
                        )
                    }
                }
                DayOrHourType.Empty -> {
                    NoDataItem(
                        modifier = Modifier
                            .fillMaxSize()
                    )
                }
                null -> {
                    NullDataItem(
                        modifier = Modifier
                            .fillMaxSize()
                    )
                }
            }
        }
        // The third cell chains below the second, which closes the stack; no constraint ties its
        // bottom to the parent.
        Box(
            modifier = Modifier
                .width(componentWidth)
                .height(componentHeight)
                .constrainAs(precipitationThirdRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(precipitationSecondRef.bottom)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // Same three-state choice as above, applied to `thirdDaysOrHours`.
            when (val dayType = thirdDaysOrHours) {
                is DayOrHourType.Data -> {
                    if (compact) {
                        PrecipitationItem(
                            modifier = Modifier
                                .fillMaxSize().clickable {
                                    // A tap here reports `thirdModel`'s poi code together with
                                    // this cell's time and its "days" or "hours" label.
                                    thirdModel?.poi?.let {
                                        onClick?.invoke(Triple(
                                            it.code,
                                            dayType.dayHourData.time.toString(),
                                            if (dayType.dayHourData.temperature.max.isNotNull()) "days" else "hours"))
                                    }
                                },
                            model = dayType.dayHourData
                        )
                    } else {
                        WindItem(
                            modifier = Modifier
                                .fillMaxSize().clickable {
                                    thirdModel?.poi?.let {
                                        onClick?.invoke(Triple(
                                            it.code,
                                            dayType.dayHourData.time.toString(),
                                            if (dayType.dayHourData.temperature.max.isNotNull()) "days" else "hours"))
                                    }
                                },
                            model = dayType.dayHourData
                        )
                    }
                }
                // As in the other cells, Empty and null are drawn differently, so callers can tell
                // a gap in the data apart from a missing comparison target.
                DayOrHourType.Empty -> {
                    NoDataItem(
                        modifier = Modifier
                            .fillMaxSize()
                    )
                }
                null -> {
                    NullDataItem(
                        modifier = Modifier
                            .fillMaxSize()
                    )
                }
            }
        }
    }
}
