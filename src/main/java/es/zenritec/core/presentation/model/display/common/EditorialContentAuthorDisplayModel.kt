/*
 * Holds mutable fields for an editorial content author: id, name, optional image and user.
 */
package es.zenritec.core.presentation.model.display.common

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class EditorialContentAuthorDisplayModel(
    var id: String,
    var name: String,
    var image: String?,
    var user: String?,
)
