/*
 * Holds the UI state for a watch face list and a promo dialog. Construction starts one fetch from
 * WatchFaceService and two DataStore collectors, all in viewModelScope. Loading and error are
 * StateFlows reset on each fetch. The dialog flag and package name mirror stored preferences, and
 * dismissing writes the flag back so the collector agrees.
 */
package watch.richface.app.realtex.viewmodel

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import watch.richface.app.realtex.data.WatchFace
import watch.richface.app.realtex.service.WatchFaceService
import watch.richface.app.realtex.util.Constants
import watch.richface.app.realtex.util.dataStore

@HiltViewModel
class WatchFaceViewModel @Inject constructor(
    private val watchFaceService: WatchFaceService,
    @ApplicationContext private val context: Context
) : ViewModel() {

    companion object {
        const val TAG = "WatchFaceViewModel"
    }
    /**
     * Compose snapshot list, so `watchFaces` readers recompose when its contents change; it is
     * exposed read-only through the `List` type.
     */
    private val _watchFaces = mutableStateListOf<WatchFace>()
    val watchFaces: List<WatchFace> = _watchFaces

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    private val _showPromoDialog = MutableStateFlow(false)
    val showPromoDialog: StateFlow<Boolean> = _showPromoDialog

    private val _promoPackage = MutableStateFlow<String?>(null)
    val promoPackage: StateFlow<String?> = _promoPackage

    init {
        fetchWatchFaces()
        observeShowPushBanner()
        observePromoPackage()
    }

    /**
     * Can be called again to retry; each call clears the previous error before loading.
     */
    fun fetchWatchFaces() {
        viewModelScope.launch {
            _isLoading.value = true
            _error.value = null
            try {
                val watchFaceList = watchFaceService.getWatchFaces()
                // Runs only after `getWatchFaces` returns, so a failed fetch leaves the earlier
                // list in place.
                _watchFaces.clear()
                _watchFaces.addAll(watchFaceList)
            } catch (e: Exception) {
                _error.value = "Failed to load watch faces: ${e.message}"
            } finally {
                _isLoading.value = false
            }
        }
    }

    private fun observeShowPushBanner() {
        Log.d(TAG, "observeShowPushBanner: ")
        // An absent key or any stored value other than true maps to false, so the dialog stays
        // hidden by default.
        context.dataStore.data
            .map { preferences -> preferences[Constants.SHOW_PUSH_BANNER] == true }
            .onEach { show -> _showPromoDialog.value = show }
            .launchIn(viewModelScope)
    }
    fun observePromoPackage() {
        viewModelScope.launch {
            // Emits null while the key is absent.
            context.dataStore.data
                .map { preferences ->
                    preferences[Constants.PUSH_PACKAGE_NAME]
                }
                .collect { packageName ->
                    _promoPackage.value = packageName
                }
        }
    }

    fun dismissPromoDialog() {
        Log.d(TAG, "dismissPromoDialog: ")
        // Cleared at once so the UI hides without waiting for the write; the stored false then
        // keeps it hidden after restart.
        _showPromoDialog.value = false
        viewModelScope.launch {
            context.dataStore.edit { preferences ->
                preferences[Constants.SHOW_PUSH_BANNER] = false
            }
        }
    }
}
