/*
 * Implements three behaviours behind one two-argument function, chosen by kind. Kind 0 renders a
 * reservoir card from a captured ReservoirDisplayModel, and kind 1 renders an EltScreen for a
 * captured MainActivity. Any other kind acts as one fold step over coroutine context elements, so
 * its arguments are an accumulated context and the next element rather than a composer and change
 * flags. The flag field means something different in each mode: region versus name, a value handed
 * to ComponentContentLambda, or whether copyable elements are copied for a child.
 */
package es.zenritec.reservoir.presentation.composable

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.zenritec.core.presentation.composable.component.ComponentContentLambda
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.presentation.compose.component.CustomGauge
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.reservoir.presentation.model.ReservoirDisplayModel
import es.zenritec.weatherapp.presentation.view.MainActivity
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement

class ReservoirScreenLambda(
  @JvmField val captured: Any?,
  @JvmField val flag: Boolean,
  @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

  /**
   * Fixes kind to 1, so the activity becomes the captured value that the kind 1 branch casts back.
   */
  constructor(flag: Boolean, activity: MainActivity) : this(activity, flag, 1)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg1: Any?, arg2: Any?): Any? = when (kind) {
    0 -> {
      val reservoirModel = captured as ReservoirDisplayModel
      // The card holds a row with the region (when flag is true) or the name, the stored water and
      // total capacity in hm3, and a 47 dp gauge only when percentage is non-null. Below that come
      // two divider-separated variation rows for the ten-year and annual averages, whose icon is
      // null whenever the pair's first part is null.
      val content: @Composable () -> Unit = {
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .padding(
              vertical = dimensionResource(id = R.dimen.detail_padding),
              horizontal = dimensionResource(id = R.dimen.element_margin),
            ),
          verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.detail_padding)),
          horizontalAlignment = Alignment.Start,
          content = {
            Row(
              modifier = Modifier.fillMaxWidth(),
              verticalAlignment = Alignment.CenterVertically,
              horizontalArrangement = Arrangement.Start,
              content = {
                Column(
                  modifier = Modifier.weight(0.8f),
                  verticalArrangement = Arrangement.Top,
                  horizontalAlignment = Alignment.Start,
                  content = {
                    Text(
                      text = if (flag) reservoirModel.region else reservoirModel.name,
                      color = MaterialTheme.colors.onPrimary,
                      style = MaterialTheme.typography.h3,
                    )
                    Text(
                      text = "${stringResource(id = R.string.reservoir_stored)}:  ${reservoirModel.waterStored} hm3",
                      style = secondaryTypography.body1,
                    )
                    Text(
                      text = "${stringResource(id = R.string.reservoir_capacity)}:  ${reservoirModel.totalCapacity} hm3",
                      style = secondaryTypography.body1,
                    )
                  }
                )
                reservoirModel.percentage?.let {
                  // The gauge scale is fixed at 0 to 100, with its numeric value hidden and no
                  // animation.
                  CustomGauge(
                    modifier = Modifier
                      .size(47.dp),
                    lowColor = MaterialTheme.colors.primary,
                    percentage = it.toInt(),
                    symbol = "%",
                    animate = false,
                    maxValue = 100,
                    showValue = false,
                  )
                }
              }
            )
            Divider()
            ReservoirDetailVariation(
              title = R.string.reservoir_regional_average,
              resId = reservoirModel.averageTenYears.first?.iconDrawable,
              value = reservoirModel.averageTenYears.second,
            )
            Divider()
            ReservoirDetailVariation(
              title = R.string.reservoir_annual_average,
              resId = reservoirModel.annualAverage.first?.iconDrawable,
              value = reservoirModel.annualAverage.second,
            )
          },
        )
      }
      // At runtime a composable lambda takes the composer and its change flags as arguments
      (content as Function2<Composer, Int, Unit>).invoke(arg1 as Composer, arg2 as Int)
      Unit
    }
    1 -> {
      val activity = captured as MainActivity
      // Remember keeps one transition state across recompositions. Because it starts at false and
      // the target is then set to true, the change runs once on first composition. Later
      // recompositions set true again, which changes nothing.
      val content: @Composable () -> Unit = {
        val state = remember { MutableTransitionState(false) }
        state.targetState = true
        EltScreen(
          content = {
            ComponentContentLambda(state, activity, flag).invoke(currentComposer, 0)
          }
        )
      }
      (content as Function2<Composer, Int, Unit>).invoke(arg1 as Composer, arg2 as Int)
      Unit
    }
    else -> {
      // Folds a context element, copying or merging copyable thread context elements
      val leftover = captured as Ref.ObjectRef<CoroutineContext>
      val context = arg1 as CoroutineContext
      val element = arg2 as CoroutineContext.Element
      when {
        // Elements that are not copyable thread context elements are added unchanged.
        element !is CopyableThreadContextElement<*> -> context + element
        // With no counterpart under the same key, the element is copied for a child when flag is
        // true and otherwise added as is.
        leftover.element[element.key] == null -> {
          val copyable = element as CopyableThreadContextElement<*>
          context + if (flag) copyable.copyForChild() else copyable
        }
        else -> {
          // The counterpart is read before its key is removed, so each leftover element is merged
          // at most once. The merged result then replaces the element in the accumulated context.
          val newElement = leftover.element[element.key]!!
          leftover.element = leftover.element.minusKey(element.key)
          context + (element as CopyableThreadContextElement<*>).mergeForChild(newElement)
        }
      }
    }
  }
}
