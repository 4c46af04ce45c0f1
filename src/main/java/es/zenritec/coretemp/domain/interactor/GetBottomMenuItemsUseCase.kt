package es.zenritec.coretemp.domain.interactor

import androidx.compose.runtime.internal.StabilityInferred

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.repository.MenuRepositoryContract

import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class GetBottomMenuItemsUseCase(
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
        val flow = menuRepositoryContract.getMenu()
        // Exceptions from toBottomMenu run in the collector, so setUp's catch does not turn them
        // into onError.
        createSubscription(flow, subscriber) { model ->
            model.toBottomMenu(navigationSchema = deeplinkAppScheme)
        }
    }
}
