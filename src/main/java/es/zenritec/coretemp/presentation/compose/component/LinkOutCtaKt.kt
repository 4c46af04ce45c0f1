/*
 * Renders a tappable "link out" card: a title column with a server-loaded icon, title and
 * subtitle, plus an optional arrow on the right. LinkOutCta works out the background colour, hands
 * the card to baseCta and places LinkOutContent inside it. LinkOutContent works out the text
 * colour in the same way. Both parse colour strings from the model and fall back to a theme colour
 * when parsing throws. A click only calls onShown, and only when it is given. A long click calls
 * onBoxSelected and then sends an "access_menu_<id>" click event.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.presentation.composable.component.ServerImageUrl
import es.zenritec.core.presentation.theme.DefaultTextColor
import es.zenritec.coretemp.R
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel.LinkOut

@Composable
fun LinkOutContent(
    modifier: Modifier = Modifier,
    data: LinkOut,
    showArrow: Boolean = true,
) {
    // marginStart (spacing_05) sets the title's top and bottom gaps and the arrow's top and end
    // gaps. marginEnd (spacing_04) is used only for the title's start gap.
    val marginStart = dimensionResource(id = R.dimen.spacing_05)
    val marginEnd = dimensionResource(id = R.dimen.spacing_04)
    // Falls back to the default text color when the hex value cannot be parsed
    val textColor = try {
        // parseColor takes "#RRGGBB" or "#AARRGGBB" and a few colour names, so "#FF0000" gives
        // opaque red. Any other text throws, which sends control to the catch.
        Color(android.graphics.Color.parseColor(data.textColor))
    } catch (e: Exception) {
        // The failure is logged as a non-fatal report, so a bad colour from the model never stops
        // the card from drawing.
        Firebase.crashlytics.recordException(e)
        DefaultTextColor
    }

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The second reference belongs to the arrow image, and the title column's end is linked to
        // it.
        val (titleRef, continueReadLabelRef) = createRefs()
        //region Title
        Column(
            modifier = Modifier
                .constrainAs(titleRef) {
                    top.linkTo(parent.top, marginStart)
                    bottom.linkTo(parent.bottom, marginStart)
                    start.linkTo(parent.start, marginEnd)
                    end.linkTo(continueReadLabelRef.start)
                    // The width fills the space between the start gap and the arrow, so a long
                    // title or subtitle wraps before the arrow instead of running under it.
                    width = Dimension.fillToConstraints
                }
        ) {

            //region Title icon
            ServerImageUrl(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.height_06))
                    .padding(top = dimensionResource(id = 2131165386)),
                url = data.icon?.url.orEmpty(),
                contentDescription = (data.icon?.altText),
                contentScale = ContentScale.Fit
            )
            //endregion
            //region Title text
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(id = 2131165386)
                    ),
                text = data.title,
                style = MaterialTheme.typography.h5,
                color = textColor
            )
            //endregion
            //region Subtitle
            Text(
                modifier = Modifier
                    .alpha(0.8f),
                text = data.subtitle.orEmpty(),
                color = textColor,
                style = MaterialTheme.typography.body1
            )
            //endregion

        }
        //endregion

        //region CTA Icon
        if (showArrow) Image(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.size_04))
                .constrainAs(continueReadLabelRef) {
                    // The arrow is pinned only to the top and end, so it stays at the top-right
                    // corner however tall the title column grows.
                    end.linkTo(parent.end, marginStart)
                    top.linkTo(parent.top, marginStart)
                },
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = "linkout"
        )
        //endregion
    }

}


/**
 * Wraps LinkOutContent in baseCta with the link's own background colour, or the surface colour if
 * that value fails to parse.
 */
@Composable
fun LinkOutCta(
    modifier: Modifier = Modifier,
    boxDisplayModel: LinkOut,
    showDivider: Boolean = false,
    showArrow: Boolean = true,
    onBoxSelected: (BoxDisplayModel) -> Unit,
    trackEvent: (EventTrackDisplayModel) -> Unit,
    onShown: ((BoxDisplayModel) -> Unit)? = null,
) {
    // Both the background colour and every callback below use this same model instance.
    val data = boxDisplayModel
    // Falls back to the theme surface color when the hex value cannot be parsed
    val background = try {
        // This parses the same way as the text colour, but the fallback is the theme surface
        // colour, so a bad value gives a plain surface card.
        Color(android.graphics.Color.parseColor(data.color))
    } catch (e: Exception) {
        Firebase.crashlytics.recordException(e)
        MaterialTheme.colors.surface
    }
    // A click first hands the box to onBoxSelected and then reports the click event.
    baseCta(
        modifier = modifier,
        backgroundColor = background,
        model = data,
        selected = false,
        loading = false,
        onClick = onShown?.let { shown -> { _: String -> shown(data) } },
        onLongClick = {
            onBoxSelected(data)
            trackEvent(EventTrackDisplayModel("click", "access", "access_menu", interactionActionDetail = "access_menu_" + data.id))
        },
    ) {
        // The content is always drawn with the default modifier, so the modifier passed to
        // LinkOutCta only affects the baseCta container.
        LinkOutContent(data = data, showArrow = showArrow)
        // The divider is drawn after the content in the same slot and spans the full width under
        // it. It is off by default.
        if (showDivider) HorizontalDivider(Modifier.fillMaxWidth())
    }
}
