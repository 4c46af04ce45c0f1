/*
 * Places a `LevelCtaGroup` inside a ConstraintLayout that fills the available space, has a minimum
 * height, and is padded using dimension resources. The group is anchored to the top and moved down
 * by `offset`. Because `invoke` extends `ColumnScope`, it can only be called inside a Column's
 * content.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.coretemp.R
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel

internal class LevelCtaContent(
    val offset: Float,
    val levelCta: BoxDisplayModel.LevelCta?
) {

    @Composable
    operator fun ColumnScope.invoke() {
        // The padding comes after the size modifiers, so it shrinks the content area inside the
        // filled size instead of adding to it.
        val baseModifier: Modifier = Modifier
            .fillMaxSize()
            .defaultMinSize(
                minHeight = dimensionResource(
                    R.dimen.z_size_m
                )
            )
            .padding(
                horizontal = dimensionResource(R.dimen.margin_gutters_m),
                vertical = dimensionResource(R.dimen.margin_buttons_m)
            )

        ConstraintLayout(modifier = baseModifier) {
            val levelRef = createRef()
            LevelCtaGroup(
                levelCta = levelCta,
                modifier = Modifier.constrainAs(levelRef) {
                    // `offset` is read as dp, so 12f gives a 12.dp top margin.
                    top.linkTo(parent.top, margin = offset.dp)
                    // A bias of 0f puts the group against the start edge instead of truly centring
                    // it.
                    centerHorizontallyTo(parent, bias = 0f)
                }
            )
        }
    }
}
