package es.zenritec.user.domain

import es.zenritec.coretemp.domain.model.Device
import kotlinx.coroutines.flow.Flow

/**
 * Repository contract
 */
interface UserRepositoryContract {

    /**
     * userId may be null, so implementations must accept it.
     */
    suspend fun createUser(userId: String?): Flow<Any>
    suspend fun registerDevice(device: Device): Flow<Boolean>
}
