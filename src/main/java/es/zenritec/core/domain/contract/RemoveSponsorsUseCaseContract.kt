/*
 * Declares one suspending removeSponsors call that takes no arguments and returns Unit.
 */
package es.zenritec.core.domain.contract

interface RemoveSponsorsUseCaseContract {
    suspend fun removeSponsors()
}
