/*
 * Pairs a numeric avalanche risk level with its descriptive text.
 */
package es.zenritec.core.domain.model

data class AvalancheRiskData(
    val level: Int,
    val text: String
)
