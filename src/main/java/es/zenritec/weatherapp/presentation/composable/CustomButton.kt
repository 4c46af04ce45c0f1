/*
 * Draws a 48dp Material button with a centred bold label, using primary or secondary colours. The
 * resource-id overload looks up the string and hands everything to the text overload, which does
 * all the styling. Only the text overload takes an alpha and a click handler that may be null.
 */
package es.zenritec.weatherapp.presentation.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import es.zenritec.core.presentation.compose.theme.disabledButtonColor
import es.zenritec.core.presentation.compose.theme.primaryButtonTextColor
import es.zenritec.core.presentation.compose.theme.secondaryButtonTextColor
import es.zenritec.core.presentation.compose.theme.typography
import es.zenritec.weatherapp.R

@Composable
fun CustomButton(
    modifier: Modifier = Modifier,
    @StringRes textResId: Int,
    isLoading: Boolean = false,
    isPrimary: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Alpha is not passed on, so buttons built from a resource id always draw fully opaque and use
    // disabledButtonColor when disabled.
    CustomButton(
        modifier = modifier,
        text = stringResource(id = textResId),
        isLoading = isLoading,
        isPrimary = isPrimary,
        enabled = enabled,
        onClick = onClick
    )
}

@Composable
fun CustomButton(
    modifier: Modifier = Modifier,
    text: String,
    isLoading: Boolean = false,
    alpha: Float = 1f,
    isPrimary: Boolean = true,
    enabled: Boolean = true,
    onClick: (() -> Unit)?
) {
    // This colour is also the disabled fill whenever alpha is not exactly 1, so it is computed
    // once here.
    val backgroundColor = if (isPrimary) MaterialTheme.colors.primary else MaterialTheme.colors.onBackground
    // With alpha 0.5, a disabled button keeps its normal fill and only looks faded through alpha.
    // With alpha 1, it switches to disabledButtonColor. A null onClick makes taps do nothing while
    // the button still looks enabled.
    Button(
        modifier = modifier.height(48.dp).alpha(alpha),
        // Clicks are ignored while loading
        onClick = { if (!isLoading) onClick?.invoke() },
        shape = RoundedCornerShape(4.dp),
        contentPadding = PaddingValues(
            horizontal = dimensionResource(id = R.dimen.sw_16),
            vertical = dimensionResource(id = R.dimen.sw_8),
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = MaterialTheme.colors.background,
            disabledBackgroundColor = if (alpha == 1f) disabledButtonColor else backgroundColor,
            disabledContentColor = MaterialTheme.colors.background
        ),
        enabled = enabled
    ) {
        // The label colour depends only on isPrimary, so it also overrides the disabled content
        // colour. Full width plus centre alignment keeps the label centred across the button.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = if (isPrimary) primaryButtonTextColor else secondaryButtonTextColor,
            textAlign = TextAlign.Center,
            style = typography.body1.copy(fontWeight = FontWeight.Bold)
        )
    }
}
