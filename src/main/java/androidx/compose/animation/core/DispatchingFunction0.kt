/*
 * Packs many different zero-argument actions behind one function type: kind picks a branch, and
 * arg1 and arg2 supply its inputs, cast to the types that branch needs. Kinds 0 through 10 forward
 * to helper functions and return their results. The higher kinds act directly on view models,
 * views, fragments and callbacks and mostly return Unit. Any kind not matched by an earlier
 * branch, including negative values and values above 29, runs the last branch. An instance holds
 * no mutable state, so every call repeats the same action with the same arguments.
 */
package androidx.compose.animation.core

import android.graphics.drawable.GradientDrawable
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.navigation.NavBackStackEntry
import app.dispatch.ActionRunnable
import es.zenritec.airquality.presentation.model.AirQualityMapArgumentsDisplayModel
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.pollen.presentation.model.PollenMapArgumentsDisplayModel

/**
 * Building an instance checks nothing; an argument of the wrong type for the chosen kind only
 * fails, with ClassCastException, when invoke runs.
 */
class DispatchingFunction0(val kind: Int, val arg1: Any?, val arg2: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0 to 10 return whatever their helper returns; arg2 is passed uncast in kinds 0
            // and 6.
            0 -> return a(
                arg1 as kotlinx.coroutines.channels.Channel<*>,
                arg2
            )
            1 -> return androidx.compose.foundation.lazy.staggeredgrid.b(
                arg1 as androidx.compose.runtime.State<*>,
                arg2 as androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
            )
            2 -> return androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState.b(
                arg1 as TextFieldSelectionState,
                arg2 as Handle
            )
            3 -> return androidx.compose.foundation.text.input.internal.selection.c(
                arg1 as kotlinx.coroutines.CoroutineScope,
                arg2 as kotlin.jvm.functions.Function1<*, *>
            )
            4 -> return androidx.compose.runtime.ComposerImpl.a(
                arg1 as androidx.compose.runtime.ComposerImpl,
                arg2 as androidx.compose.runtime.MovableContentStateReference
            )
            5 -> return androidx.compose.runtime.Recomposer.d(
                arg1 as androidx.collection.MutableScatterSet<*>,
                arg2 as androidx.compose.runtime.ControlledComposition
            )
            6 -> return androidx.compose.runtime.tooling.CompositionErrorContextImpl.a(
                arg1 as androidx.compose.runtime.tooling.CompositionErrorContextImpl,
                arg2
            )
            7 -> return androidx.navigation.NavController.NavControllerNavigatorState.a(
                arg1 as androidx.navigation.NavController.NavControllerNavigatorState,
                arg2 as NavBackStackEntry
            )
            8 -> return androidx.navigation.compose.d(
                arg1 as androidx.navigation.compose.DialogNavigator,
                arg2 as NavBackStackEntry
            )
            9 -> return androidx.work.impl.utils.c(
                arg1 as androidx.work.impl.WorkManagerImpl,
                arg2 as java.util.UUID
            )
            10 -> return androidx.work.impl.utils.e(
                arg1 as kotlin.jvm.functions.Function1<*, *>,
                arg2 as androidx.work.impl.WorkDatabase
            )
            // The callback may be null, in which case nothing runs; the branch returns Unit either
            // way and drops the callback's result.
            11 -> return run {
                (arg1 as kotlin.jvm.functions.Function1<Any, Any>?)?.invoke(
                    (arg2 as es.zenritec.airquality.presentation.model.AirQualityMethodDisplayModel)
                )
                Unit
            }
            12 -> return run {
                val model = arg1 as es.zenritec.airquality.presentation.viewmodel.AirQualityMapViewModel
                val poi = arg2 as es.zenritec.core.domain.model.Poi
                // Passes true as the second setSelectedPoi argument only when the view model's
                // arguments have a null poiId.
                val arguments: AirQualityMapArgumentsDisplayModel = model.arguments
                model.setSelectedPoi(poi, arguments.poiId == null)
                Unit
            }
            13 -> {
                (arg1 as es.zenritec.airquality.presentation.viewmodel.AirQualityPoiViewModel)
                    .setSelectedPoi((arg2 as es.zenritec.core.domain.model.Poi), false)
                return Unit
            }
            14 -> {
                (arg1 as es.zenritec.coasts.presentation.feature.list.CoastListViewModel)
                    .loadCoasts((arg2 as kotlin.String))
                return Unit
            }
            15 -> return (arg1 as com.skydoves.balloon.ArrowOrientation).let { value ->
                val window = arg2 as com.skydoves.balloon.compose.BalloonWindow
                // Each orientation is paired with the opposite alignment, for example TOP calls
                // showAlignBottom and START calls showAlignEnd; the branch returns whatever that
                // show call returns.
                when (value) {
                    com.skydoves.balloon.ArrowOrientation.TOP -> {window.showAlignBottom()}
                    com.skydoves.balloon.ArrowOrientation.BOTTOM -> {window.showAlignTop()}
                    com.skydoves.balloon.ArrowOrientation.START -> {window.showAlignEnd()}
                    com.skydoves.balloon.ArrowOrientation.END -> {window.showAlignStart()}
                }
            }
            16 -> return run {
                val model = arg1 as es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel
                val handler = arg2 as es.zenritec.weatherapp.presentation.viewmodel.SplashEventHandler

                // The fixed strings go to the Timber and Crashlytics calls first; only then is the
                // search marked shown and the handler invoked with false.
                timber.log.Timber.k("didomi")
                timber.log.Timber.b("didomi onError")
                com.google.firebase.crashlytics.a().a("didomi onError")

                model.onSearchShown()
                handler.invoke(false)
                Unit
            }
            // Clears any existing click listener on the action view, installs a new one built from
            // arg2, then shows the view; arg2 must itself be a DispatchingFunction0.
            17 -> return (arg1 as es.zenritec.coretemp.presentation.adapter.holder.BaseToolbar)
                .run { binding.actionView.run { setOnClickListener(null)
                val dispatcher = arg2 as DispatchingFunction0
                setOnClickListener(androidx.navigation.h(dispatcher, 3))
                show()
                Unit } }
            18 -> return run {
                val ref = arg1 as kotlin.jvm.internal.Ref.ObjectRef<*>
                val binding = arg2 as es.zenritec.coretemp.databinding.BaseToolbarLayoutBinding

                val stability = es.zenritec.coretemp.presentation.adapter.holder.BaseToolbar.stabilityMarker

                // ref.element must be a Triple whose third item is a String or null, or the casts
                // throw; a null color leaves the gradient untouched.
                val colorHex = (ref.element as Triple<*, *, *>).third as String?
                val pair: Pair<Int, Int>? = colorHex?.let {
                    // parseColor throws IllegalArgumentException for a string it does not
                    // recognise, which aborts the rest of the branch.
                    val parseColor = android.graphics.Color.parseColor(it)
                    // Keeps the parsed red, green and blue but sets alpha to 76 of 255; for
                    // example "#FF0000" parses to 0xFFFF0000, giving red 255, green 0 and blue 0,
                    // so the pair is (argb(76, 255, 0, 0), 0xFFFF0000).
                    val gradientColor = android.graphics.Color.argb(76, (parseColor shr 16) and 255, (parseColor shr 8) and 255, parseColor and 255)
                    kotlin.Pair(gradientColor, parseColor)
                }
                // The gradient runs top to bottom, from the translucent color to the opaque one.
                pair?.let { GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(pair.first, pair.second)) }?.let(binding.gradientView::setBackground)

                val colorView = binding.colorView
                // The opaque parsed color is used first, then the tint list's default color; with
                // neither, the view is painted with 0.
                val color = pair?.second ?: colorView.backgroundTintList?.defaultColor
                colorView.setBackgroundColor(color ?: 0)
            }
            19 -> return run {
                (arg1 as kotlin.jvm.functions.Function1<Any, Any?>?)?.invoke(
                    (arg2 as es.zenritec.coretemp.presentation.model.boxes.WeatherListPoiDisplayModel)
                )
                Unit
            }
            20 -> return run { val model = arg1 as es.zenritec.coretemp.presentation.model.customview.DefaultButtonDisplayModel
                val handler = arg2 as es.zenritec.coretemp.presentation.view.customview.BaseIncentiveHandler

                // The model's action runs before the handler is dismissed; a null action is
                // skipped, but the handler is still dismissed.
                model.action?.invoke()

                handler.onDismissed()
                Unit
            }
            21 -> return run {
                val model = arg1 as es.zenritec.coretemp.presentation.model.display.common.DefaultDialogSpannableDisplayModel
                val handler = arg2 as es.zenritec.coretemp.presentation.view.customview.DialogSequenceHandler

                // Same order as kind 20 for the spannable action; the dismiss call is skipped when
                // the handler has no dialog.
                model.spannableAction?.invoke()

                handler.dialog?.dismiss()
                Unit
            }
            // Slides the layout back to translationY 0 over 300 ms on a fast-out-slow-in curve,
            // with an ActionRunnable built from the incentive handler and kind 4 as its end
            // action; the branch returns the Unit from start().
            22 -> return (arg1 as androidx.constraintlayout.widget.ConstraintLayout)
                .animate().translationY(0f).setDuration(300).setInterpolator(FastOutSlowInInterpolator())
                .withEndAction(ActionRunnable(
                    (arg2 as es.zenritec.coretemp.presentation.view.customview.FullScreenIncentiveHandler), 4)
                ).start()
            // Same slide as kind 22, but the end action is built from the filter layer handler
            // with kind 5.
            23 -> return (arg1 as androidx.constraintlayout.widget.ConstraintLayout)
                .animate().translationY(0f).setDuration(300).setInterpolator(FastOutSlowInInterpolator())
                .withEndAction(ActionRunnable(
                    (arg2 as es.zenritec.coretemp.presentation.view.feature.filter.FilterLayerHandler), 5)
                ).start()
            24 -> return run {
                (arg1 as kotlin.jvm.functions.Function1<Any, Any?>?)?.invoke(
                    (arg2 as es.zenritec.coretemp.presentation.model.filter.FilterRegionDisplayModel)
                )
                Unit
            }

            25 -> return run {
                val str = arg2 as String?;val fragment = arg1 as es.zenritec.maps.presentation.feature.detail.MapDetailFragment
                // The view model is cast to MapDetailViewModel, so a fragment holding any other
                // view model type throws here.
                val viewModel: BaseViewModel = fragment.viewModel as es.zenritec.maps.presentation.feature.detail.MapDetailViewModel
                // A null string skips navigation to the legend, but the click event below is still
                // tracked.
                str?.let {
                    viewModel.screenFlowStatus.value = ScreenFlowStatus.CommonFlow.NavigateToLegend(it, 6, false, false)
                }
                // interactionLocation is null when the fragment has no last screen view.
                val screenName = fragment.lastScreenView?.screenName

                fragment.trackEvent(
                    es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel(
                        event = "click",
                        name = "access",
                        interactionAction = "access_legend",
                        interactionLocation = screenName,
                        interactionProductView = "forecast",
                        interactionProfileType = "coasts",
                        interactionDestination = "access_legend_coasts"
                    )
                )
                Unit
            }
            26 -> {
                (arg1 as es.zenritec.maps.presentation.feature.detail.MapTypeViewModel)
                    .onEvent((arg2))
                return Unit
            }
            27 -> return run {
                (arg1 as kotlin.jvm.functions.Function1<Any, Any?>?)?.invoke(
                    (arg2 as es.zenritec.notifications.presentation.model.PoiNotificationDisplayModel)
                )
                Unit
            }
            28 -> return run {
                val fragment = arg1 as es.zenritec.personalization.presentation.view.PersonalizationSettingsFragment
                val model = arg2 as es.zenritec.personalization.presentation.model.PersonalizationSwitchDisplayModel
                (fragment.viewModel as es.zenritec.personalization.presentation.viewmodel.PersonalizationSettingsViewModel).toggleSwitch(model)

                fragment.trackSettingsClick("select", "select_settings", "select_settings_switch_off", model.type.trackingLabel)
                Unit }
            else -> return run {
                val model = arg1 as es.zenritec.pollen.presentation.viewmodel.PollenMapViewModel
                val poi = arg2 as es.zenritec.core.domain.model.Poi
                // Uses the same selection rule as kind 12, but for the pollen map view model and
                // its arguments.
                val arguments: PollenMapArgumentsDisplayModel = model.arguments
                model.setSelectedPoi(poi, arguments.poiId == null)
                Unit
            }
        }
    }
}
