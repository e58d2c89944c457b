/*
 * Holds one watch face's ids, name, package, image URLs and gpUrl.
 */
package watch.richface.app.realtex.data

data class WatchFace(
    val id: Int,
    val name: String,
    val packageName: String,
    val imageUrlSmall: String,
    val imageUrl: String,
    val gpUrl: String
)
