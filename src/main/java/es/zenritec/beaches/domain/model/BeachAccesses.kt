/*
 * Holds nullable flags for the ways a beach can be reached.
 */
package es.zenritec.beaches.domain.model

data class BeachAccesses(
    val car: Boolean?,
    val foot: Boolean?,
    val handicapped: Boolean?,
    val signposted: Boolean?
)
