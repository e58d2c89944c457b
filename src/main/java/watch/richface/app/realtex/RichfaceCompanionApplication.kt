/*
 * Marks the application class so Hilt generates its dependency container.
 */
package watch.richface.app.realtex

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class RichfaceCompanionApplication : Hilt_RichfaceCompanionApplication() {}
