/*
 * Retrofit endpoints that fetch one media item or one playlist, with the given id placed into the
 * request path.
 */
package es.zenritec.video.data

import es.zenritec.video.data.model.JWPlayerMediaEntityResponse
import es.zenritec.video.data.model.JWPlayerPlaylistEntityResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface RelatedVideoService {

    /**
     * Both calls suspend and may return a null body.
     */
    @GET("media/{media_id}")
    suspend fun getMedia(@Path("media_id") mediaId: String): JWPlayerMediaEntityResponse?

    @GET("playlists/{playlist_id}")
    suspend fun getPlaylist(@Path("playlist_id") playlistId: String): JWPlayerPlaylistEntityResponse?
}
