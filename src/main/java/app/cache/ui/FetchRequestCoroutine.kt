/*
 * Registers a peer from the trimmed query text and passes the new id to the callback. On failure
 * it shows a localized message in the result state and sets the pairing step back to SCAN.
 * Cancellation is rethrown without changing either state.
 */
package app.cache.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.machine.PeerStore
import app.noise.CodedException
import app.noise.SearchRequest
import kotlinx.coroutines.CancellationException
import org.slitaz.pelote.R

class FetchRequestCoroutine(
        val repository: PeerStore,
        val request: SearchRequest,
        val callback: (Any?) -> Unit,
        val context: Context,
        val queryState: MutableState<String>,
        val resultState: MutableState<String?>,
        val statusState: MutableState<PairingStep>
) {

    suspend fun run() {
        try {
            // Surrounding whitespace is dropped before registration, so " abc " is sent as "abc".
            val id = queryState.value.trim()
            val req = repository.registerPeer(request, id)
            callback(req.id)
        } catch (e: CodedException) {
            // Only the codes "expired" and "cancelled" get their own messages; any other code uses
            // the generic error string.
            resultState.value =
                    when (e.code) {
                        "expired" -> context.getString(R.string.code_found_expired)
                        "cancelled" -> context.getString(R.string.code_found_cancelled)
                        else -> context.getString(R.string.code_found_error)
                    }
            statusState.value = PairingStep.SCAN
        } catch (e: CancellationException) {
            // Leaving the screen cancels registration; the coroutine stops without touching the UI.
            throw e
        } catch (e: Exception) {
            // A null exception message is formatted as an empty string.
            resultState.value = context.getString(R.string.code_found_conn_error, e.message ?: "")
            statusState.value = PairingStep.SCAN
        }
    }
}
