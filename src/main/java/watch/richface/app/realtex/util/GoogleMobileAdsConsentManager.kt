/*
 * Wraps User Messaging Platform consent state for Google Mobile Ads behind a process-wide
 * singleton. Callers get the instance, call gatherConsent from an Activity, and once the listener
 * fires can read canRequestAds and isPrivacyOptionsRequired. Both are read live from the shared
 * ConsentInformation on every access. gatherConsent first refreshes consent info, then loads and
 * shows a form only if the SDK decides one is needed. Each path ends by calling the listener.
 */
package watch.richface.app.realtex.util

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import watch.richface.app.realtex.activity.MainActivity

/** Manages consent gathering for Google Mobile Ads. */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    /**
     * Fetched once, at construction, from the context given to the first getInstance call;
     * contexts passed to later calls are ignored.
     */
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    /** Returns true if the privacy options entry point is required, false otherwise. */
    val isPrivacyOptionsRequired: Boolean
        get() =
            consentInformation.privacyOptionsRequirementStatus ==
                    ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /** Returns true if ads can be requested, false otherwise. */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /** Gather consent for ads if required. */
    fun gatherConsent(
        activity: Activity,
        onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener
    ) {
        // Registers MainActivity.TEST_DEVICE_HASHED_ID as a test device for consent requests made
        // from that device.
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .addTestDeviceHashedId(MainActivity.TEST_DEVICE_HASHED_ID)
            .build()

        val params = ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build()

        // On success the form step runs; on failure the update error goes straight to the listener
        // and no form is shown.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // Shows a form only when the SDK decides one is required; formError is null when
                // no form was needed or it finished without error.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity
                ) { formError ->
                    onConsentGatheringCompleteListener.consentGatheringComplete(
                        formError
                    )
                }
            },
            { requestConsentError ->
                onConsentGatheringCompleteListener.consentGatheringComplete(
                    requestConsentError
                )
            })
    }

    /** Shows the privacy options form. */
    fun showPrivacyOptionsForm(
        activity: Activity,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }

    /** Callback invoked when consent gathering has finished. */
    fun interface OnConsentGatheringCompleteListener {
        /**
         * A null error means success; a non-null error still means gathering has ended.
         */
        fun consentGatheringComplete(error: FormError?)
    }

    companion object {
        @Volatile private var instance: GoogleMobileAdsConsentManager? = null

        /**
         * Double-checked locking: once the instance is set, the fast path skips the lock, and the
         * second check inside synchronized stops two threads from both constructing one.
         */
        fun getInstance(context: Context): GoogleMobileAdsConsentManager =
            instance ?: synchronized(this) {
                instance ?: GoogleMobileAdsConsentManager(context).also { instance = it }
            }
    }
}
