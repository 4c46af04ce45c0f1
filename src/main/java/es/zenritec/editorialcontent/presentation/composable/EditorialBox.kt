/*
 * Builds a Compose editorial card: a title row with a forward arrow and a divider, and below it
 * three weather items in a row with a temperature switch underneath. EditorialBox takes the state
 * and callbacks. It sends the nullable title to EditorialTitleContent and passes the model,
 * visibility, position, padding and callbacks down to EditorialContent. Every dimension is read
 * from a dimension resource during composition. ConstraintLayout references tie each child's
 * placement to its siblings, so the order in which children are composed does not decide where
 * they appear.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.presentation.theme.dividerColor
import es.zenritec.core.presentation.theme.iconTint
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.editorialcontent.R
import es.zenritec.weatherapp.presentation.adapter.EditorialBoxCallbacks
import state.EditorialBoxState

/**
 * Composes the whole card on the surface colour at full width. The title spans the card from its
 * start margin to the end, and the content block sits directly beneath it.
 */
@Composable
fun EditorialBox(
    isVisible: Boolean,
    model: WrapDisplayModel,
    position: Int,
    callbacks: EditorialBoxCallbacks,
    editorialContentPadding: Triple<Dp, Dp, Dp>,
    onAction: ((String) -> Unit)?,
    onHelpersChanged: ((String) -> Unit)?,
    displayModel: EditorialBoxState
) {
    /* VARIABLES */
    val marginStart = dimensionResource(id = R.dimen.margin_editorial_64dp)
    val margin = dimensionResource(id = R.dimen.margin_editorial_16dp)
    val globalPadding = dimensionResource(id = R.dimen.padding_editorial_general)
    /* DESIGN */
    ConstraintLayout(
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .fillMaxWidth()
    ) {
        val (editorialTitleContent, editorialContent) = createRefs()
        // A vertical guideline at the 64dp resource distance from the card's start serves as the
        // end anchor for the content block.
        val guideline = createGuidelineFromStart(marginStart)

        // A null titleEditorial is shown as an empty string rather than skipped, so the title row,
        // arrow and divider are composed in every case.
        EditorialTitleContent(
            modifier = Modifier
                .constrainAs(editorialTitleContent) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start, margin)
                    end.linkTo(parent.end)
                    // fillToConstraints sizes the title to exactly the space between its start
                    // margin and the parent end, so the row inside measures against that width.
                    width = Dimension.fillToConstraints
                },
            title = displayModel.titleEditorial ?: ""
        )

        // callbacks.onModuleClick is handed on as onItemClick, while position, isVisible, the
        // padding triple, onAction and onHelpersChanged are forwarded unchanged.
        EditorialContent(
            modifier = Modifier
                .constrainAs(editorialContent) {
                    top.linkTo(editorialTitleContent.bottom)
                    // With bias 0f the content sits against its start anchor, the title's start,
                    // instead of being centred between that anchor and the guideline. The
                    // wrapContentSize below lets it keep its own measured size.
                    linkTo(start = editorialTitleContent.start, end = guideline, bias = 0f)
                }
                .wrapContentSize()
                .padding(top = margin, bottom = globalPadding),
            isVisible = isVisible,
            position = position,
            onItemClick = callbacks.onModuleClick,
            editorialContentPadding = editorialContentPadding,
            model = model,
            onAction = onAction,
            onHelpersChanged = onHelpersChanged
        )
    }
}

@Composable
fun EditorialContent(
    modifier: Modifier,
    isVisible: Boolean,
    position: Int,
    onItemClick: ((String) -> Unit)?,
    editorialContentPadding: Triple<Dp, Dp, Dp>,
    model: WrapDisplayModel,
    onAction: ((String) -> Unit)?,
    onHelpersChanged: ((String) -> Unit)?
) {
    /* VARIABLES */
    val marginStart = dimensionResource(id = R.dimen.margin_editorial_64dp)
    val margin = dimensionResource(id = R.dimen.margin_editorial_16dp)
    val marginSE = dimensionResource(id = R.dimen.margin_editorial_8dp)
    val marginTop = dimensionResource(id = R.dimen.margin_editorial_10dp)
    val padding = dimensionResource(id = R.dimen.padding_editorial_8dp)
    /* DESIGN */
    ConstraintLayout(modifier = modifier) {
        // All four references are created up front, which lets precipitation link to sunrise's
        // start before sunrise itself is composed.
        val (idEditorialContentPrecipitation, idEditorialContentSunrise, idEditorialContentSunset, idEditorialContentSwitchTemp) = createRefs()

        // Each of the three items receives the same visibility, padding triple, click handler,
        // 64dp start value, 8dp padding and model. Only the modifier carrying its constraints
        // differs.
        editorialContentPrecipitation(
            isVisible,
            editorialContentPadding,
            onItemClick,
            marginStart,
            padding,
            model,
            Modifier
                .constrainAs(idEditorialContentPrecipitation) {
                    start.linkTo(parent.start)
                    // Each item's end links to the next item's start, and each start links back to
                    // the previous end. Together these links chain precipitation, sunrise and
                    // sunset from parent start to parent end, and removing any one of them changes
                    // how the three share the width.
                    end.linkTo(idEditorialContentSunrise.start)
                    top.linkTo(parent.top)
                }
                .background(MaterialTheme.colors.surface)
        )
        editorialContentSunrise(
            isVisible,
            editorialContentPadding,
            onItemClick,
            marginStart,
            padding,
            model,
            Modifier
                .constrainAs(idEditorialContentSunrise) {
                    start.linkTo(idEditorialContentPrecipitation.end)
                    end.linkTo(idEditorialContentSunset.start)
                    top.linkTo(parent.top)
                }
                .background(MaterialTheme.colors.surface))
        editorialContentSunset(
            isVisible,
            editorialContentPadding,
            onItemClick,
            marginStart,
            padding,
            model,
            Modifier
                .constrainAs(idEditorialContentSunset) {
                    start.linkTo(idEditorialContentSunrise.end)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                .background(MaterialTheme.colors.surface))
        // The same 16dp value fills three margin parameters. The trailing lambda sends
        // TEMPERATURE_TOGGLE_CHANGE through onAction, and the safe call does nothing when onAction
        // is null.
        editorialContentSwitchTemp(
            margin,
            margin,
            margin,
            Modifier.constrainAs(idEditorialContentSwitchTemp) {
                width = Dimension.fillToConstraints
                start.linkTo(parent.start, marginSE)
                end.linkTo(parent.end, marginSE)
                // The switch is placed only relative to sunset's bottom, 10dp below it. It is
                // stretched between 8dp insets on both sides through fillToConstraints.
                top.linkTo(idEditorialContentSunset.bottom, marginTop)
            }
        ) { onAction?.invoke(TEMPERATURE_TOGGLE_CHANGE) }
    }
}

/**
 * Lays out the title row above a divider, separated by the 12dp resource gap.
 */
@Composable
fun EditorialTitleContent(
    modifier: Modifier,
    title: String
) {
    /* VARIABLES */
    val margin = dimensionResource(id = R.dimen.margin_editorial_16dp)
    val size = dimensionResource(id = R.dimen.margin_editorial_24dp)
    val marginTitle = dimensionResource(id = R.dimen.margin_editorial_12dp)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(marginTitle),
        horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(top = margin, start = margin, end = margin),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text all the row width left after the fixed 24dp icon. This
            // keeps the arrow at the row's end, and the text wraps to at most three lines.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colors.onSurface,
                maxLines = 3,
                style = MaterialTheme.typography.h2
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_forward_ios),
                contentDescription = "",
                modifier = Modifier.size(size),
                tint = iconTint
            )
        }
        // The divider is drawn 2dp thick with no start indent. It is inset by the same 16dp
        // horizontal margin as the title row, so both line up.
        Divider(
            modifier = Modifier
                .padding(horizontal = margin)
                .fillMaxWidth(),
            thickness = 2.dp,
            color = dividerColor,
            startIndent = 0.dp
        )
    }
}
