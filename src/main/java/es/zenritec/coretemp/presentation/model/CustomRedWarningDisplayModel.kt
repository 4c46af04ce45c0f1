/*
 * Pairs title and subtitle text with a list whose element type is left unchecked.
 */
package es.zenritec.coretemp.presentation.model

import java.util.ArrayList

data class CustomRedWarningDisplayModel(
    val title : String,
    val subtitle: String,
    val news: ArrayList<*>
)
