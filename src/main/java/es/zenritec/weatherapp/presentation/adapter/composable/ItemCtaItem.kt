/*
 * Draws one tappable-looking list row: an optional divider, then a circular icon badge, a title
 * and a trailing chevron laid out horizontally. The nullable severity on the CtaDisplayModel
 * drives three things together: the badge background, the icon tint and the wording of the title.
 * When no severity is set, the row uses the neutral theme background, an untinted icon and the
 * plain title.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import es.zenritec.weatherapp.R
import es.zenritec.core.domain.extensions.hasValue
import es.zenritec.core.presentation.composable.component.CustomDivider
import es.zenritec.core.presentation.composable.component.ServerImage
import es.zenritec.core.presentation.theme.CtaCircleBackground
import es.zenritec.core.presentation.theme.CtaChevronTint
import es.zenritec.core.presentation.warnings.warningColor
import es.zenritec.coretemp.presentation.model.customview.CtaDisplayModel

/**
 * The caller passes the modifier and decides per item whether a divider is drawn above the row.
 */
@Composable
fun ItemCtaItem(
    modifier: Modifier,
    ctaDisplayModel: CtaDisplayModel,
    showDivider: Boolean
) {
    // Padding sits on the Column, so the divider and the row share the same horizontal inset.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.lyt_padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (showDivider) {
            CustomDivider(Modifier.fillMaxWidth(), false)
        }
        // In a Column, weight(1f) gives this Row the vertical space left after the divider.
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.lyt_padding)),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .weight(1f)
        ) {
            val severity = ctaDisplayModel.severity
            val hasSeverity = severity.hasValue()

            // clip comes before background, so the colour is painted only inside the circle.
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.cta_icon_size))
                    .clip(CircleShape)
                    .background(
                        when {
                            // The badge gets the warning colour only when hasValue reports a
                            // value; otherwise it uses the theme's CTA background.
                            hasSeverity -> warningColor(severity)
                            else -> CtaCircleBackground
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                ServerImage(
                    Modifier.size(dimensionResource(R.dimen.cta_icon_size_medium)),
                    ctaDisplayModel.icon,
                    null,
                    contentScale = ContentScale.None,
                    colorFilter = severity?.let {
                        // The tint applies only when severity is non-null: severity 3 tints with
                        // gray_646464, and any other value, such as 1, tints with gray_1B1B1B.
                        ColorFilter.tint(
                            colorResource(
                                id = when {
                                    it == 3 -> R.color.gray_646464
                                    else -> R.color.gray_1B1B1B
                                }
                            )
                        )
                    }
                )
            }
            Text(
                // Warning text when a severity is set, else the title resource, else the plain title
                text = when (severity) {
                    // A null here falls through the elvis chain, so titleRes wins over title.
                    null -> null
                    // Severity 3 shows only the warning-level text and drops the title.
                    3 -> stringResource(R.string.cta_warning_level)
                    else -> "${ctaDisplayModel.title ?: ctaDisplayModel.titleRes?.let { stringResource(id = it) } ?: ""} ${stringResource(R.string.cta_warning_level)}"
                } ?: ctaDisplayModel.titleRes?.let { stringResource(id = it) } ?: ctaDisplayModel.title ?: "",
                style = MaterialTheme.typography.h5,
                maxLines = 3,
                modifier = Modifier
                    .weight(1f),
            )
            // The chevron has no content description, so accessibility services treat it as
            // decorative.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.cta_icon_size_medium)),
                tint = CtaChevronTint
            )
        }
    }
}
