/*
 * Carries a poi, whether it is marked as favourite, and an optional feedback error.
 */
package es.zenritec.search.presentation.model

import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.presentation.model.customview.FeedbackType

data class BookmarkAnalyticsDisplayModel(
    val poi: Poi,
    val isFavorite: Boolean,
    val error: FeedbackType?
)
