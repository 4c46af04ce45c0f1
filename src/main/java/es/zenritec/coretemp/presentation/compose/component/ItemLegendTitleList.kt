/*
 * Draws one legend row with an uppercase title in the secondary dark text colour and, when given,
 * an uppercase value in the same style. Both texts are weighted 1f, so a value splits the row's
 * width with the title half and half. The row's bottom padding comes from the normalPadding
 * dimension.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import es.zenritec.coretemp.R
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.theme.secondaryTypography

@Composable
fun ItemLegendTitleList(modifier: Modifier = Modifier, title: String, value: String = "") {

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(R.dimen.normalPadding)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title.uppercase(),
            color = getColorFromAttr(R.attr.cs_secondaryColorDarkText),
            style = secondaryTypography.body1,
            modifier = Modifier.fillMaxWidth().weight(1f)
        )

        // The default empty value skips the second Text, so the title alone takes the full width,
        // for example a lone "ZONES" title.
        value.takeIf { it.isNotEmpty() }?.let {
            Text(
                text = value.uppercase(),
                color = getColorFromAttr(R.attr.cs_secondaryColorDarkText),
                style = secondaryTypography.body1,
                modifier = Modifier.fillMaxWidth().weight(1f)
            )
        }
    }
}
