/*
 * Renders a single map attribution line, "Leaflet | © OpenStreetMap", through LinkText. The two
 * named segments carry a tag, the link color and a URL as annotation, and the separator between
 * them is plain text.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import es.zenritec.core.presentation.composable.component.LinkText
import es.zenritec.core.presentation.model.LinkTextData
import es.zenritec.core.presentation.theme.linkColor

@Composable
fun GenerateCopyright(modifier: Modifier, onLinkClick: (String) -> Unit) {

    // Each linked segment forwards a String to onLinkClick, and LinkText decides which String that
    // is. Both wrappers are remembered per onLinkClick, so they are rebuilt only when the caller
    // passes a new callback.
    LinkText(
        modifier = modifier,
        textStyle = MaterialTheme.typography.body1,
        items = listOf(
            LinkTextData(
                text = "Leaflet",
                tag = "leaflet",
                color = linkColor,
                annotation = "https://leafletjs.com/index.html",
                onClick = remember(onLinkClick) { { onLinkClick(it) } }
            ),
            LinkTextData(text = " | "),
            LinkTextData(
                text = "\u00a9 OpenStreetMap",
                tag = "openstreetmap",
                color = linkColor,
                annotation = "https://www.openstreetmap.org/copyright",
                onClick = remember(onLinkClick) { { onLinkClick(it) } }
            )
        )
    )
}
