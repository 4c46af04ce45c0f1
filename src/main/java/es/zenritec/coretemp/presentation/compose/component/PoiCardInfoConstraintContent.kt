/*
 * Lays out three children in a constraint layout scope: a one-line title, then a wind direction
 * icon or an empty spacer, then a one-line subtitle. Each child is bound to its own reference and
 * its own constraint block. The title reference feeds the middle child's block, and the middle
 * reference feeds the subtitle's block, so the middle slot always exists. Constraint blocks are
 * cached in the composer. onEffect is scheduled as a side effect after composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.cache
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.google.android.gms.ads.nonagon.signalgeneration.a_2
import es.zenritec.core.presentation.theme.iconColor
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.presentation.model.customview.WindDirection
import es.zenritec.coretemp.presentation.model.customview.iconRes

internal class PoiCardInfoConstraintContent(
    private val expandedState: MutableState<Boolean>,
    private val scope: ConstraintLayoutScope,
    private val onEffect: () -> Unit,
    private val title: String,
    private val windDirection: WindDirection?,
    private val subtitle: String,
    private val iconSize: Float
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, composition: Int) {
        // Skips the whole body when the low two bits of the changed flags equal 2 and the composer
        // allows skipping. For example, composition 6 gives 6 and 3 = 2. No trace event was
        // started at that point, so none is ended.
        if ((composition and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1200550679,
                composition,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
            )
        }
        // helpers hash from before the content is composed, compared again at the end
        val helpersHashCode = a_2.f(expandedState, Unit, scope, composer, -1904662461)
        // Three fresh references, destructured in order: title, middle slot, subtitle.
        val refs = scope.createRefs()
        val titleRef = refs.component1()
        val iconRef = refs.component2()
        val subtitleRef = refs.component3()
        // Passing false as the invalid flag keeps the first block across recompositions, since the
        // block reads no inputs.
        val titleBlock = composer.cache(false) {
            PoiCardInfoTitleStart
        }
        Text(
            modifier = with(scope) {
                Modifier.constrainAs(titleRef, titleBlock)
            },
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = secondaryTypography.body1
        )
        // iconShown is null exactly when windDirection is null. Each branch opens and closes a
        // group with its own key, so the composer keeps the two shapes apart.
        val iconShown: Unit? = if (windDirection == null) {
            composer.startReplaceGroup(-1903850325)
            composer.endReplaceGroup()
            null
        } else {
            composer.startReplaceGroup(-1903850324)
            val painter = painterResource(id = windDirection.iconRes)
            val contentDescription = windDirection.name
            val tint = iconColor
            // iconSize is read as dp, so 24f gives a 24 dp square.
            val sizeModifier = Modifier.size(Dp(iconSize))
            // Rebuilt only when titleRef differs from the one seen on the last composition,
            // because the block is built from titleRef.
            val iconBlock = composer.cache(composer.changed(titleRef)) {
                PoiCardInfoIconStart(titleRef)
            }
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = with(scope) {
                    sizeModifier.constrainAs(iconRef, iconBlock)
                },
                tint = tint
            )
            composer.endReplaceGroup()
            Unit
        }
        // With no icon, a Spacer takes iconRef, so the subtitle block that reads iconRef still has
        // a bound reference. The other branch opens an empty group so both paths keep the same
        // group structure.
        if (iconShown == null) {
            composer.startReplaceGroup(-1903069899)
            val spacerBlock = composer.cache(composer.changed(titleRef)) {
                PoiCardInfoSpacerStart(titleRef)
            }
            Spacer(
                modifier = with(scope) {
                    Modifier.constrainAs(iconRef, spacerBlock)
                }
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(631322168)
            composer.endReplaceGroup()
        }
        // Keyed on iconRef, which is bound either to the icon or to the spacer above.
        val subtitleBlock = composer.cache(composer.changed(iconRef)) {
            PoiCardInfoSubtitleStart(iconRef)
        }
        Text(
            modifier = with(scope) {
                Modifier.constrainAs(subtitleRef, subtitleBlock)
            },
            text = subtitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = secondaryTypography.body1
        )
        composer.endReplaceGroup()
        // SideEffect runs onEffect only after this composition is applied, and only on passes
        // where the hash moved.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onEffect)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
