/*
 * Renders weather detail tiles in Compose: a regular tile with an uppercase label, an optional
 * icon and a description, and a sponsor tile with a logo and a call-to-action. WeatherDetailItem
 * turns raw UV and rain descriptions into readable text. It also feeds each description layout
 * back into state, so the style can drop from h5 to body1 when the text does not fit.
 * SponsorWeatherDetailItem casts the item to Sponsor, picks the logo link by dark mode, and picks
 * the call-to-action text from the numeric sponsor type.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.zenritec.core.presentation.composable.component.ServerImageUrl
import es.zenritec.core.presentation.extensions.clickableSingle
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.extensions.isDarkMode
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.presentation.model.customview.WeatherItemType
import es.zenritec.weather.presentation.model.WeatherDetailItemDisplayModel

@Composable
fun WeatherDetailItem(modifier: Modifier, model: WeatherDetailItemDisplayModel) {
    val description = model.description
    val type = model.item
    val context = LocalContext.current
    // Both styles are rebuilt on every composition; the effect below compares them by value, so a
    // fresh copy still matches the stored one.
    val singleLineStyle = MaterialTheme.typography.h5.copy(letterSpacing = 0.sp)
    val multiLineStyle = MaterialTheme.typography.body1.copy(letterSpacing = 0.sp)
    // Holds the latest layout reported by the description Text; every new value restarts the
    // effect below.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Starts with the larger single-line style, so the first layout always measures at h5 size.
    val descriptionStyle = remember { mutableStateOf(singleLineStyle) }
    // Picks the description style from the last layout; once the single-line style wraps or
    // overflows, the smaller style is kept
    LaunchedEffect(textLayoutResult.value) {
        textLayoutResult.value?.let {
            // With maxLines = 1, text that is too long shows up as hasVisualOverflow. The third
            // clause stops a loop: once body1 fits, an unchanged result would otherwise switch
            // back to h5, overflow, and switch again.
            descriptionStyle.value = if (it.lineCount > 1 || it.hasVisualOverflow ||
                descriptionStyle.value == multiLineStyle) multiLineStyle else singleLineStyle
        }
    }
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.spacing_14),
                    end = dimensionResource(id = R.dimen.spacing_16)
                ),
            text = type.labelRes?.let { stringResource(id = it).uppercase() }.orEmpty(),
            color = getColorFromAttr(attrColor = R.attr.secondaryText),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = secondaryTypography.body1
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.spacing_16)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When there is no icon, a spacer of the same size keeps the row height the same
            // across tiles.
            type.iconRes?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = type.key,
                    modifier = Modifier
                        .size(size = dimensionResource(id = R.dimen.spacing_12)),
                    tint = MaterialTheme.colors.primary
                )
            } ?: run {
                Spacer(
                    modifier = Modifier
                        .size(size = dimensionResource(id = R.dimen.spacing_12)),
                )
            }
        }

        // Declared var because UV and Rain may replace it with the no-data text below.
        var descriptionProcess = when (type) {
            is WeatherItemType.UV -> {
                // A null or non-numeric description gives null here, which later falls back to
                // not_data.
                val uvIndex = description.orEmpty().toIntOrNull()
                uvIndex?.let {
                    // Buckets run 0–2 → uv_1, 3–5 → uv_2, 6–7 → uv_3, 8–10 → uv_4, 11 and up →
                    // uv_5. For example "7" becomes "7 " followed by the uv_3 text. Negative
                    // numbers land in the first bucket.
                    val text = when {
                        uvIndex < 3 -> context.getString(R.string.uv_1)
                        uvIndex < 6 -> context.getString(R.string.uv_2)
                        uvIndex < 8 -> context.getString(R.string.uv_3)
                        uvIndex < 11 -> context.getString(R.string.uv_4)
                        else -> context.getString(R.string.uv_5)
                    }
                    "$uvIndex $text"
                }
            }

            is WeatherItemType.Rain -> {
                val rainAxis = description.orEmpty().toIntOrNull()
                // Only exactly 1 uses the single-day string; 0, negatives and anything above 1 use
                // the multi-day string.
                rainAxis?.let {
                    val text = context.getString(
                        if (rainAxis == 1) R.string.weather_tmn_description_single_day
                        else R.string.weather_tmn_description_mult_day
                    )
                    "$rainAxis $text"
                }
            }

            else -> description
        }
        // The not_data fallback applies only to UV and Rain; other types with a null description
        // render an empty string via orEmpty.
        if(type is WeatherItemType.UV || type is WeatherItemType.Rain){
            if(descriptionProcess.isNullOrEmpty()){
                descriptionProcess = stringResource(id = R.string.not_data)
            }
        }

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_16)
                ),
            text = descriptionProcess.orEmpty(),
            lineHeight = 0.8.sp,
            color = MaterialTheme.colors.onPrimary,
            style = descriptionStyle.value,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { textLayoutResult.value = it },
        )
    }
}

@Composable
fun SponsorWeatherDetailItem(
    modifier: Modifier,
    model: WeatherDetailItemDisplayModel,
    darkModeSponsorLogoLink: String?,
    lightModeSponsorLogoLink: String?,
    onClick: () -> Unit
) {
    // Unchecked cast: passing a model whose item is not Sponsor throws ClassCastException during
    // composition.
    val type = (model.item as WeatherItemType.Sponsor)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickableSingle { onClick.invoke() },
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 14.dp
                ),
            text = stringResource(id = R.string.sponsor),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.body2
        )

        // There is no fallback to the other mode's link; if the link for the current mode is null,
        // no logo is drawn.
        val url = if (LocalContext.current.isDarkMode()) darkModeSponsorLogoLink else lightModeSponsorLogoLink
        url?.let {
            ServerImageUrl(
                modifier = Modifier.height(height = 12.dp),
                url = url,
                contentDescription = stringResource(id = R.string.sponsor),
                contentScale = ContentScale.Fit
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.spacing_16)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Both vals must be assigned in every branch of the when, so each new branch has to
            // set textRes and modifierText.
            val textRes : Int
            val modifierText: Modifier
            when {
                // Values above 3 show a lock icon with pay_content, padded horizontally so the
                // text sits apart from the icon. 2 or 3 show the newsletter prompt, and anything
                // else (1, 0, negatives) shows the sponsored-ad text. For example, type 4 → lock
                // and pay_content; type 3 → newsletter.
                type.type > 3 -> {
                    Icon(
                        modifier = Modifier
                            .size(size = dimensionResource(id = R.dimen.spacing_12)),
                        painter = painterResource(id = R.drawable.ic_lock),
                        contentDescription = stringResource(id = R.string.pay_content),
                        tint = MaterialTheme.colors.primary
                    )
                    // The same string serves as both the icon's content description and the
                    // visible text.
                    textRes = R.string.pay_content
                    modifierText =  Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.spacing_16)
                        )
                }
                type.type == 2 || type.type == 3 -> {
                    textRes = R.string.subscribe_to_our_newsletter
                    modifierText =  Modifier
                        .fillMaxWidth()
                }
                else -> {
                    textRes = R.string.ad_sponsored_cta
                    modifierText =  Modifier
                        .fillMaxWidth()
                }
            }
            Text(
                modifier = modifierText,
                text = stringResource(id = textRes),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.h5,
            )
        }
    }
}
