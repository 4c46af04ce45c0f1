/*
 * Holds three non-null strings, title, image and link, without Gson annotations.
 */
package es.zenritec.home.model

data class News(
    val title: String,
    val image: String,
    val link: String
)
