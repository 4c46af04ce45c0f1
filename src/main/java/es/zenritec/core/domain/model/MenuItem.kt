/*
 * Describes one menu entry by title, icon and uri, all required strings.
 */
package es.zenritec.core.domain.model

data class MenuItem(
    val title: String,
    val icon: String,
    val uri: String
)
