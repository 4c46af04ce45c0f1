/*
 * Starts user registration by asking the repository for a flow and passing it, with the caller's
 * subscriber, to the base use case's subscribe.
 */
package es.zenritec.user.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class RegisterUserUseCase @Inject constructor(
    private val userRepository: UserRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * A null userId is sent to the repository as an empty string.
     */
    suspend fun registerUser(userId: String?, subscriber: Subscriber<Any>) {
        val flow = userRepository.registerUser(userId.orEmpty())
        subscribe(flow = flow, subscriber)
    }
}
