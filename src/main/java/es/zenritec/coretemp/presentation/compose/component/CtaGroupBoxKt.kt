/*
 * Renders a group of call-to-action items inside a card: an optional title and subtitle, an
 * optional divider, then one row per supported CTA. The first overload only unpacks a
 * `BoxDisplayModel.CtaGroup` and forwards to the second, which does the layout. The card is
 * constrained to the parent's width but capped at a fixed maximum. The three callbacks are never
 * called here; they are passed unchanged to every CTA row, and each row decides when to invoke
 * them.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.coretemp.R
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel

/**
 * Uses the defaults of the full overload for elevation, separator, shape and padding, so any group
 * rendered through this entry point is elevated and shows the divider.
 */
@Composable
fun CtaGroupBox(
    modifier : Modifier,
    group: BoxDisplayModel.CtaGroup,
    onCtaClick: (BoxDisplayModel) -> Unit,
    onCtaDismiss: (BoxDisplayModel) -> Unit,
    onCtaChange: (BoxDisplayModel) -> Unit
) {

    CtaGroupBox(
        modifier= modifier,
        title = group.title,
        subtitle = group.subtitle,
        ctaList = group.ctaList,
        onCtaClick =  onCtaClick,
        onCtaDismiss =  onCtaDismiss,
        onCtaChange =  onCtaChange
    )

}


/**
 * `elevated` is forwarded as the container's `enabled` flag. `padding` becomes the card's outer
 * margins, not spacing inside the card.
 */
@Composable
fun CtaGroupBox(
    modifier : Modifier,
    title: String?,
    subtitle : String? = null,
    ctaList : List<BoxDisplayModel>,
    elevated : Boolean = true,
    showSeparator : Boolean = true,
    shape: Shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius)),
    padding : PaddingValues = PaddingValues(dimensionResource(id = R.dimen.normal_padding)),
    onCtaClick: (BoxDisplayModel) -> Unit,
    onCtaDismiss: (BoxDisplayModel) -> Unit,
    onCtaChange: (BoxDisplayModel) -> Unit
){
    // This is the upper bound on the card's width. On screens narrower than this, the card takes
    // the full available width instead.
    val boxCardWidth = dimensionResource(id = R.dimen.size_600)
    // Despite its name, this value is applied to the start, top and end of the header texts, and
    // to the top of the divider.
    val verticalPadding = dimensionResource(id = R.dimen.margin)

    // The layout fills the parent's width. Because the card is linked to both the start and end
    // edges, a card capped at `boxCardWidth` sits centred horizontally.
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val ref = createRef()

        BoxCardContainer(
            modifier = Modifier.constrainAs(ref) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Fill the available width, capped at the card's maximum width
                width = Dimension.fillToConstraints.atMost(boxCardWidth)
            },
            margins = padding,
            shape = shape,
            enabled = elevated,
        ) {
            // Stacks the header, the divider and the CTA rows top to bottom in list order.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            )
            {
                // The title row is skipped for both null and "". Negating with `.not()` stops the
                // compiler from narrowing `title` to non-null, so the elvis fallback below is
                // needed to compile, but it is never reached.
                if (title.isNullOrEmpty().not()) {
                    Text(
                        text = title ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = verticalPadding,
                                top = verticalPadding,
                                end = verticalPadding
                            ),
                        style = MaterialTheme.typography.h2
                    )
                }

                // The subtitle follows the same rule as the title, but uses `body1` style.
                if (subtitle.isNullOrEmpty().not()) {
                    Text(
                        text = subtitle ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = verticalPadding,
                                top = verticalPadding,
                                end = verticalPadding
                            ),
                        style = MaterialTheme.typography.body1
                    )
                }

                // The divider appears once, between the header and the CTA rows, even when both
                // the title and subtitle are absent.
                if (showSeparator) {
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = verticalPadding),
                        true
                    )
                }

                // Each item is dispatched on its runtime subtype, and any other `BoxDisplayModel`
                // subtype renders nothing. `isFirst` is false for every row. Only Simple and Value
                // rows receive a separator flag, which is computed from the item's position. For
                // example, in a three-item list, `lastIndex` is 2, so the items at indices 0 and 1
                // draw a separator and the item at index 2 does not. `indexOf` scans the list from
                // the start on every item.
                ctaList.forEach { cta ->
                    when(cta){
                        is BoxDisplayModel.LevelCta -> LevelCta(
                            modifier = Modifier.fillMaxWidth(),
                            level = cta,
                            isFirst =  false,
                            onCtaClick =  onCtaClick,
                            onCtaChange =  onCtaChange,
                            onCtaDismiss = onCtaDismiss
                        )
                        is BoxDisplayModel.SimpleCta -> SimpleCta(
                            modifier = Modifier.fillMaxWidth(),
                            cta = cta,
                            isFirst =  false,
                            showSeparator =  ctaList.indexOf(cta) != ctaList.lastIndex,
                            onTrackImpression = true,
                            onCtaClick =  onCtaClick,
                            onCtaChange =  onCtaChange,
                            onCtaDismiss = onCtaDismiss
                        )
                        is BoxDisplayModel.ValueCta -> ValueCta(
                            modifier = Modifier.fillMaxWidth(),
                            valueCta = cta,
                            isFirst =  false,
                            showSeparator =  ctaList.indexOf(cta) != ctaList.lastIndex,
                            onTrackImpression = true,
                            onCtaClick =  onCtaClick,
                            onCtaChange =  onCtaChange,
                            onCtaDismiss = onCtaDismiss
                        )
                        else -> {}
                    }
                }
            }

        }
    }
}
