/*
 * Gets the bottom menu from the menu repository and delivers it to a subscriber, adding a home
 * entry to successful lists first. It uses BaseUseCase.createFlow to run the flow on the
 * dispatcher and to handle upstream failures. It routes responses itself so the list mapper can
 * run on success data.
 */
package es.zenritec.core.domain.interactor

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.model.MenuItem
import es.zenritec.core.domain.repository.MenuRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetBottomMenuItemsUseCase(
    private val menuRepositoryContract: MenuRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    companion object {
        /**
         * Prefixed to "home" to build the link of the added entry.
         */
        private const val AppScheme = "eltiempoweather://"
    }

    suspend fun getBottomMenuItems(subscriber: Subscriber<Any>) {
        @Suppress("UNCHECKED_CAST")
        val flow = menuRepositoryContract.observeMenuItems() as Flow<DataResponse<Any>>
        // Inserts the home entry at position 2 when the menu has more than one item
        val mapper: (List<MenuItem>) -> List<MenuItem> = { items ->
            val itemsMake = items.toMutableList()
            if (items.size > 1) {
                // With items A, B, C the result is A, B, home, C. With two items, index 2 equals
                // the size, so home is appended at the end. Lists of zero or one item pass through
                // unchanged.
                itemsMake.add(2, MenuItem("", "", "${AppScheme}home"))
            }
            itemsMake.toList()
        }
        createFlow(flow, subscriber).collect { dataResponse ->
            when (dataResponse) {
                is DataResponse.ErrorResponse -> {
                    subscriber.onError(dataResponse.error)
                }
                is DataResponse.SuccessResponse -> {
                    // This cast and the mapper run inside collect, downstream of catch, so a throw
                    // here propagates to the caller and does not reach onError.
                    subscriber.onSuccess(mapper(dataResponse.data as List<MenuItem>))
                }
                is DataResponse.OtherResponse -> subscriber.onError(BaseError.EmptyError)
            }
        }
    }
}
