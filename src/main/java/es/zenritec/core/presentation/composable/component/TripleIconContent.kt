package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.R
import es.zenritec.core.presentation.model.TripleIconDisplayModel
import es.zenritec.core.presentation.model.TripleIconTypeDisplayModel

/**
 * The triple-icon row inside its ConstraintLayout: the left icon, the title over the subtitle,
 * the first right icon (an icon or the text button), the second right icon, and a divider under
 * the row for each true entry of hasSeparatorList (index 0 indented, index 1 full width).
 * Spacings are in dp.
 */
@Composable
fun ConstraintLayoutScope.TripleIconContent(
    startSpacing: Float,
    topSpacing: Float,
    model: TripleIconDisplayModel,
    endSpacing: Float,
    bottomSpacing: Float,
    enabled: Boolean,
) {
    val (left, title, subtitle, rightOne, rightTwo) = createRefs()
    val (divider1, divider2) = createRefs()
    // The left icon runs leftAction when it has one.
    IconButton(
        onClick = { model.leftAction?.invoke() },
        enabled = enabled && model.leftAction != null,
        modifier = Modifier.constrainAs(left) {
            start.linkTo(parent.start, startSpacing.dp)
            top.linkTo(parent.top, topSpacing.dp)
            bottom.linkTo(parent.bottom, bottomSpacing.dp)
        },
    ) {
        LeftIconView(model)
    }
    Text(
        text = model.title,
        style = MaterialTheme.typography.h5,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier.constrainAs(title) {
            start.linkTo(left.end, startSpacing.dp)
            end.linkTo(rightOne.start)
            top.linkTo(parent.top, topSpacing.dp)
            bottom.linkTo(subtitle.top)
            width = Dimension.fillToConstraints
        },
    )
    Text(
        text = model.subtitle ?: "",
        style = MaterialTheme.typography.body2,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier.constrainAs(subtitle) {
            start.linkTo(title.start)
            end.linkTo(title.end)
            top.linkTo(title.bottom)
            bottom.linkTo(parent.bottom, bottomSpacing.dp)
            width = Dimension.fillToConstraints
        },
    )
    val rightOneModifier = Modifier.constrainAs(rightOne) {
        end.linkTo(rightTwo.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
    when (val icon = model.rightOneIcon) {
        is TripleIconTypeDisplayModel.Icon -> IconButton(
            onClick = TripleIconRightOneAction(model),
            enabled = enabled,
            modifier = rightOneModifier,
        ) {
            Image(
                painter = painterResource(id = icon.resource),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.spacing_24)),
            )
        }

        is TripleIconTypeDisplayModel.Text -> TextButton(
            onClick = TripleIconRightOneAction(model),
            enabled = enabled,
            modifier = rightOneModifier,
        ) {
            Text(text = stringResource(id = 2132084530))
        }

        null -> Spacer(modifier = rightOneModifier)
    }
    val rightTwoModifier = Modifier.constrainAs(rightTwo) {
        end.linkTo(parent.end, endSpacing.dp)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
    model.rightTwoIcon?.let { icon ->
        IconButton(
            onClick = { model.rightTwoAction?.invoke() },
            enabled = enabled,
            modifier = rightTwoModifier,
        ) {
            Image(
                painter = painterResource(id = icon.resource),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.spacing_24)),
            )
        }
    } ?: Spacer(modifier = rightTwoModifier)
    if (model.hasSeparatorList?.getOrNull(0) == true) {
        CustomDivider(
            modifier = Modifier.constrainAs(divider1) {
                start.linkTo(title.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            },
            startPadding = false,
        )
    }
    if (model.hasSeparatorList?.getOrNull(1) == true) {
        CustomDivider(
            modifier = Modifier.constrainAs(divider2) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            },
            startPadding = false,
        )
    }
}

