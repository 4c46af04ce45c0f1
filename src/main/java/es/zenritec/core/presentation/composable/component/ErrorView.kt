/*
 * Draws a centred error block: an icon with a message drawn by IconContent and, when an action is
 * given, a bold tappable retry text below it. ErrorView picks the dark or light error colour for
 * that text from the darkMode flag. The flag defaults to the context's isDarkMode value and is
 * passed on to IconContent.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import es.zenritec.core.R
import es.zenritec.core.presentation.extensions.isDarkMode
import es.zenritec.core.presentation.theme.errorDark
import es.zenritec.core.presentation.theme.errorLight

/**
 * Pass onClick as null to show the error with no retry text. darkMode is read from LocalContext
 * during composition unless the caller supplies it.
 */
@Composable
fun ErrorView(
    modifier: Modifier,
    onClick: (() -> Unit)?,
    darkMode: Boolean = LocalContext.current.isDarkMode,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 10 dp gap above and 5 dp gap below the icon and message stay in place, while
        // Arrangement.Center keeps the whole stack centred in the modifier's bounds.
        Spacer(Modifier.size(10.dp))
        IconContent(darkMode = darkMode, normalSize = true)

        Spacer(Modifier.size(5.dp))

        // The retry text is only shown when there is an action to run
        if (onClick != null) {
            // Only this text takes taps, so taps elsewhere in the column do nothing. Its colour is
            // errorDark when darkMode is true, else errorLight.
            Text(
                text = stringResource(R.string.try_again),
                modifier = Modifier.clickable { onClick() },
                style = MaterialTheme.typography.body1.copy(
                    fontWeight = FontWeight.Bold,
                ),
                color = if (darkMode) errorDark else errorLight
            )
        }
    }
}

/**
 * The error icon and its message, as ErrorView's content lambda draws them.
 */
@Composable
private fun IconContent(darkMode: Boolean, normalSize: Boolean) {
    // The image size comes from the dmnLegendSpacerSize dimension. The message below uses the
    // theme's onPrimary colour, not the error colour of the retry text.
    Image(painterResource(2131231541), "error", Modifier.size(dimensionResource(R.dimen.dmnLegendSpacerSize)))
    Text(
        text = stringResource(2132083363),
        style = MaterialTheme.typography.body1,
        color = MaterialTheme.colors.onPrimary
    )
}
