/*
 * Retrofit implements this as a suspending GET of the list, resolved against the base URL.
 */
package watch.richface.app.realtex.service

import retrofit2.http.GET
import watch.richface.app.realtex.data.WatchFace

interface WatchFaceService {

    /** The watch faces as a JSON array of WatchFace objects. */
    @GET("watchfaces.json")
    suspend fun getWatchFaces(): List<WatchFace>
}
