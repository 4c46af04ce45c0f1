/*
 * Holds resolved dialog title and message text, plus two buttons that can each be null
 * independently.
 */
package es.zenritec.coretemp.presentation.model.customview

data class DialogInfoDisplayModel(
    val title: String,
    val message: String,
    val actionLeft: DefaultButtonDisplayModel?,
    val actionRight: DefaultButtonDisplayModel?,
)
