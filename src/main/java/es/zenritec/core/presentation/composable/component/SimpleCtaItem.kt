/*
 * Builds a full-width clickable card that passes a title, an optional icon, an optional badge
 * count and a secondary icon (ic_arrow_right by default) to SimpleCtaItemLayout. The overload that
 * takes string resources resolves its title and badge text, then delegates to the String overload.
 * The String overload chooses the ripple and click behaviour and reads the spacing and elevation
 * dimensions. It then wraps the layout in a Card. The click modifier goes to the layout, not to
 * the Card, so the Card itself has no click handling.
 */
package es.zenritec.core.presentation.composable.component

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import es.zenritec.core.R
import es.zenritec.core.presentation.extensions.clickableSingle
import es.zenritec.core.presentation.extensions.removeRipple
import es.zenritec.core.presentation.model.IconTypeDisplayModel
import es.zenritec.core.presentation.model.IconTypeDisplayModel.IconDrawable
import es.zenritec.core.presentation.theme.defaultSecondaryColor

/**
 * Converts the resource ids to text and a number and changes nothing else. Its defaults are the
 * same as the String overload's, so both calls give the same card.
 */
@Composable
fun SimpleCtaItem(
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape = RoundedCornerShape(dimensionResource(R.dimen.spacing_2x)),
    @StringRes titleRes: Int,
    style: TextStyle = MaterialTheme.typography.h5,
    noRipple: Boolean = true,
    backgroundColor: Color,
    contentColor: Color,
    iconModel: IconTypeDisplayModel? = null,
    secondaryIconModel: IconTypeDisplayModel = IconDrawable(
        R.drawable.ic_arrow_right
    ),
    color: Color? = MaterialTheme.colors.onBackground,
    secondaryColor: Color? = defaultSecondaryColor,
    @StringRes badgeRes: Int? = null,
    singleClick: Boolean = true,
    onClick: () -> Unit,
) {
    // The badge text is trimmed and then parsed, so " 3 " becomes 3. Text that is not numeric,
    // such as "new", gives null, which is the same result as leaving badgeRes null.
    SimpleCtaItem(
        modifier = modifier,
        shape = shape,
        title = stringResource(id = titleRes),
        style = style,
        noRipple = noRipple,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        iconModel = iconModel,
        secondaryIconModel = secondaryIconModel,
        color = color,
        secondaryColor = secondaryColor,
        badgeCount = badgeRes?.let { stringResource(id = it).trim().toIntOrNull() },
        singleClick = singleClick,
        onClick = onClick
    )

}

@Composable
fun SimpleCtaItem(
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape = RoundedCornerShape(dimensionResource(R.dimen.spacing_2x)),
    title: String,
    style: TextStyle = MaterialTheme.typography.h5,
    noRipple: Boolean = true,
    backgroundColor: Color,
    contentColor: Color,
    iconModel: IconTypeDisplayModel? = null,
    secondaryIconModel: IconTypeDisplayModel = IconDrawable(
        R.drawable.ic_arrow_right
    ),
    color: Color? = MaterialTheme.colors.onBackground,
    secondaryColor: Color? = defaultSecondaryColor,
    badgeCount: Int? = null,
    singleClick: Boolean = true,
    onClick: () -> Unit,
) {
    // When noRipple is true, removeRipple is applied to the caller's modifier, and that modifier
    // is used only for the Card. The click modifier starts from a fresh Modifier, so the caller's
    // modifier chain never reaches it.
    val modifierItem = if (noRipple) modifier.removeRipple() else modifier
    val horizontalItemsSpacing = dimensionResource(R.dimen.spacing_1_5x)
    // The same 2x spacing sets the default corner radius and is passed as paddingTop, so changing
    // the dimension affects both.
    val padding = dimensionResource(R.dimen.spacing_2x)
    // singleClick selects the project's clickableSingle extension over the standard clickable. In
    // both cases the lambda simply calls onClick with no arguments.
    val clickModifier =
        if (singleClick) Modifier.clickableSingle(onClick = { onClick() }) else Modifier.clickable(
            onClick = { onClick() }
        )
    val elevation = dimensionResource(id = R.dimen.tiny_sm_elevation)

    // fillMaxWidth is added after the caller's modifier, so the card always spans the available
    // width. There is no border, and the elevation comes from the tiny_sm_elevation dimension.
    Card(
        modifier = modifierItem.fillMaxWidth() ,
        shape = shape,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        border = null,
        elevation = elevation ,

        ) {

        // Only the computed values and the click modifier are passed on here. Shape, background
        // and content colours stay with the Card.
        SimpleCtaItemLayout(
            clickModifier = clickModifier,
            horizontalItemsSpacing = horizontalItemsSpacing,
            iconModel = iconModel,
            badgeCount = badgeCount,
            paddingTop = padding,
            secondaryIconModel = secondaryIconModel,
            color = color,
            title = title,
            style = style,
            secondaryColor = secondaryColor
        )
    }

}
