/*
 * Builds the Google Play listing Uri by placing the package name after id= in the query.
 */
package watch.richface.app.realtex.util

import android.net.Uri

object UriHelper {

    /** The Google Play page of packageName. */
    fun getGooglePlay(packageName: String): Uri =
        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
}
