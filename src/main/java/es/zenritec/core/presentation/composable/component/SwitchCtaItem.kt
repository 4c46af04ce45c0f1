/*
 * Renders a settings-style card holding a title, an optional subtitle and a small pill-shaped
 * switch at its end, along with the switch itself. SwitchCtaItem reads drag state from its
 * DragComponentConfigDisplayModel for two things: it animates the card's elevation, and it picks
 * either a drag-consuming gesture handler or a plain click handler for the row. No checked state
 * is held here; callers pass checked and flip it in onClick, and SwitchButton only redraws from
 * the value it receives.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.core.R
import es.zenritec.core.presentation.extensions.clickableSingleDefault
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.extensions.removeRipple
import es.zenritec.core.presentation.model.DragComponentConfigDisplayModel
import es.zenritec.core.presentation.model.IconTypeDisplayModel

/**
 * Draws a switch as a size_24 pill holding a size_8 thumb. It keeps no state, so a tap only calls
 * onClick and the caller must pass the new checked value back.
 */
@Composable
fun SwitchButton(
    modifier: Modifier,
    checked: Boolean,
    checkedColor: Color,
    uncheckedColor: Color,
    thumbColor: Color,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .size(dimensionResource(R.dimen.size_24))
            .clickableSingleDefault(onClick),
        contentAlignment = Alignment.Center,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(if (checked) MaterialTheme.colors.primary else checkedColor)
                .clickableSingleDefault(onClick),
        ) {
            val (thumb) = createRefs()
            // The thumb sits at the start while unchecked and at the end while checked
            if (!checked) {
                Box(
                    modifier = Modifier
                        .constrainAs(thumb) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            // The 4dp margin keeps the thumb clear of the track's rounded edge,
                            // which is clipped to a 50 percent corner shape.
                            start.linkTo(parent.start, 4.dp)
                        }
                        .size(dimensionResource(R.dimen.size_8))
                        .background(uncheckedColor)
                )
            } else {
                Box(
                    modifier = Modifier
                        .constrainAs(thumb) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end, 4.dp)
                        }
                        .size(dimensionResource(R.dimen.size_8))
                        .background(thumbColor)
                )
            }
        }
    }
}

@Composable
fun SwitchCtaItem(
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape = RoundedCornerShape(
        dimensionResource(R.dimen.size_8)
    ),
    icon: IconTypeDisplayModel? = null,
    title: String,
    subtitle: String? = null,
    checked: Boolean,
    enabled: Boolean = true,
    titleStyle: TextStyle = MaterialTheme.typography.h3,
    subtitleStyle: TextStyle = MaterialTheme.typography.h5.copy(
        fontSize = 14.sp,
        letterSpacing = 0.sp
    ),
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = MaterialTheme.colors.onBackground,
    borderColor: Color? = contentColor,
    thumbColor: Color = MaterialTheme.colors.onPrimary,
    surfaceColor: Color = MaterialTheme.colors.surface,
    rippleColor: Color = getColorFromAttr(R.attr.colorPrimary),
    elevated: Boolean = true,
    bordered: Boolean = true,
    model: DragComponentConfigDisplayModel = DragComponentConfigDisplayModel(),
    onClick: () -> Unit,
) {
    val verticalPadding = dimensionResource(R.dimen._8dp)
    val horizontalPadding = dimensionResource(R.dimen.size_8)
    // Elevation animates toward horizontalPadding while model.isDragging is true and back to
    // default_0 otherwise. A dragged card therefore lifts by the same amount as its side padding
    // and settles when the drag ends.
    val elevation by animateDpAsState(
        targetValue = when {
            model.isDragging -> {
                horizontalPadding
            }

            else -> {
                dimensionResource(R.dimen.default_0)
            }
        },
        label = "elevation"
    )

    // With drag enabled, the row consumes every drag change and gets no click handler, so onClick
    // is reachable only through the switch. Otherwise the whole row is clickable while enabled is
    // true. pointerInput is keyed on Unit, so the gesture detector is not restarted on
    // recomposition.
    val interactive =
        if (model.isEnabledDrag) {
            Modifier
                .pointerInput(Unit) {
                    detectDragGestures { change, _ -> change.consume() }
                }
        } else {
            Modifier
                .clickable(enabled = enabled) { onClick() }
        }
    Card(
        modifier = modifier.run {
            // removeRipple is applied only to elevated cards that are not being dragged; in every
            // other case the caller's modifier passes through unchanged.
            if (elevated && !model.isDragging) {
                removeRipple()
            } else {
                this
            }
        },
        shape = shape,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation
    ) {
        Row(
            modifier = interactive
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the text column all the width the switch leaves free, which keeps
            // the switch at the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, style = titleStyle)
                if (subtitle != null) {
                    Text(text = subtitle, style = subtitleStyle)
                }
            }
            // rippleColor becomes the unchecked track colour and surfaceColor the unchecked thumb
            // colour. The lambda checks enabled itself because SwitchButton takes no enabled
            // parameter.
            SwitchButton(
                modifier = Modifier,
                checked = checked,
                checkedColor = rippleColor,
                uncheckedColor = surfaceColor,
                thumbColor = thumbColor,
                onClick = { if (enabled) onClick() },
            )
        }
    }
}
