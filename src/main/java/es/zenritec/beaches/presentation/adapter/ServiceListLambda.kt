/*
 * Wraps a service list model as a composable call, so the adapter can bind it with
 * ServiceListLambda(model)(). It shows the model's items and title in an expandable box.
 */
package es.zenritec.beaches.presentation.adapter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import es.zenritec.beaches.presentation.composable.BeachEnabledBox
import es.zenritec.beaches.presentation.model.BeachInfoBoxTypeDisplayModel

internal class ServiceListLambda(private val model: BeachInfoBoxTypeDisplayModel.ServiceList) {

    val items = model.items
    val title = model.titleRes

    @Composable
    operator fun invoke() {
        es.zenritec.coretemp.presentation.compose.component.EltScreen {
            // Each composition remembers its own expanded flag, which starts collapsed. Pattern 0
            // makes StateUpdater cast the box's callback value to Boolean and store it.
            val currentExpanded = remember { mutableStateOf(false) }
            BeachEnabledBox(
                items = items,
                title = title,
                expanded = currentExpanded.value,
                onChangeState = remember { StateUpdater(0, currentExpanded) }
            )
        }
    }
}
