/*
 * Contract exposing settings and sponsors as nullable flows, plus a suspending sponsor removal.
 */
package es.zenritec.weatherapp.domain.contract

import kotlinx.coroutines.flow.Flow

interface SettingsRepositoryContract {

    fun getSettingsFlow(): Flow<NativeModel?>
    fun getSponsorsFlow(): Flow<NativeModel?>

    suspend fun removeSponsors(): NativeModel?
}
