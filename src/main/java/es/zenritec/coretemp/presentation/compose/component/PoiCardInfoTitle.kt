/*
 * Composable that renders a nullable title as bold uppercase text in the secondary typography,
 * padded 10dp horizontally and by a dimension resource vertically.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.R

internal class PoiCardInfoTitle(
    private val text: String?
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke(): Unit {
        // A null title still renders an empty Text, so its padding keeps taking space; uppercase()
        // is locale-invariant, so "cafe" becomes "CAFE".
        Text(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = dimensionResource(R.dimen.margin_text_secondary)),
            text = text?.uppercase() ?: "",
            style = secondaryTypography.body1.copy(fontWeight = FontWeight.Bold)
        )
    }
}
