/*
 * Lays out a precipitation icon and its text inside a ConstraintLayout scope that the caller
 * supplies. ParentEdgesConstraint pins the icon to the parent's start, top and bottom.
 * IconEndConstraint places the text after the icon's end with a small margin. The scope's helpers
 * hash is read before the children are emitted and compared afterwards, so the caller hears
 * through onHelpersChanged when constraint helpers changed during this composition.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import es.zenritec.core.presentation.theme.PrimaryContentColor
import es.zenritec.coretemp.presentation.model.customview.PrecipitationDisplayModel
import es.zenritec.weatherapp.R

class HomePrecipitationContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val model: PrecipitationDisplayModel,
) {

    @Composable
    fun Content() {
        with(scope) {
            // Snapshot taken before any child is constrained; the comparison at the end depends on
            // this read coming first.
            val helpersHashCode: Int = scope.helpersHashCode
            // One reference for the icon and one for the text, which is anchored to the icon's
            // end.
            val (rain, detailsValue) = createRefs()
            Icon(
                painter = painterResource(id = model.icon.drawableRes),
                modifier = Modifier
                    .constrainAs(ref = rain, constrainBlock = ParentEdgesConstraint.instance)
                    .size(dimensionResource(id = R.dimen.small_20)),
                contentDescription = model.contentDescription,
                tint = PrimaryContentColor,
            )
            val detailsMargin: Dp = dimensionResource(id = R.dimen.tiny_4)
            Text(
                text = model.text,
                modifier = Modifier.constrainAs(
                    ref = detailsValue,
                    constrainBlock = remember(rain, detailsMargin) {
                        IconEndConstraint(rain, detailsMargin)
                    },
                ),
                style = MaterialTheme.typography.h4.copy(fontSize = 18.sp),
                color = PrimaryContentColor,
            )
            // A different hash means helpers were altered while these children were composed, so
            // the owner is notified.
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
