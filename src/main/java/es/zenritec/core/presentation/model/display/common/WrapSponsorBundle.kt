/*
 * Pairs a nullable Serializable bundle with a nullable target string.
 */
package es.zenritec.core.presentation.model.display.common

import java.io.Serializable

data class WrapSponsorBundle<T>(
    val bundle: Serializable?,
    val target: String?
)
