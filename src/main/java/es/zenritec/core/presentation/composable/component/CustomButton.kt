/*
 * Draws a Material button whose colours come from a ButtonType, or from a ButtonColorsConfig the
 * caller passes for CUSTOM. The string-resource overload and CustomButtonText both only map their
 * parameters onto the main CustomButton. That overload picks the colour config, turns it into
 * Material button colours and an optional border, and adds the minimum height and the alpha. It
 * then wraps the click and hands dense, fullWidth, modifier, text and icon to CustomButtonContent
 * for the inner row.
 */
package es.zenritec.core.presentation.composable.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.zenritec.core.R
import es.zenritec.core.presentation.model.ButtonColorsConfig
import es.zenritec.core.presentation.theme.ContentDark
import es.zenritec.core.presentation.theme.ContentLight
import es.zenritec.core.presentation.theme.ContentOnPrimaryDark
import es.zenritec.core.presentation.theme.MutedLight

/**
 * Convenience overload for a string resource. It always passes no icon, dense = false and no custom
 * colours.
 */
@Composable
fun CustomButton(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int,
    elevation: Float = 1f,
    buttonType: ButtonType = ButtonType.PRIMARY,
    fullWidth: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The string is resolved here, so the main overload only deals with plain text, and shape
    // falls back to that overload's 2.dp default.
    CustomButton(
        modifier = modifier,
        text = stringResource(id = textRes),
        iconRes = null,
        dense = false,
        elevation = elevation,
        buttonType = buttonType,
        fullWidth = fullWidth,
        enabled = enabled,
        colorsConfig = null,
        onClick = onClick
    )
}

@Composable
fun CustomButton(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes iconRes: Int? = null,
    shape: Shape = RoundedCornerShape(2.dp),
    dense: Boolean = false,
    elevation: Float = 1f,
    buttonType: ButtonType = ButtonType.PRIMARY,
    fullWidth: Boolean = true,
    enabled: Boolean = true,
    colorsConfig: ButtonColorsConfig? = null,
    onClick: () -> Unit
) {

    // This reads the system setting rather than MaterialTheme, so only the primary background
    // follows the app theme and the other picks follow the device.
    val isDarkMode = isSystemInDarkTheme()

    // The when has no else branch, so adding a ButtonType value does not compile until it gets a
    // branch here.
    val config = when (buttonType) {
        // The fifth, unnamed argument is the border colour, and null here means no outline. The
        // disabled colours stay fixed whatever the theme.
        ButtonType.PRIMARY -> ButtonColorsConfig(
            backgroundColor = MaterialTheme.colors.primary,
            contentColor = if (isDarkMode) ContentOnPrimaryDark else ContentLight,
            disabledBackgroundColor = MutedLight,
            disabledContentColor = ContentDark,
            null
        )
        // This is the outlined style. The border is MutedLight only when dark mode and enabled are
        // both true, so a disabled button in dark mode gets a ContentDark border.
        ButtonType.SECONDARY -> ButtonColorsConfig(
            backgroundColor = Color.Transparent,
            contentColor = if (isDarkMode) ContentLight else ContentDark,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = ContentDark,
            Color(
                if (isDarkMode && enabled) {
                    MutedLight.value
                } else {
                    ContentDark.value
                }
            )
        )
        // TEXT and TERTIARY share one palette with no border. Their content colours are the
        // reverse of SECONDARY's: dark mode gives ContentDark here.
        ButtonType.TEXT, ButtonType.TERTIARY -> ButtonColorsConfig(
            backgroundColor = Color.Transparent,
            contentColor = if (isDarkMode) ContentDark else ContentLight,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = ContentDark,
            null
        )
        // CUSTOM uses the caller's config as given, border colour included. Passing null with
        // CUSTOM throws IllegalStateException while composing.
        ButtonType.CUSTOM -> {
            colorsConfig ?: throw IllegalStateException(
                "ButtonColorsConfig must be provided for CUSTOM button type"
            )
        }
    }

    // elevation is applied as alpha, so 1f is fully opaque and 0.5f half transparent. The height
    // is at least spacing_l, and grows to hold the text and its padding.
    val buttonModifier = modifier
        .heightIn(min = dimensionResource(id = R.dimen.spacing_l))
        .alpha(elevation)

    val contentPadding = PaddingValues(
        horizontal = dimensionResource(id = R.dimen.spacing_m),
        vertical = dimensionResource(id = R.dimen.spacing_s)
    )

    // Button switches to the disabled pair of colours by itself whenever enabled is false.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = config.backgroundColor,
        contentColor = config.contentColor,
        disabledBackgroundColor = config.disabledBackgroundColor,
        disabledContentColor = config.disabledContentColor
    )

    // With no border colour, buttonBorder is null and Button draws no outline.
    val buttonBorder = config.borderColor?.let {
        BorderStroke(
            width = dimensionResource(id = R.dimen.border_width_standard),
            color = it
        )
    }

    // The click is only forwarded while dense is not set
    val clickHandler = remember(dense, onClick) {
        { if (!dense) onClick() }
    }

    // elevation = null removes Material's shadow, so the elevation parameter only acts through the
    // alpha above.
    Button(
        onClick = clickHandler,
        modifier = buttonModifier,
        enabled = enabled,
        elevation = null,
        shape = shape,
        border = buttonBorder,
        colors = buttonColors,
        contentPadding = contentPadding
    ) {
        // CustomButtonContent returns a function that is called here with the button's RowScope as
        // receiver.
        CustomButtonContent(dense, fullWidth, modifier, text, iconRes)(this)
    }
}

/**
 * The kinds of CustomButton: filled, outlined, plain text (TERTIARY is drawn as TEXT) and custom
 * colours.
 */
enum class ButtonType { PRIMARY, SECONDARY, TERTIARY, TEXT, CUSTOM }

/**
 * CustomButton under the parameter names the screens use: buttonText and title stand for text,
 * type and style for buttonType, isEnabled for enabled, alpha for the elevation, and onButtonClick
 * and onClickAction for onClick. underlined has no effect on the button itself.
 */
@Composable
fun CustomButtonText(
    modifier: Modifier = Modifier,
    text: String = "",
    @DrawableRes iconRes: Int? = null,
    shape: Shape? = null,
    dense: Boolean = false,
    alpha: Float = 1f,
    buttonType: ButtonType = ButtonType.PRIMARY,
    fullWidth: Boolean = true,
    enabled: Boolean = true,
    modifyColorProperties: ButtonColorsConfig? = null,
    onClick: () -> Unit = {},
    buttonText: String = text,
    title: String = buttonText,
    type: ButtonType = buttonType,
    style: ButtonType = type,
    isEnabled: Boolean = enabled,
    underlined: Boolean = false,
    onButtonClick: () -> Unit = onClick,
    onClickAction: () -> Unit = onButtonClick
) {
    // Each alias defaults to the name before it, so the later name wins. With text = "A" alone,
    // the button shows "A". Adding title = "B" shows "B". The same chain holds for onClick,
    // onButtonClick and onClickAction, and for buttonType, type and style. A null shape becomes
    // the same 2.dp rounded corners the main overload uses.
    CustomButton(
        modifier = modifier,
        text = title,
        iconRes = iconRes,
        shape = shape ?: RoundedCornerShape(2.dp),
        dense = dense,
        elevation = alpha,
        buttonType = style,
        fullWidth = fullWidth,
        enabled = isEnabled,
        colorsConfig = modifyColorProperties,
        onClick = onClickAction
    )
}
