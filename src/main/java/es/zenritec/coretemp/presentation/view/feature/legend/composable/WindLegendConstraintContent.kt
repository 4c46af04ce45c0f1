/*
 * Draws a wind legend into a caller's ConstraintLayout scope. An empty spacer fixes an anchor near
 * the top. Two bold headings and a column of numeric range labels follow, and a column of icons on
 * the start side pairs one image with each label row. Each label after the first stacks under the
 * one before and centers on the first label with endBias. Each icon after the first shares the
 * first icon's start edge and centers vertically on its label. invoke captures a value before
 * laying anything out, compares scope.helpersHashCode with it afterwards and, when they differ,
 * schedules sideEffect. The Suppress annotation lets the file use members the compiler would
 * otherwise report as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.google.android.gms.ads.nonagon.signalgeneration.a_2
import es.zenritec.coretemp.R

/**
 * Holds what one legend pass needs. The scope creates and constrains all references, and together
 * with state it is passed to a_2.f. sideEffect is the callback for a changed helper hash. The
 * three biases are horizontal constraint biases in the 0 to 1 range, where 0 pins a view to the
 * start of its span, 1 to the end and 0.5 centers it. startBias places the anchor in the parent,
 * middleBias places the first range label under the anchor, and endBias places every later label
 * against the first one.
 */
class WindLegendConstraintContent(
    val state: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val sideEffect: () -> Unit,
    val startBias: Float,
    val middleBias: Float,
    val endBias: Float,
) {
    /**
     * Emits every child of the legend through constrainAs, so it has to run inside the
     * ConstraintLayout content that owns scope. As an operator an instance is called like a
     * function, as content(), and returns nothing; its effect is the placed children plus at most
     * one SideEffect.
     */
    @Composable
    operator fun invoke() {
        // Helpers hash code of the scope before this content constrains its references
        val contentHashCode = a_2.f(state, Unit, scope, currentComposer, 77654700)
        // The value above is taken before any createRefs or constrainAs call, so the comparison
        // after this block sees every change the block makes to the scope.
        with(scope) {
            // createRefs hands out fresh references on each call. The eight calls yield 23
            // references, and each one is bound to exactly one child through constrainAs below, so
            // the child's kind is set there and not by the name.
            val (windInfo, windStartPoint, windEndPoint) = scope.createRefs()
            val (windBackground, windWaves) = scope.createRefs()
            val (labelCalm, labelCalmMax, leg4Label) = scope.createRefs()
            val (leg5Label, leg6Label, leg7Label) = scope.createRefs()
            val (leg8Label, leg9Label, leg10Label) = scope.createRefs()
            val (leg11Label, leg12Label, leg13Label) = scope.createRefs()
            val (leg14Label, leg15Label, leg16Label) = scope.createRefs()
            val (leg17Label, leg18Label, leg19Label) = scope.createRefs()
            // The spacer draws nothing and only fixes a margin_large square at the parent top.
            // With startBias 0 it sits at the start edge, with 1 at the end and with 0.5 in the
            // middle; the second heading and the first range label hang off it.
            Spacer(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.margin_large))
                    .constrainAs(windInfo) {
                        top.linkTo(parent.top)
                        centerHorizontallyTo(parent, bias = startBias)
                    }
            )
            // This heading gets only a start link to the parent, so it hugs the start edge; the
            // first icon copies its start, which sets the start edge of the whole icon column.
            Text(
                text = stringResource(R.string.wind_legend_zero_label),
                modifier = Modifier.constrainAs(windBackground) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    start.linkTo(parent.start)
                },
                style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
            )
            // This heading starts right under the anchor and the first range label hangs below it,
            // so a taller heading pushes the whole label and icon column down.
            Text(
                text = stringResource(R.string.wind_legend_two_max_label),
                modifier = Modifier.constrainAs(windWaves) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    top.linkTo(windInfo.bottom)
                },
                style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
            )
            // The first range label is the reference for the column: every later label centers on
            // it with endBias, and the first icon aligns its top with this label's top. The label
            // itself is centered on the anchor with middleBias.
            Text(
                text = "4",
                modifier = Modifier.constrainAs(labelCalm) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    centerHorizontallyTo(windInfo, bias = middleBias)
                    top.linkTo(windWaves.bottom)
                },
                style = MaterialTheme.typography.body1.copy(
                    letterSpacing = 0.sp
                )
            )
            // From here each label links its top to the previous label's bottom and centers on
            // labelCalm with endBias. Example: with endBias 0.5, a 40 px label over a 10 px
            // labelCalm is offset by 0.5 * (10 - 40) = -15 px and overhangs both sides equally.
            // With 0 their start edges line up and with 1 their end edges do.
            Text(
                text = "17",
                modifier = Modifier.constrainAs(labelCalmMax) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    centerHorizontallyTo(labelCalm, bias = endBias)
                    top.linkTo(labelCalm.bottom)
                },
                style = MaterialTheme.typography.body1.copy(
                    letterSpacing = 0.sp
                )
            )
            Text(
                text = "18",
                modifier = Modifier.constrainAs(leg4Label) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    centerHorizontallyTo(labelCalm, bias = endBias)
                    top.linkTo(labelCalmMax.bottom)
                },
                style = MaterialTheme.typography.body1.copy(
                    letterSpacing = 0.sp
                )
            )
            Text(
                text = "35",
                modifier = Modifier.constrainAs(leg5Label) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    centerHorizontallyTo(labelCalm, bias = endBias)
                    top.linkTo(leg4Label.bottom)
                },
                style = MaterialTheme.typography.body1.copy(
                    letterSpacing = 0.sp
                )
            )
            Text(
                text = "36",
                modifier = Modifier.constrainAs(leg6Label) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    centerHorizontallyTo(labelCalm, bias = endBias)
                    top.linkTo(leg5Label.bottom)
                },
                style = MaterialTheme.typography.body1.copy(
                    letterSpacing = 0.sp
                )
            )
            Text(
                text = "53",
                modifier = Modifier.constrainAs(leg7Label) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    centerHorizontallyTo(labelCalm, bias = endBias)
                    top.linkTo(leg6Label.bottom)
                },
                style = MaterialTheme.typography.body1.copy(
                    letterSpacing = 0.sp
                )
            )
            // Two-number ranges are wider than the single values around them, so on these rows
            // endBias visibly decides how the column aligns.
            Text(
                text = "54-71",
                modifier = Modifier.constrainAs(leg8Label) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    centerHorizontallyTo(labelCalm, bias = endBias)
                    top.linkTo(leg7Label.bottom)
                },
                style = MaterialTheme.typography.body1.copy(
                    letterSpacing = 0.sp
                )
            )
            Text(
                text = "72-89",
                modifier = Modifier.constrainAs(leg9Label) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    centerHorizontallyTo(labelCalm, bias = endBias)
                    top.linkTo(leg8Label.bottom)
                },
                style = MaterialTheme.typography.body1.copy(
                    letterSpacing = 0.sp
                )
            )
            Text(
                text = "90",
                modifier = Modifier.constrainAs(leg10Label) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    centerHorizontallyTo(labelCalm, bias = endBias)
                    top.linkTo(leg9Label.bottom)
                },
                style = MaterialTheme.typography.body1.copy(
                    letterSpacing = 0.sp
                )
            )
            // The last text of the column sits under the label 90; windEndPoint centers on it and
            // closes the icon column.
            Text(
                text = "115",
                modifier = Modifier.constrainAs(windStartPoint) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    centerHorizontallyTo(labelCalm, bias = endBias)
                    top.linkTo(leg10Label.bottom)
                },
                style = MaterialTheme.typography.body1.copy(
                    letterSpacing = 0.sp
                )
            )
            // The first icon is 12 dp tall instead of 19 dp and is top-aligned to the first label
            // instead of centered on it. Its start follows the first heading, and every later icon
            // links to this start so the icons share one edge.
            Image(
                painter = painterResource(id = R.drawable.ic_wind_start_point),
                contentDescription = "",
                modifier = Modifier.width(34.dp).height(12.dp).constrainAs(leg11Label) {
                    start.linkTo(windBackground.start)
                    top.linkTo(labelCalm.top)
                }
            )
            // Each later icon pairs with one label by centering vertically on it: ic_two with 17,
            // ic_three with 18 and so on down to ic_ten with 115. Moving or removing a label
            // therefore moves or unanchors its icon.
            Image(
                painter = painterResource(id = R.drawable.ic_two),
                contentDescription = "",
                modifier = Modifier.width(34.dp).height(19.dp).constrainAs(leg12Label) {
                    start.linkTo(leg11Label.start)
                    centerVerticallyTo(labelCalmMax)
                }
            )
            Image(
                painter = painterResource(id = R.drawable.ic_three),
                contentDescription = "",
                modifier = Modifier.width(34.dp).height(19.dp).constrainAs(leg13Label) {
                    start.linkTo(leg11Label.start)
                    centerVerticallyTo(leg4Label)
                }
            )
            Image(
                painter = painterResource(id = R.drawable.ic_four),
                contentDescription = "",
                modifier = Modifier.width(34.dp).height(19.dp).constrainAs(leg14Label) {
                    start.linkTo(leg11Label.start)
                    centerVerticallyTo(leg5Label)
                }
            )
            Image(
                painter = painterResource(id = R.drawable.ic_five),
                contentDescription = "",
                modifier = Modifier.width(34.dp).height(19.dp).constrainAs(leg15Label) {
                    start.linkTo(leg11Label.start)
                    centerVerticallyTo(leg6Label)
                }
            )
            Image(
                painter = painterResource(id = R.drawable.ic_six),
                contentDescription = "",
                modifier = Modifier.width(34.dp).height(19.dp).constrainAs(leg16Label) {
                    start.linkTo(leg11Label.start)
                    centerVerticallyTo(leg7Label)
                }
            )
            Image(
                painter = painterResource(id = R.drawable.ic_seven),
                contentDescription = "",
                modifier = Modifier.width(34.dp).height(19.dp).constrainAs(leg17Label) {
                    start.linkTo(leg11Label.start)
                    centerVerticallyTo(leg8Label)
                }
            )
            Image(
                painter = painterResource(id = R.drawable.ic_eight),
                contentDescription = "",
                modifier = Modifier.width(34.dp).height(19.dp).constrainAs(leg18Label) {
                    start.linkTo(leg11Label.start)
                    centerVerticallyTo(leg9Label)
                }
            )
            Image(
                painter = painterResource(id = R.drawable.ic_nine),
                contentDescription = "",
                modifier = Modifier.width(34.dp).height(19.dp).constrainAs(leg19Label) {
                    start.linkTo(leg11Label.start)
                    centerVerticallyTo(leg10Label)
                }
            )
            // The closing icon pairs with the 115 label. Like every icon after the first, its
            // start is tied to leg11Label's start and not to the heading directly.
            Image(
                painter = painterResource(id = R.drawable.ic_ten),
                contentDescription = "",
                modifier = Modifier.width(34.dp).height(19.dp).constrainAs(windEndPoint) {
                    start.linkTo(leg11Label.start)
                    centerVerticallyTo(windStartPoint)
                }
            )
        }
        // This closes the composer's current replace group once every child has been emitted. It
        // sits before the check, so the SideEffect below falls outside that group.
        currentComposer.endReplaceGroup()
        // Notify when the helpers changed while constraining the content
        if (scope.helpersHashCode != contentHashCode) {
            // SideEffect runs sideEffect after this composition is applied, not while it runs. It
            // is scheduled only on passes where the hash changed, so an unchanged layout never
            // calls back.
            SideEffect(sideEffect)
        }
    }
}
