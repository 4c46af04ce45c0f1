/*
 * Wraps one of two composable bodies in an invokable object whose two untyped payloads, first and
 * second, are read according to kind. The scope argument is ignored, and index is used only by
 * kind 0.
 */
package es.zenritec.warnings.presentation.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import es.zenritec.airquality.presentation.composable.IcaAdvicesAndHoursLambda
import es.zenritec.coretemp.presentation.model.RedWarningDisplayModel
import es.zenritec.coretemp.presentation.model.WarningNewsDisplayModel
import es.zenritec.warnings.presentation.composable.WarningsNewsContent
import es.zenritec.weather.presentation.viewmodel.HourListViewModel

// Kind 0 renders one news page of a red warning; any other kind renders the sticky header of the hours list.
class WarningComposables(val kind: Int, val first: Any?, val second: Any?) {
    @Composable
    operator fun invoke(scope: Any?, index: Int) {
        when (kind) {
            // For kind 0, first must be a RedWarningDisplayModel.Custom and index must be within
            // its redWarning.description list, or the lookup throws; second is passed on as the
            // click callback.
            0 -> WarningsNewsContent(
                modifier = Modifier.fillMaxWidth(),
                warningDisplayModel = (first as RedWarningDisplayModel.Custom)
                    .redWarning.description[index],
                warningNewsItemClicked = second as (WarningNewsDisplayModel) -> Unit
            )
            else -> Surface(
                modifier = Modifier.fillMaxWidth(),
                content = IcaAdvicesAndHoursLambda(first as List<*>, second as HourListViewModel)
            )
        }
    }
}
