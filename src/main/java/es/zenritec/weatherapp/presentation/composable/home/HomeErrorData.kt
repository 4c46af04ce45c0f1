/*
 * Shows an error message in a column, picking the text by a string resource name given at runtime.
 * When no name is given or the name matches no string resource, the default no-data message is
 * shown instead.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import es.zenritec.core.presentation.theme.ErrorMessageTextColor
import es.zenritec.weatherapp.R

/**
 * The caller's modifier goes to the Column unchanged, so the caller decides its size and
 * placement.
 */
@Composable
fun HomeErrorData(
    modifier: Modifier,
    stringName: String? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Resolves the string resource by name; falls back to the default message when missing
        val context = LocalContext.current
        // Only a null name reaches the elvis default. A non-null name keeps whatever getIdentifier
        // returns, including 0 when no such string exists.
        val stringId = stringName?.let {
            context.resources.getIdentifier(it, "string", context.packageName)
        } ?: R.string.APPTIME_NO_DATA_AVAILABLE

        // A 0 id is handled here. For example, a name with no matching string gives 0, so the
        // default message is shown.
        val idmsg = if (stringId != 0) stringResource(id = stringId) else stringResource(id = R.string.APPTIME_NO_DATA_AVAILABLE)

        // Padding is applied on the start, top and end sides only, with none at the bottom.
        Text(
            text = idmsg,
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.element_margin_16x),
                    top = dimensionResource(id = R.dimen.element_margin_6x),
                    end = dimensionResource(id = R.dimen.element_margin_16x)
                ),
            color = ErrorMessageTextColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        )
    }
}
