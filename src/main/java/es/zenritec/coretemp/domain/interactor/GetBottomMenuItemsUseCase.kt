package es.zenritec.coretemp.domain.interactor

import androidx.compose.runtime.internal.StabilityInferred

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.model.MenuItem
import es.zenritec.coretemp.domain.repository.MenuRepositoryContract

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class GetBottomMenuItemsUseCase @Inject constructor(
    private val menuRepositoryContract: MenuRepositoryContract,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * Passed as navigationSchema to every mapped menu item.
     */
    private val deeplinkAppScheme = "eltiempoweather://"

    /**
     * Obtiene los elementos del menú inferior desde el repositorio de menús y los transforma a `BottomMenu`.
     *
     * @param subscriber El callback para recibir los elementos transformados del menú o un error.
     * @see menuRepositoryContract.getMenu
     */
    suspend fun getBottomMenuItems(subscriber: Subscriber<Any>) {
        // The repository emits the tab bar rows as DataResponse<List<MenuItem>>.
        @Suppress("UNCHECKED_CAST")
        val flow = menuRepositoryContract.getMenu() as Flow<DataResponse<List<MenuItem>>>
        // Exceptions from toBottomMenu run in the collector, so setUp's catch does not turn them
        // into onError.
        createSubscription(flow, subscriber) { model ->
            model.toBottomMenu(navigationSchema = deeplinkAppScheme)
        }
    }
}

/**
 * The home entry (navigationSchema + "home") goes in at position 2 when the menu has more than
 * one item: [A,B] becomes [A,B,home] and [A,B,C] becomes [A,B,home,C]. A single item is left alone.
 */
private fun List<MenuItem>.toBottomMenu(navigationSchema: String): List<MenuItem> {
    val items = toMutableList()
    if (size > 1) {
        items.add(2, MenuItem("", "", "${navigationSchema}home"))
    }
    return items.toList()
}
