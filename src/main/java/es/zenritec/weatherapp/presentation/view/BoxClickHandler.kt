/*
 * Turns a tapped box into navigation on HomeViewModel. A news box sets the screen flow to the
 * content navigation state. A SimpleCta whose id is ski_gps opens the navigation map. Every other
 * SimpleCta, and every LevelCta and ValueCta, navigates to the box's own uri with false as the
 * second argument. Any other box type does nothing.
 */
package es.zenritec.weatherapp.presentation.view

import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.weatherapp.presentation.viewmodel.HomeViewModel

internal class BoxClickHandler(
    private val receiver: HomeViewModel
) : (BoxDisplayModel) -> Unit {
    override fun invoke(boxItem: BoxDisplayModel) {
        when (boxItem) {
            // Navegación a la pestaña de noticias
            is BoxDisplayModel.News -> {
                receiver.mutableScreenFlow.value =
                    ScreenFlowStatus.ContentFlow.NavigateToContent
            }

            is BoxDisplayModel.SimpleCta -> {
                if (boxItem.id == "ski_gps") {
                    receiver.navigateToNavigationMap()
                } else {
                    receiver.navigateToUri(boxItem.uri, false)
                }
            }

            // Clicks directos que navegan a los paths indicados en el box
            is BoxDisplayModel.LevelCta -> receiver.navigateToUri(boxItem.uri, false)

            is BoxDisplayModel.ValueCta -> {
                receiver.navigateToUri(boxItem.uri, false)
            }

            else -> Unit
        }
    }
}
