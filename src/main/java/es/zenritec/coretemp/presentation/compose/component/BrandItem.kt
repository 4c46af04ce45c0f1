package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.coretemp.R

/**
 * The caller's modifier comes first in the chain, so fillMaxWidth, background and
 * wrapContentHeight are added after any constraints the caller set.
 */
@Composable
fun BrandItem(
    modifier: Modifier,
    copyright: String,
    copyrightVersion: String
) {
    // Colours are read from theme attributes, so the footer follows the active theme's surface and
    // on-surface colours.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = getColorFromAttr(R.attr.colorSurface))
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The leading spacer and the first text's top padding together make the gap above the
        // version line, both sized from dimension resources.
        Spacer(Modifier.size(dimensionResource(id = R.dimen.padding_margin_large)))
        // maxLines = 1 with Ellipsis cuts a long version string at its end instead of wrapping it
        // onto more lines.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.ratio_small)),
            style = MaterialTheme.typography.body1,
            overflow = TextOverflow.Ellipsis,
            text = copyrightVersion,
            textAlign = TextAlign.Center,
            color = getColorFromAttr(R.attr.colorOnSurface),
            maxLines = 1
        )
        // Has no padding of its own, so it sits directly beneath the version line.
        Text(
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.body1,
            overflow = TextOverflow.Ellipsis,
            text = copyright,
            textAlign = TextAlign.Center,
            color = getColorFromAttr(R.attr.colorOnSurface),
            maxLines = 1
        )
        // This bottom padding is the column's only space below the text, since no trailing spacer
        // follows.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = R.dimen.space_double)),
            style = MaterialTheme.typography.body1,
            overflow = TextOverflow.Ellipsis,
            text = stringResource(id = R.string.web_url_schema),
            textAlign = TextAlign.Center,
            color = getColorFromAttr(R.attr.colorOnSurface),
            maxLines = 1
        )
    }
}
