/*
 * Holds a video's title and brightcoveId as non-null strings, without Gson annotations.
 */
package es.zenritec.home.model

data class VideoItemResponse(val title: String,
                             val brightcoveId: String)
