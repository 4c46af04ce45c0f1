/*
 * Carries only the highest pollen level, as a non-null Int.
 */
package es.zenritec.core.domain.model

data class PollenMinimalInfoData(
    val maxLevel: Int
)
