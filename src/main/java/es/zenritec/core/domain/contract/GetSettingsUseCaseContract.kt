/*
 * Declares an empty interface that has no members to implement.
 */
package es.zenritec.core.domain.contract

interface GetSettingsUseCaseContract
