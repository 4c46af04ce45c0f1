/*
 * Declares repository operations to register a user or a device, each returning a flow of Boolean
 * data responses.
 */
package es.zenritec.user.domain

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.coretemp.domain.model.Device
import kotlinx.coroutines.flow.Flow

/**
 * Repository contract
 */
interface UserRepositoryContract {

    fun registerUser(userName: String): Flow<DataResponse<Boolean>>
    fun registerDevice(device: Device): Flow<DataResponse<Boolean>>
}
