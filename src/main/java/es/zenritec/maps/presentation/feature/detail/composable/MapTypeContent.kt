/*
 * Composes the children of a constraint layout for a map detail view: a date banner, the map
 * image, a progress slider, a play/pause icon and, while loading, a Lottie animation. Each child
 * is tied to a reference from the scope through a constraint block. Constraint blocks and
 * callbacks are cached in remembered slots and rebuilt only when a value they capture changes.
 * Everything shown is read from uiState, and user input flows back through action objects holding
 * the view model, animatable and coroutine scope. If the scope's helpers hash code changes during
 * composition, onDirty is scheduled as a side effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.maps.presentation.feature.detail.composable

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.ImageLoader
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.presentation.composable.component.LottieInternal
import es.zenritec.core.presentation.extensions.capitalizeFirst
import es.zenritec.core.presentation.extensions.isSameDay
import es.zenritec.core.presentation.theme.mapTextColor
import es.zenritec.core.presentation.theme.sliderActiveColor
import es.zenritec.core.presentation.theme.sliderInactiveColor
import es.zenritec.maps.R
import es.zenritec.maps.presentation.feature.detail.MapTypeViewModel
import es.zenritec.maps.presentation.feature.type.composable.MapImage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import outline.LayoutNodeOutlines

/**
 * Implements the (Composer, Int) -> Unit content lambda as a class, so every constructor argument
 * is state captured for the whole composition; the margins only reach the constraint objects, and
 * stateHolder is only passed to the hash helper call.
 */
internal class MapTypeContent(
    private val stateHolder: MutableState<Boolean>,
    private val scope: ConstraintLayoutScope,
    private val onDirty: () -> Unit,
    private val startMargin: Float,
    private val topMargin: Float,
    private val endMargin: Float,
    private val imageLoader: ImageLoader,
    private val bottomMargin: Float,
    private val coroutineScope: CoroutineScope,
    private val viewModel: MapTypeViewModel,
    private val progressAnimatable: Animatable<Float, AnimationVector1D>,
    private val uiState: State<MapTypeViewModel.UiState>,
    private val iconMargin: Float,
    private val context: Context
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed equal to 2 mean the caller saw no changed inputs; if the
        // composer can also skip, the whole group is skipped and none of the children below are
        // recomposed.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd(); return
        }
        // Tracing is bracketed: the start here is matched by traceEventEnd at the end of invoke
        // under the same condition.
        if (isTraceInProgress()) {
            traceEventStart(
                1200550679,
                changed,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
            )
        }
        // Helpers hash code before the content is composed, compared again at the end
        val hashCode = com.google.android.gms.ads.nonagon.signalgeneration.a_2.f(
            stateHolder, Unit, scope, composer, -867134615
        )
        // References are taken by position from each createRefs result, so reordering these
        // destructurings changes which child each constraint block refers to.
        val refsPart1 = scope.createRefs()
        val dateRef = refsPart1.component1()
        val imageRef = refsPart1.component2()
        val loadingRef = refsPart1.component3()
        val refsPart2 = scope.createRefs()
        val sliderRef = refsPart2.component1()
        val playRef = refsPart2.component2()
        // title and start hold whether startMargin and topMargin changed; either one, or an empty
        // slot on first composition, rebuilds the date constraint.
        val title = composer.changed(startMargin)
        val start = composer.changed(topMargin)

        // Each rememberedValue call reads the next slot in order, so these cached blocks must stay
        // in the same sequence on every composition; on the first pass every slot returns
        // Composer.Empty and the object is created.
        var mapTypeOffsetConstraint = composer.rememberedValue()
        if (title or start || mapTypeOffsetConstraint === Composer.Empty) {
            mapTypeOffsetConstraint = MapTypeOffsetConstraint(startMargin, topMargin)
            composer.updateRememberedValue(mapTypeOffsetConstraint)
        }

        // The date banner is a 40dp tall box with 4dp rounded corners on the theme's primary
        // color, placed through dateRef.
        val map = scope.constrainAs(
            Modifier
                .height(40.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(MaterialTheme.colors.primary),
            dateRef, mapTypeOffsetConstraint as ConstrainScope.() -> Unit
        )
        // Emits a Box layout node step by step: a centered measure policy, then a new node when
        // inserting or the existing one when recomposing, then policy, locals, key hash and
        // modifier are set before the Text child; endNode below closes it.
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        val compositeKeyHash = currentCompositeKeyHashCode.hashCode()
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materializeModifier(map)
        val constructor = ComposeUiNode.Constructor
        // Layout nodes can only be emitted into a composer whose applier is an Applier; any other
        // applier fails here before a node is created.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // Sets the measure policy and composition locals on the node, returns the key hash setter
        val setCompositeKeyHash = LayoutNodeOutlines.setMeasurePolicyAndLocals(
            ComposeUiNode.Companion, composer, measurePolicy, composer, currentCompositionLocalMap
        )
        // The composite key hash is written on insertion or when the stored value differs, so an
        // unchanged node skips the write.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            LayoutNodeOutlines.setCompositeKeyHash(setCompositeKeyHash, compositeKeyHash, composer, compositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
        // mapDetailData is a pair whose second value is a millisecond timestamp and whose first is
        // the image URL; when it is null the banner shows an empty string.
        val mapDetailData = uiState.value.mapDetailData
        val dateText: String?
        if (mapDetailData != null) {
            val date = Date(mapDetailData.second)
            val currentTime = Date()
            // Tomorrow is computed by adding one calendar day to now, which rolls over month and
            // year ends, so on 31 December a timestamp on 1 January counts as tomorrow.
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.add(Calendar.DATE, 1)
            val tomorrow = calendar.time
            // Example: a timestamp today at 14:05 shows the day_today string plus " 14:05",
            // tomorrow at 08:00 shows the tomorrow string plus " 08:00", and any other day shows
            // the weekday and time in DateHelper.locale with the first letter capitalized.
            dateText = if (isSameDay(date, currentTime)) {
                context.resources.getString(R.string.day_today) + " " +
                    SimpleDateFormat("HH:mm", DateHelper.locale).format(date)
            } else if (isSameDay(date, tomorrow)) {
                context.resources.getString(R.string.tomorrow) + " " +
                    SimpleDateFormat("HH:mm", DateHelper.locale).format(date)
            } else {
                SimpleDateFormat("EEEE HH:mm", DateHelper.locale).format(date).capitalizeFirst()
            }
        } else {
            dateText = null
        }
        Text(
            text = dateText ?: "",
            modifier = Modifier.fillMaxWidth(),
            color = mapTextColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3
        )
        composer.endNode()

        // Without detail data the image gets an empty URL rather than null.
        val mapUrl = uiState.value.mapDetailData?.first ?: ""
        val imageModifier = Modifier.fillMaxWidth()
        // The Boolean or is not short-circuiting, so every changed call runs and consumes its slot
        // even when an earlier one is already true; replacing it with || would shift the slots
        // read afterwards.
        val imageChanged = composer.changed(sliderRef) or composer.changed(dateRef) or
            composer.changed(topMargin) or composer.changed(endMargin)
        var imageConstraint = composer.rememberedValue()
        if (imageChanged || imageConstraint === Composer.Empty) {
            imageConstraint = MapTypeImageConstraint(topMargin, endMargin, sliderRef, dateRef)
            composer.updateRememberedValue(imageConstraint)
        }
        MapImage(
            scope.constrainAs(imageModifier, imageRef, imageConstraint as ConstrainScope.() -> Unit),
            mapUrl,
            imageLoader,
            null,
            0.0f,
            ContentScale.Fit
        )

        // Slider values run from 0 to 100, and the slider is disabled while the map is playing so
        // the user cannot drag during playback.
        val progress = uiState.value.progress
        val sliderEnabled = !uiState.value.isMapPlaying
        val valueRange = 0.0f..100.0f
        // Disabled colors repeat the enabled ones, so the slider looks the same while playback
        // disables it.
        val sliderColors = SliderDefaults.colors(
            thumbColor = sliderActiveColor,
            disabledThumbColor = sliderActiveColor,
            activeTrackColor = sliderActiveColor,
            inactiveTrackColor = sliderInactiveColor,
            disabledActiveTrackColor = sliderActiveColor,
            disabledInactiveTrackColor = sliderInactiveColor
        )
        val sliderModifier = Modifier.height(40.dp)
        val sliderChanged = composer.changed(startMargin) or composer.changed(bottomMargin) or
            composer.changed(playRef)
        var sliderConstraint = composer.rememberedValue()
        if (sliderChanged || sliderConstraint === Composer.Empty) {
            sliderConstraint = MapTypeSliderConstraint(playRef, startMargin, bottomMargin)
            composer.updateRememberedValue(sliderConstraint)
        }
        val constrainedSliderModifier =
            scope.constrainAs(sliderModifier, sliderRef, sliderConstraint as ConstrainScope.() -> Unit)
        // changedInstance compares the captured objects by identity; a new view model, scope,
        // animatable or state object rebuilds the slider callback so it never holds stale
        // references.
        val sliderActionChanged = composer.changedInstance(coroutineScope) or
            composer.changedInstance(viewModel) or composer.changedInstance(progressAnimatable) or
            composer.changed(uiState)
        var sliderChangeAction = composer.rememberedValue()
        if (sliderActionChanged || sliderChangeAction === Composer.Empty) {
            sliderChangeAction = MapTypeSliderChangeAction(progressAnimatable, uiState, viewModel, coroutineScope)
            composer.updateRememberedValue(sliderChangeAction)
        }
        // Slider changes go through MapTypeSliderChangeAction, which holds the same animatable,
        // state, view model and scope as the play action.
        Slider(
            value = progress,
            onValueChange = sliderChangeAction as (Float) -> Unit,
            modifier = constrainedSliderModifier,
            enabled = sliderEnabled,
            valueRange = valueRange,
            colors = sliderColors
        )

        val painterResource: Painter
        // Each icon branch uses its own replace group key, so the painterResource slots of the
        // pause and play paths are kept apart when isMapPlaying flips.
        if (uiState.value.isMapPlaying) {
            composer.startReplaceGroup(-864139675)
            painterResource = painterResource(R.drawable.ic_pause)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-864057184)
            painterResource = painterResource(R.drawable.ic_play)
            composer.endReplaceGroup()
        }
        val primary = MaterialTheme.colors.primary
        // The icon's size comes from the pause_play_margin_top dimension.
        val iconModifier = Modifier.size(dimensionResource(R.dimen.pause_play_margin_top))
        val playActionChanged = composer.changed(uiState) or composer.changedInstance(viewModel) or
            composer.changedInstance(coroutineScope) or composer.changedInstance(progressAnimatable)
        var playClickAction = composer.rememberedValue()
        if (playActionChanged || playClickAction === Composer.Empty) {
            playClickAction = MapTypePlayClickAction(progressAnimatable, uiState, viewModel, coroutineScope)
            composer.updateRememberedValue(playClickAction)
        }
        val clickableIconModifier = iconModifier.clickable(onClick = playClickAction as () -> Unit)
        // The icon constraint depends on sliderRef and iconMargin, so the icon is positioned
        // relative to the slider.
        val iconChanged = composer.changed(sliderRef) or composer.changed(iconMargin)
        var iconConstraint = composer.rememberedValue()
        if (iconChanged || iconConstraint === Composer.Empty) {
            iconConstraint = MapClickedTypePlayIconConstraintSet(sliderRef, iconMargin)
            composer.updateRememberedValue(iconConstraint)
        }
        Icon(
            painterResource,
            "play",
            scope.constrainAs(clickableIconModifier, playRef, iconConstraint as ConstrainScope.() -> Unit),
            primary
        )

        // The loading overlay exists only while isLoading is true; its constraint block captures
        // nothing, so it is remembered once with no change check.
        if (uiState.value.isLoading) {
            composer.startReplaceGroup(-862035023)
            var loadingConstraint = composer.rememberedValue()
            if (loadingConstraint === Composer.Empty) {
                loadingConstraint = MapTypeLoadingConstraint
                composer.updateRememberedValue(loadingConstraint)
            }
            val loadingModifier =
                scope.constrainAs(Modifier, loadingRef, loadingConstraint as ConstrainScope.() -> Unit)
            val loadingPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val loadingKeyHash = currentCompositeKeyHashCode.hashCode()
            val loadingLocalMap = composer.currentCompositionLocalMap
            val materializedLoadingModifier = composer.materializeModifier(loadingModifier)
            val loadingConstructor = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(loadingConstructor)
            } else {
                composer.useNode()
            }
            val setLoadingKeyHash = LayoutNodeOutlines.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion, composer, loadingPolicy, composer, loadingLocalMap
            )
            if (composer.inserting || composer.rememberedValue() != loadingKeyHash) {
                LayoutNodeOutlines.setCompositeKeyHash(setLoadingKeyHash, loadingKeyHash, composer, loadingKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materializedLoadingModifier, ComposeUiNode.SetModifier)
            // The loading animation is the holder_loading.json asset drawn at 200dp inside a
            // centered box constrained by loadingRef.
            LottieInternal(Modifier.size(200.dp), "holder_loading.json")
            composer.endNode()
        } else {
            // The non-loading branch opens an empty group under a different key so both branches
            // leave exactly one open group for the first endReplaceGroup below.
            composer.startReplaceGroup(-874611630)
        }
        composer.endReplaceGroup()
        // This second end has no matching start in this method, so it must stay paired with the
        // group that is already open when invoke runs.
        composer.endReplaceGroup()
        // A change in the helpers hash code means constraint helpers changed during this
        // composition; onDirty then runs after the composition is applied.
        if (scope.helpersHashCode != hashCode) {
            SideEffect(onDirty)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
