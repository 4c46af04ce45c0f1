/*
 * Builds a legend inside a caller-supplied ConstraintLayoutScope: a title, a subtitle, a
 * horizontal row of ten number labels, and a row of ten images placed over the labels. Each image
 * takes its horizontal start from one label and its vertical position from the first image, so the
 * labels fix where every image sits across the row. The three offsets from the constructor set the
 * spacer size, the margin below the label row and the gap between labels. Each call to invoke
 * clears the scope and declares every constraint again. It then compares the scope's helper hash
 * with the value from before, so the caller learns when layout must run again. The suppression
 * lets the file reach scope members that Kotlin visibility would otherwise hide, such as
 * helpersHashCode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.view.feature.legend.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import es.zenritec.coretemp.R

/**
 * Holds a ConstraintLayoutScope that it does not create, plus a relayout callback and three
 * offsets in dp units. firstOffset sizes the spacer, secondOffset is negated into the bottom
 * margin of the first label, and thirdOffset is the horizontal gap between neighbouring labels.
 * The instance only declares children and constraints; the scope must belong to the
 * ConstraintLayout that hosts the content.
 */
class WindLegendConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onRelayout: () -> Unit,
    private val firstOffset: Float,
    private val secondOffset: Float,
    private val thirdOffset: Float
){

    /**
     * Must be called from composition inside the layout that owns scope, since it emits children
     * and binds them with constrainAs. The work runs in a fixed order: read the old hash, reset,
     * declare everything, then compare the hash and possibly call onRelayout.
     */
    @Composable
    operator fun invoke() {
        // This is read before reset() so that the comparison at the end uses the hash from the
        // previous pass, not one changed by this pass.
        val helpersHashCode = scope.helpersHashCode
        // Clears what the scope holds from the last pass, so the createRefs calls below start from
        // a fresh set of references on every recomposition.
        scope.reset()
        with(scope) {
            // References are created in groups of two or three, and the grouping has no effect on
            // placement. What places each one is the constrainAs block it is later bound to, and
            // each reference is bound to exactly one child here.
            val (right0Fix,
                endMark2,
                right7) = createRefs()

            val (title,
                description) = createRefs()

            val (leftEnd, left1, left2) = createRefs()

            val (left3, left4, left5) = createRefs()

            val (left6, left7, left8) = createRefs()

            // These three names, together with right1 to right7, belong to the ten images. The
            // others belong to the spacer, the two texts and the ten labels.
            val (extremeMark0, compassStartMark, right) = createRefs()

            val (right1, right2, right3) = createRefs()

            val (right4, right5, right6) = createRefs()

            // An invisible spacer that serves only as an anchor. The subtitle hangs from its
            // bottom, and the first label aligns its start to the spacer's start.
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.wind_legend_spacer))
                    .constrainAs(right0Fix) {
                        // Width and height both come from firstOffset, so the spacer's constrained
                        // size is a square. With firstOffset = 16f it is 16.dp by 16.dp.
                        width = Dimension.value(firstOffset.dp)
                        height = Dimension.value(firstOffset.dp)
                    }
            )

            // Pinned to the parent's top-start corner. The first image's top links to this text's
            // bottom, so the title's height pushes the image row down.
            Text(
                text = stringResource(id = R.string.legend_wind_title),
                style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold),
                modifier = Modifier
                    .constrainAs(
                        ref = title,
                        constrainBlock = {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        }
                    )
            )

            // Starts at the parent's start edge. Its top follows the spacer's bottom, not the
            // title's, so the vertical gap depends on firstOffset and not on the title's height.
            Text(
                text = stringResource(id = R.string.legend_wind_subtitle),
                style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold),
                modifier = Modifier
                    .constrainAs(
                        ref = description,
                        constrainBlock = {
                            start.linkTo(parent.start)
                            top.linkTo(right0Fix.bottom)
                        }
                    )
            )

            // First label and anchor of the whole row. Its start and end are both linked, which
            // centres it between the spacer's start and the subtitle's start. The bottom margin
            // passed is the negation of secondOffset, so secondOffset = 8f gives -8.dp. Every
            // later label centres vertically on this one.
            Text(
                text = "4",
                style = MaterialTheme.typography.body1.copy(letterSpacing = 0.sp),
                modifier = Modifier
                    .constrainAs(
                        ref = leftEnd,
                        constrainBlock = {
                            bottom.linkTo(parent.bottom, margin = (-secondOffset).dp)
                            start.linkTo(right0Fix.start)
                            end.linkTo(description.start)
                        }
                    )
            )

            // Each following label starts thirdOffset after the end of the one before it. With
            // thirdOffset = 6f and a first label 10dp wide that begins at x, this label begins at
            // x + 16dp.
            Text(
                text = "17",
                style = MaterialTheme.typography.body1.copy(letterSpacing = 0.sp),
                modifier = Modifier
                    .constrainAs(
                        ref = left1,
                        constrainBlock = {
                            start.linkTo(leftEnd.end, margin = thirdOffset.dp)
                            centerVerticallyTo(leftEnd)
                        }
                    )
            )

            Text(
                text = "18",
                style = MaterialTheme.typography.body1.copy(letterSpacing = 0.sp),
                modifier = Modifier
                    .constrainAs(
                        ref = left2,
                        constrainBlock = {
                            start.linkTo(left1.end, margin = thirdOffset.dp)
                            centerVerticallyTo(leftEnd)
                        }
                    )
            )

            // The label positions add up, so a wider text anywhere in the chain shifts every later
            // label, and its image, to the right.
            Text(
                text = "35",
                style = MaterialTheme.typography.body1.copy(letterSpacing = 0.sp),
                modifier = Modifier
                    .constrainAs(
                        ref = left3,
                        constrainBlock = {
                            start.linkTo(left2.end, margin = thirdOffset.dp)
                            centerVerticallyTo(leftEnd)
                        }
                    )
            )

            Text(
                text = "36",
                style = MaterialTheme.typography.body1.copy(letterSpacing = 0.sp),
                modifier = Modifier
                    .constrainAs(
                        ref = left4,
                        constrainBlock = {
                            start.linkTo(left3.end, margin = thirdOffset.dp)
                            centerVerticallyTo(leftEnd)
                        }
                    )
            )

            Text(
                text = "53",
                style = MaterialTheme.typography.body1.copy(letterSpacing = 0.sp),
                modifier = Modifier
                    .constrainAs(
                        ref = left5,
                        constrainBlock = {
                            start.linkTo(left4.end, margin = thirdOffset.dp)
                            centerVerticallyTo(leftEnd)
                        }
                    )
            )

            // The range texts are wider than the single numbers before them. With letterSpacing
            // kept at 0.sp, width depends only on the glyphs.
            Text(
                text = "54-71",
                style = MaterialTheme.typography.body1.copy(letterSpacing = 0.sp),
                modifier = Modifier
                    .constrainAs(
                        ref = left6,
                        constrainBlock = {
                            start.linkTo(left5.end, margin = thirdOffset.dp)
                            centerVerticallyTo(leftEnd)
                        }
                    )
            )

            Text(
                text = "72-89",
                style = MaterialTheme.typography.body1.copy(letterSpacing = 0.sp),
                modifier = Modifier
                    .constrainAs(
                        ref = left7,
                        constrainBlock = {
                            start.linkTo(left6.end, margin = thirdOffset.dp)
                            centerVerticallyTo(leftEnd)
                        }
                    )
            )

            Text(
                text = "90",
                style = MaterialTheme.typography.body1.copy(letterSpacing = 0.sp),
                modifier = Modifier
                    .constrainAs(
                        ref = left8,
                        constrainBlock = {
                            start.linkTo(left7.end, margin = thirdOffset.dp)
                            centerVerticallyTo(leftEnd)
                        }
                    )
            )

            // Last label in the chain. Its reference is named endMark2, and the last image,
            // right7, aligns to it.
            Text(
                text = "115",
                style = MaterialTheme.typography.body1.copy(letterSpacing = 0.sp),
                modifier = Modifier
                    .constrainAs(
                        ref = endMark2,
                        constrainBlock = {
                            start.linkTo(left8.end, margin = thirdOffset.dp)
                            centerVerticallyTo(leftEnd)
                        }
                    )
            )

            // First image and vertical reference for the image row: it sits just below the title
            // and starts at the first label's start. At 12dp tall, it is shorter than the others.
            Image(
                painter = painterResource(id = R.drawable.ic_0_3kmh),
                contentDescription = "",
                modifier = Modifier
                    .width(width = 34.dp)
                    .height(height = 12.dp)
                    .constrainAs(
                        ref = extremeMark0,
                        constrainBlock = {
                            start.linkTo(leftEnd.start, margin = 0.dp)
                            top.linkTo(title.bottom)
                        },
                    )
            )

            // The remaining nine images are 19dp tall and bottom-aligned to the first image, so
            // they line up on its bottom edge and rise 7dp (19 - 12) higher. This one starts at
            // left1's start.
            Image(
                painter = painterResource(id = R.drawable.ic_4_17kmh),
                contentDescription = "",
                modifier = Modifier
                    .width(width = 34.dp)
                    .height(height = 19.dp)
                    .constrainAs(
                        ref = compassStartMark,
                        constrainBlock = {
                            start.linkTo(left1.start, margin = 0.dp)
                            bottom.linkTo(extremeMark0.bottom)
                        },
                    )
            )
            // Starts at left2's start, so shifting that label moves this image with it.
            Image(
                painter = painterResource(id = R.drawable.ic_18_35kmh),
                contentDescription = "",
                modifier = Modifier
                    .width(width = 34.dp)
                    .height(height = 19.dp)
                    .constrainAs(
                        ref = right,
                        constrainBlock = {
                            start.linkTo(left2.start, margin = 0.dp)
                            bottom.linkTo(extremeMark0.bottom)
                        },
                    )
            )
            // Starts at left3's start.
            Image(
                painter = painterResource(id = R.drawable.ic_36_53kmh),
                contentDescription = "",
                modifier = Modifier
                    .width(width = 34.dp)
                    .height(height = 19.dp)
                    .constrainAs(
                        ref = right1,
                        constrainBlock = {
                            start.linkTo(left3.start, margin = 0.dp)
                            bottom.linkTo(extremeMark0.bottom)
                        },
                    )
            )
            // Starts at left4's start.
            Image(
                painter = painterResource(id = R.drawable.ic_54_71kmh),
                contentDescription = "",
                modifier = Modifier
                    .width(width = 34.dp)
                    .height(height = 19.dp)
                    .constrainAs(
                        ref = right2,
                        constrainBlock = {
                            start.linkTo(left4.start, margin = 0.dp)
                            bottom.linkTo(extremeMark0.bottom)
                        },
                    )
            )

            // Starts at left5's start.
            Image(
                painter = painterResource(id = R.drawable.ic_72_89kmh),
                contentDescription = "",
                modifier = Modifier
                    .width(width = 34.dp)
                    .height(height = 19.dp)
                    .constrainAs(
                        ref = right3,
                        constrainBlock = {
                            start.linkTo(left5.start, margin = 0.dp)
                            bottom.linkTo(extremeMark0.bottom)
                        },
                    )
            )

            // Starts at left6's start, a range label, so the 34dp image begins at its left edge
            // and is not centred on it.
            Image(
                painter = painterResource(id = R.drawable.ic_90_115kmh),
                contentDescription = "",
                modifier = Modifier
                    .width(width = 34.dp)
                    .height(height = 19.dp)
                    .constrainAs(
                        ref = right4,
                        constrainBlock = {
                            start.linkTo(left6.start, margin = 0.dp)
                            bottom.linkTo(extremeMark0.bottom)
                        },
                    )
            )
            // Starts at left7's start.
            Image(
                painter = painterResource(id = R.drawable.ic_116kmh),
                contentDescription = "",
                modifier = Modifier
                    .width(width = 34.dp)
                    .height(height = 19.dp)
                    .constrainAs(
                        ref = right5,
                        constrainBlock = {
                            start.linkTo(left7.start, margin = 0.dp)
                            bottom.linkTo(extremeMark0.bottom)
                        },
                    )
            )
            // Starts at left8's start.
            Image(
                painter = painterResource(id = R.drawable.ic_0_3ms),
                contentDescription = "",
                modifier = Modifier
                    .width(width = 34.dp)
                    .height(height = 19.dp)
                    .constrainAs(
                        ref = right6,
                        constrainBlock = {
                            start.linkTo(left8.start, margin = 0.dp)
                            bottom.linkTo(extremeMark0.bottom)
                        },
                    )
            )
            // Starts at endMark2's start, which closes the one-to-one pairing of ten labels with
            // ten images.
            Image(
                painter = painterResource(id = R.drawable.ic_4_5ms),
                contentDescription = "",
                modifier = Modifier
                    .width(width = 34.dp)
                    .height(height = 19.dp)
                    .constrainAs(
                        ref = right7,
                        constrainBlock = {
                            start.linkTo(endMark2.start, margin = 0.dp)
                            bottom.linkTo(extremeMark0.bottom)
                        },
                    )
            )
        }
        // A changed set of helpers requires the layout to be measured again
        if (scope.helpersHashCode != helpersHashCode) {
            // Runs only when the hash differs from the value read before reset(). It runs after
            // every constraint above has been declared, so the caller acts on the complete new
            // set.
            onRelayout()
        }
    }

}
