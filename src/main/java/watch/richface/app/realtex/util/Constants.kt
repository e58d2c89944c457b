/*
 * Holds app-wide compile-time flags and strings: web and store addresses built from one base
 * address, a channel ID and name, and two typed DataStore preference keys.
 */
package watch.richface.app.realtex.util

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object Constants {

    const val isFreeVersion = true
    const val DOMAIN_URL = "https://www.watchface-maker.example/"
    /**
     * Both banner addresses, like PRIVACY_URL, are joined onto DOMAIN_URL at compile time, so
     * changing the base moves them all together.
     */
    const val BANNER_URL = DOMAIN_URL + "pushbanner.php"
    const val BANNER_URL_PUSH = DOMAIN_URL + "main_banner"
    const val RICHFACE_GOOGLE_PLAY_URL =
        "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"
    const val PRIVACY_URL = DOMAIN_URL + "privacy"
    /** The premium watch face that the free one offers. */
    const val PREMIUM_PACKAGE_NAME = "watch.richface.app.realtex.premium"

    const val CHANNEL_ID = "RfChannelId"
    const val CHANNEL_NAME = "Rf Channel Name"
    /**
     * Typed keys into a Preferences DataStore, one boolean and one string; reading a key that was
     * never written gives null.
     */
    val SHOW_PUSH_BANNER = booleanPreferencesKey("show_push_banner")
    val PUSH_PACKAGE_NAME = stringPreferencesKey("push_package_name")


}
