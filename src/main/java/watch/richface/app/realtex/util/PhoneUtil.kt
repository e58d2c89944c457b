/*
 * Context helpers that send the user to store listings or the website, plus an in-app review
 * prompt and the app's shared Preferences DataStore. The phone-store and website helpers fire
 * local VIEW intents. The Wear helper instead asks a connected device to open the listing through
 * RemoteActivityHelper. askRatings launches the review flow only when the review request succeeds.
 */
package watch.richface.app.realtex.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.wear.remote.interactions.RemoteActivityHelper
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.concurrent.Executors
import watch.richface.app.realtex.R

/**
 * The preferencesDataStore delegate gives one DataStore per process for this name, so the keys in
 * Constants share one file.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "richfacePreferences")

fun Context.openGooglePlayStoreApp(packageName:String){

    val intent = Intent(Intent.ACTION_VIEW)
        .setData(UriHelper.getGooglePlay(packageName))
    this.startActivity(intent)

}

fun Context.openWearStoreApp(packageName:String){
    // A new single-thread executor is made on each call; the listener shuts it down once the
    // remote start finishes, whether it succeeded or failed.
    val executor = Executors.newSingleThreadExecutor()
    val remoteActivityHelper= RemoteActivityHelper(this, executor)
    val intent = Intent(Intent.ACTION_VIEW)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setData(Uri.parse("http://play.google.com/store/apps/details?id=$packageName"))
    remoteActivityHelper.startRemoteActivity(intent).addListener(executor::shutdown, executor)
    // The toast appears at once, before the remote start has completed.
    Toast.makeText(this,this.getString(R.string.toast_check_smartwatch_to_continue),Toast.LENGTH_SHORT).show()
}

fun Context.openWebsite(){
    val uri = Uri.parse(Constants.DOMAIN_URL)
    val intent = Intent(Intent.ACTION_VIEW, uri)
   this.startActivity(intent)
}


fun askRatings(context: Context) {
    val manager = ReviewManagerFactory.create(context);
    val request = manager.requestReviewFlow();
    request.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            val reviewInfo = task.result
            // Callers must pass an Activity, since launchReviewFlow needs one; any other Context
            // makes this cast throw.
            val flow = manager.launchReviewFlow((context as Activity), reviewInfo)
            flow.addOnCompleteListener {
            }
        }
    }
}
