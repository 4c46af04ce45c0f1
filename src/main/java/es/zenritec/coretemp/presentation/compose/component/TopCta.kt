/*
 * Draws a clickable card at the top of the home screen whose look is driven by the warning
 * severity in CtaHomeData. The card starts at zero height and grows over 500 ms to a compact or
 * full height once it first appears. Severity 3, severity 2 and every other value, including null,
 * each pick their own icon, text and text color. Any non-null severity also colors the card and
 * the circle behind the icon. A ConstraintLayout places the icon, then the text, then a chevron in
 * one row.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import es.zenritec.core.presentation.extensions.removeRipple
import es.zenritec.core.presentation.theme.ctaAlertTextColor
import es.zenritec.core.presentation.theme.ctaCardBackground
import es.zenritec.core.presentation.theme.ctaTextColor
import es.zenritec.core.presentation.warnings.getWarningIconRes
import es.zenritec.core.presentation.warnings.getWarningLevelColor
import es.zenritec.coretemp.R
import es.zenritec.coretemp.domain.model.CtaHomeData

@Composable
fun TopCta(
    modifier: Modifier,
    topCta: CtaHomeData,
    compact: Boolean,
    onClick: () -> Unit,
) {
    // Starts true so the first frame has height 0.dp. remember keeps the flag across
    // recompositions but not across leaving composition, so the grow animation plays again each
    // time the card re-enters composition.
    val hidden = remember { mutableStateOf(true) }
    // hidden is checked before compact, so a hidden card is 0.dp whatever compact is. Once shown,
    // compact=true gives 28.dp and compact=false gives the dimension resource.
    val height =
        when {
            hidden.value -> 0.dp
            compact -> 28.dp
            else -> dimensionResource(id = R.dimen.ctaHomeHeightWithMargin)
        }

    // When the target changes, the height eases toward it instead of jumping. For example, when
    // hidden turns false with compact=true, the height moves from 0.dp to 28.dp over 500 ms.
    val animatedHeight by animateDpAsState(
        targetValue = height,
        animationSpec = tween(durationMillis = 500),
        label = "",
    )

    // Starts collapsed and expands once the first composition has run
    LaunchedEffect(Unit) {
        hidden.value = false
    }

    val warningLevel = topCta.severity
    val warningType = topCta.type
    // A null severity falls back to the theme background. Any non-null value, not only 2 or 3,
    // uses that level's color.
    val backgroundCardColor = if (warningLevel != null) warningLevel.getWarningLevelColor() else ctaCardBackground

    Card(
        modifier = modifier
            .height(animatedHeight)
            .removeRipple()
            .clickable(
                onClick = { onClick() },
            ),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = backgroundCardColor,
    ) {
        ConstraintLayout(
            modifier = Modifier,
        ) {
            // References for the icon box, the text and the chevron box, wired up by the
            // constrainAs calls below.
            val (imagen, texto, icono) = createRefs()

            // Declared without values, so every when branch must assign icon, textId and
            // textIdColor; the compiler's definite-assignment check enforces this.
            val icon: Int
            val textId: String?
            val textIdColor: Color
            // Read here because the type-name lookup in severity 2 uses the context's resources
            // directly rather than a composable resource call.
            val context = LocalContext.current
            // Severity 3 and 2 have their own branches. Null, 1 or any other value falls through
            // to the default branch.
            when (warningLevel) {
                3 -> {
                    icon = R.drawable.ic_warning_home_full
                    // Any non-null type picks the ccaa text, and the type's value itself is not
                    // used. A null type picks the county text.
                    textId = warningType?.let { stringResource(R.string.warning_red_level_ccaa) }
                        ?: stringResource(R.string.warning_red_level_county)
                    textIdColor = ctaAlertTextColor
                }

                2 -> {
                    icon = R.drawable.ic_warning_home_empty
                    textId = warningType?.let {
                        val rawString = stringResource(R.string.warning_orange_level_ccaa)

                        // Types containing "_" may be the name of a string resource
                        val typeText =
                            if (it.contains("_")) {
                                // getIdentifier returns 0 when no string resource has that name,
                                // so 0 is filtered out. runCatching turns a thrown lookup into
                                // null. For example, a type "a_b" with no matching resource ends
                                // up as the literal "a_b".
                                val resId = runCatching {
                                    context.resources.getIdentifier(
                                        it,
                                        "string",
                                        context.packageName,
                                    )
                                }.getOrNull()?.takeIf { id -> id != 0 }

                                resId?.let { id -> context.getString(id) } ?: it
                            } else {
                                it
                            }

                        // Formats the resource text with typeText as its only argument, using the
                        // default locale.
                        String.format(rawString, typeText)
                    } ?: stringResource(id = R.string.warning_orange_level_county)

                    textIdColor = ctaTextColor
                }

                else -> {
                    icon = R.drawable.ic_cover
                    textId = stringResource(id = R.string.tiempo_pre_cta_home)
                    textIdColor = ctaTextColor
                }
            }
            val imageSize = dimensionResource(id = R.dimen.ctaHomeImageSize)

            // Both variants clip to a circle of the same size. A non-null severity also paints the
            // circle with the same color as the card.
            val iconModifier =
                if (warningLevel != null) {
                    Modifier
                        .clip(CircleShape)
                        .size(imageSize)
                        .background(warningLevel.getWarningLevelColor())
                } else {
                    Modifier
                        .clip(CircleShape)
                        .size(imageSize)
                }

            Box(
                modifier =
                iconModifier
                    .constrainAs(imagen) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                contentAlignment = Alignment.Center,
            ) {
                // A non-null severity tints the icon with the color resource for that level. That
                // includes levels such as 1, which get the default icon tinted. With no severity,
                // the default icon fills the box untinted.
                if (warningLevel != null) {
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = textId,
                        modifier = Modifier.size(imageSize),
                        colorFilter = ColorFilter.tint(colorResource(getWarningIconRes(warningLevel))),
                    )
                } else {
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = textId,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }

            Text(
                text = textId ?: "",
                modifier =
                Modifier
                    .constrainAs(texto) {
                        top.linkTo(parent.top)
                        // The text spans from 8.dp past the icon to the chevron's start. Together
                        // with one line and ellipsis, a long warning is cut off rather than making
                        // the card taller.
                        start.linkTo(imagen.end, 8.dp)
                        end.linkTo(icono.start)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    },
                color = textIdColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style =
                MaterialTheme.typography.body1.copy(
                    fontWeight = FontWeight.Medium,
                ),
            )

            Box(
                modifier =
                Modifier
                    .size(dimensionResource(id = R.dimen.ctaHomeChevronSize))
                    .constrainAs(icono) {
                        // Pinned to the end and centered vertically, so the chevron stays on the
                        // right edge whatever the text length.
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    },
            ) {
                // Decorative, so it has no content description. It takes the text color so it
                // matches the alert or normal style.
                Icon(
                    painter = painterResource(id = es.zenritec.core.presentation.R.drawable.ic_chevron_right),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = R.dimen.ctaHomeChevronSize)),
                    tint = textIdColor,
                )
            }
        }
    }
}
