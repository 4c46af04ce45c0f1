/*
 * Lays out a scrollable information screen inside a caller's ConstraintLayout, with a header,
 * legal text, two action buttons and two link texts. The constructor holds the text, the
 * dimensions, the ScrollState and the four click callbacks. Invoking the instance with a
 * ConstraintLayoutScope builds one outer Column. That Column has an upper block (image, heading,
 * two justified paragraphs, accept and configure buttons), then a divider, then a lower block
 * (description and two underlined links). Each callback is reached only through its own button or
 * link. The scroll position lives in the passed ScrollState, so the caller keeps it across
 * recompositions.
 */
package es.zenritec.coretemp.presentation.compose.component

import android.text.Spanned
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.presentation.composable.component.CustomButtonFromResource
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.extensions.clickableSingle

/**
 * Content of the consent information screen, placed inside a ConstraintLayout.
 */
@Suppress("LongParameterList")
internal class CMPInfoConstraintLayoutContent(
    val descriptionText: Spanned,
    val constraintOffset: Dp,
    val scrollState: ScrollState,
    val spacing: Dp,
    val smallSpacing: Dp,
    val count: Int,
    val onAcceptClick: () -> Unit,
    val onConfigureClick: () -> Unit,
    val onFirstLinkClick: () -> Unit,
    val onSecondLinkClick: () -> Unit,
    val formatArg: String
) {
    /**
     * Declared as the invoke operator so the caller can write content(this) inside a
     * ConstraintLayout body and still use the receiver-only constrainAs and createRef.
     */
    @Suppress("LongMethod")
    @Composable
    operator fun invoke(scope: ConstraintLayoutScope) {
        with(scope) {
            // The reference is created inside the scope on each composition and is used only by
            // the constrainAs below.
            val contentRef = createRef()
            // Modifier order matters: constraints first, then verticalScroll, then padding. The
            // padding therefore sits inside the scrolled content and moves with it, instead of
            // staying fixed at the viewport edges.
            Column(
                modifier = Modifier
                    .constrainAs(contentRef) {
                        top.linkTo(parent.top)
                        // For example, a constraintOffset of 56.dp leaves the bottom 56dp of the
                        // parent free below the column.
                        bottom.linkTo(parent.bottom, margin = constraintOffset)
                        // The height is forced to the span between the two links, so the viewport
                        // is bounded and verticalScroll can scroll whatever does not fit.
                        height = Dimension.fillToConstraints
                    }
                    .verticalScroll(scrollState)
                    .padding(spacing),
                verticalArrangement = Arrangement.spacedBy(spacing)
            ) {
                // The outer Column separates its three children (this block, the divider and the
                // lower block) by spacing. Items inside this block use the tighter smallSpacing.
                Column(
                    modifier = Modifier.padding(top = dimensionResource(2131165308)),
                    verticalArrangement = Arrangement.spacedBy(smallSpacing)
                ) {
                    Image(
                        painter = painterResource(2131231876),
                        contentDescription = stringResource(2132084565),
                        modifier = Modifier.size(dimensionResource(2131165309))
                    )
                    Text(
                        text = stringResource(2132082959),
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.h3
                    )
                    // String.format fills formatArg into the raw resource string using the default
                    // locale. The link below instead passes its argument to stringResource.
                    Text(
                        text = String.format(LocalContext.current.getString(2132082952), formatArg),
                        modifier = Modifier.padding(top = dimensionResource(2131165310)),
                        textAlign = TextAlign.Justify,
                        style = MaterialTheme.typography.body1.copy(
                            fontSize = 12.sp,
                            lineHeight = 18.sp
                        )
                    )
                    Text(
                        text = stringResource(2132082955),
                        modifier = Modifier.padding(top = dimensionResource(2131165310)),
                        textAlign = TextAlign.Justify,
                        style = MaterialTheme.typography.body1.copy(
                            fontSize = 12.sp,
                            lineHeight = 18.sp
                        )
                    )
                    // Accept is placed before configure, and each button only forwards to its
                    // callback.
                    CustomButtonFromResource(textRes = 2132082947) { onAcceptClick() }
                    CustomButtonFromResource(textRes = 2132082950) { onConfigureClick() }
                }
                HorizontalDivider(withPadding = false)
                Column(
                    modifier = Modifier.padding(bottom = dimensionResource(2131165388)),
                    verticalArrangement = Arrangement.spacedBy(smallSpacing)
                ) {
                    // Text accepts a String or an AnnotatedString, not a Spanned, so
                    // descriptionText is converted first.
                    Text(
                        text = spannedToAnnotatedString(descriptionText),
                        textAlign = TextAlign.Justify,
                        style = MaterialTheme.typography.body1.copy(
                            fontSize = 10.sp,
                            lineHeight = 16.sp
                        )
                    )
                    // The count is turned into a string and used as the format argument, so a
                    // count of 3 appears as "3". Because of fillMaxWidth, the whole row width is
                    // the tap area.
                    Text(
                        text = stringResource(2132082949, count.toString()),
                        modifier = Modifier
                            .padding(top = dimensionResource(R.dimen.weather_map_legend_big_space))
                            .fillMaxWidth()
                            .clickableSingle { onFirstLinkClick() },
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1.copy(fontSize = 10.sp)
                    )
                    // This text reuses the string id that the header image uses as its
                    // contentDescription.
                    Text(
                        text = stringResource(2132084565),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickableSingle { onSecondLinkClick() },
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1.copy(fontSize = 10.sp)
                    )
                }
            }
        }
    }
}
