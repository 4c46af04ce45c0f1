/*
 * Lays out one settings row inside a ConstraintLayout: a 32dp icon at the start edge, a one-line
 * title with a one-line subtitle beneath it, and a text button at the end. Every constructor value
 * is captured when the object is built, and invoke() only reads them, so changing the row means
 * building a new instance. invoke() runs its layout between the call at its top and
 * endReplaceGroup. It then compares the scope's helpers hash with the value returned by that first
 * call to decide whether onSideEffect runs.
 */
package es.zenritec.weatherapp.presentation.composable.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.google.android.gms.ads.nonagon.signalgeneration.a_2
import es.zenritec.weatherapp.R

class SettingsHomeLocationCtaItemConstraintLayoutLambda(
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onSideEffect: () -> Unit,
    private val iconRes: Int,
    private val tint: Color?,
    private val label: String,
    private val horizontalSpacing: Dp,
    private val verticalSpacing: Dp,
    private val buttonMargin: Dp,
    private val subtitle: String,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Prepares the scope for this pass and opens a replace group; the returned hash detects changed helpers
        val helpersHashCode = a_2.f(state, Unit, scope, currentComposer, 2062030640)
        // All four references are created before any constrainAs block, so the title can link to
        // the button before the button itself is constrained.
        val (icon, title, button) = scope.createRefs()
        val (subtitleRef) = scope.createRefs()
        with(scope) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = label,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.size_32))
                    .constrainAs(icon) {
                        // Bias 0 pins the icon to the start edge instead of centring it
                        // horizontally, while the top and bottom links centre it vertically.
                        linkTo(start = parent.start, end = parent.end, bias = 0f)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                colorFilter = tint?.let { ColorFilter.tint(it) }
            )

            Text(
                text = label,
                modifier = Modifier.constrainAs(title) {
                    start.linkTo(icon.end, horizontalSpacing)
                    end.linkTo(button.start, buttonMargin)
                    top.linkTo(parent.top, verticalSpacing)
                    // The title takes exactly the gap between its links: with the icon ending at
                    // 32dp, horizontalSpacing 16dp, the button starting at 280dp and buttonMargin
                    // 8dp, it gets 280 − 8 − 48 = 224dp, and longer text is cut with an ellipsis.
                    width = Dimension.fillToConstraints
                },
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.h3,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Text(
                text = subtitle,
                modifier = Modifier.constrainAs(subtitleRef) {
                    start.linkTo(title.start)
                    // Here the subtitle's end gap to the button uses horizontalSpacing, whereas
                    // the title's uses buttonMargin.
                    end.linkTo(button.start, horizontalSpacing)
                    top.linkTo(title.bottom)
                    width = Dimension.fillToConstraints
                },
                color = MaterialTheme.colors.onPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            TextButton(
                onClick = { onClick() },
                modifier = Modifier.constrainAs(button) {
                    // The button sits buttonMargin from the end edge and is centred vertically by
                    // its top and bottom links.
                    end.linkTo(parent.end, buttonMargin)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                content = { ButtonLabelContent() }
            )
        }
        // This must follow all children and close the group opened at the top; skipping or
        // reordering it leaves the composer's groups unbalanced.
        currentComposer.endReplaceGroup()
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs onSideEffect after this composition is applied, and only on passes
            // where the hash changed.
            SideEffect(onSideEffect)
        }
    }
}
