/*
 * A Robolectric shadow of RemoteActivityHelper that records each intent it is asked to start on
 * the watch and reports success at once.
 */
package watch.richface.app.realtex

import android.content.Intent
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.wear.remote.interactions.RemoteActivityHelper
import com.google.common.util.concurrent.ListenableFuture
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The watch, for the tests: keeps each intent that RemoteActivityHelper would start on it. */
@Implements(RemoteActivityHelper::class)
class RemoteWatch {
    companion object {
        /**
         * Shared by all instances and filled in call order; tests read the last entry.
         */
        val started = mutableListOf<Intent>()
    }

    @Implementation
    fun startRemoteActivity(targetIntent: Intent, targetNodeId: String?): ListenableFuture<Void> {
        started += targetIntent
        return CallbackToFutureAdapter.getFuture { it.set(null) }
    }
}
