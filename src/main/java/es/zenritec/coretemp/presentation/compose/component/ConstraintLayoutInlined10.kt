/*
 * Builds a ConstraintLayout body for a ski point from poiType's status, snow and open slope and
 * lift counts. For an open or closed station it draws a coloured status card at the top-start
 * corner and three single-line rows: lifts at the bottom, slopes above lifts, snow above slopes.
 * For any other status it places only a Spacer at the top. It writes state, reads the scope's
 * helper hash, resets the scope and then creates refs from it. It schedules sideEffect when the
 * hash after building differs from the one read first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import es.zenritec.core.presentation.theme.typography
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiTypeDisplayModel
import es.zenritec.coretemp.presentation.model.customview.PoiWeatherStatusDisplayModel

/**
 * poiType must be a WeatherPoiTypeDisplayModel.Ski, because invoke casts it unconditionally and
 * any other subtype raises ClassCastException; sideEffect is only handed to SideEffect.
 */
class ConstraintLayoutInlined10(
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val sideEffect: () -> Unit,
    private val poiType: WeatherPoiTypeDisplayModel
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, the previous
        // output is kept and nothing below runs.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1200550679, changed, -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
            )
        }
        // Marks the content as read and resets the helpers before laying out the children.
        state.value = Unit
        // Read before reset so that the final comparison shows whether this pass changed the
        // scope's helpers.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        composer.startReplaceGroup(-1669229487)
        val (cardRef, snowRef, slopesRef, liftsRef, spacerRef) = scope.createRefs()
        val ski = poiType as WeatherPoiTypeDisplayModel.Ski
        val status = ski.status
        val statusText: String?
        val statusColor: Int?
        if (status == PoiWeatherStatusDisplayModel.StationOpen) {
            composer.startReplaceGroup(-1668921162)
            statusText = stringResource(R.string.gp_text_opened)
            statusColor = status.color.toArgb()
            composer.endReplaceGroup()
        } else if (status == PoiWeatherStatusDisplayModel.StationClose) {
            composer.startReplaceGroup(-1668603722)
            statusText = stringResource(R.string.gp_text_closed)
            statusColor = status.color.toArgb()
            composer.endReplaceGroup()
        } else {
            // Each branch opens a group with its own key, so a status change swaps groups instead
            // of reusing another branch's slots.
            composer.startReplaceGroup(-1668325187)
            composer.endReplaceGroup()
            statusColor = null
            statusText = null
        }
        val shown: Unit?
        if (statusColor == null) {
            composer.startReplaceGroup(-1667955141)
            composer.endReplaceGroup()
            shown = null
        } else {
            composer.startReplaceGroup(-1667955140)
            val cardColor = Color(statusColor)
            val shape = RoundedCornerShape(2.dp)
            // The card's constraints use only the parent, so the lambda is stored the first time
            // (while the slot holds Composer.Empty) and reused afterwards.
            var cardConstraints = composer.rememberedValue()
            if (cardConstraints === Composer.Empty) {
                cardConstraints = fun ConstrainScope.() {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                composer.updateRememberedValue(cardConstraints)
            }
            Card(
                modifier = with(scope) {
                    Modifier.constrainAs(cardRef, cardConstraints as ConstrainScope.() -> Unit)
                },
                shape = shape,
                backgroundColor = cardColor
            ) {
                // statusText is assigned together with statusColor, so it is non-null here;
                // orEmpty only satisfies the nullable type.
                Text(text = statusText.orEmpty())
            }

            // Label, colon and ski.snow are joined; a snow value of 35 gives the label followed by
            // ": 35".
            val snowText = stringResource(R.string.gp_text_snow) + ": " + ski.snow
            // The snow row is pinned above slopesRef, so its remembered lambda is rebuilt whenever
            // that ref differs from the stored one.
            val slopesRefChanged = composer.changed(slopesRef)
            var snowConstraints = composer.rememberedValue()
            if (slopesRefChanged || snowConstraints === Composer.Empty) {
                snowConstraints = fun ConstrainScope.() {
                    bottom.linkTo(slopesRef.top)
                    start.linkTo(parent.start)
                }
                composer.updateRememberedValue(snowConstraints)
            }
            Text(
                text = snowText,
                modifier = with(scope) {
                    Modifier.constrainAs(snowRef, snowConstraints as ConstrainScope.() -> Unit)
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.body1
            )

            // Formats first/second, e.g. (12, 20) becomes "12/20"; a null slopesOpen shows "-".
            val slopes = ski.slopesOpen?.let { "${it.first}/${it.second}" } ?: "-"
            val slopesText = stringResource(R.string.gp_text_slopes_open) + ": " + slopes
            val liftsRefChanged = composer.changed(liftsRef)
            var slopesConstraints = composer.rememberedValue()
            // Keyed on liftsRef for the same reason, because the slopes row sits directly above
            // the lifts row.
            if (liftsRefChanged || slopesConstraints === Composer.Empty) {
                slopesConstraints = fun ConstrainScope.() {
                    bottom.linkTo(liftsRef.top)
                    start.linkTo(parent.start)
                }
                composer.updateRememberedValue(slopesConstraints)
            }
            Text(
                text = slopesText,
                modifier = with(scope) {
                    Modifier.constrainAs(slopesRef, slopesConstraints as ConstrainScope.() -> Unit)
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.body1
            )

            val lifts = ski.liftsOpen?.let { "${it.first}/${it.second}" } ?: "-"
            val liftsText = stringResource(R.string.gp_text_lift_open) + ": " + lifts
            // The lifts row anchors only to the parent bottom, so its lambda needs no key.
            var liftsConstraints = composer.rememberedValue()
            if (liftsConstraints === Composer.Empty) {
                liftsConstraints = fun ConstrainScope.() {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
                composer.updateRememberedValue(liftsConstraints)
            }
            Text(
                text = liftsText,
                modifier = with(scope) {
                    Modifier.constrainAs(liftsRef, liftsConstraints as ConstrainScope.() -> Unit)
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.body1
            )
            composer.endReplaceGroup()
            shown = Unit
        }
        // With no status there are no other children, so a Spacer pinned to the parent top is the
        // only child.
        if (shown == null) {
            composer.startReplaceGroup(-1664116968)
            var spacerConstraints = composer.rememberedValue()
            if (spacerConstraints === Composer.Empty) {
                spacerConstraints = fun ConstrainScope.() {
                    top.linkTo(parent.top)
                }
                composer.updateRememberedValue(spacerConstraints)
            }
            Spacer(
                with(scope) {
                    Modifier.constrainAs(spacerRef, spacerConstraints as ConstrainScope.() -> Unit)
                }
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1577825815)
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        // A different hash means this pass recorded different helpers; SideEffect runs sideEffect
        // after this composition is applied.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            SideEffect(sideEffect)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
