/*
 * Turns connectivity callbacks into a cold Flow of booleans. Collecting it registers a
 * default-network callback and sends the current state first; cancelling the collection
 * unregisters the callback.
 */
package app.appstate

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.state2.FlowProvider
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Whether the device has a network connection: the current state first, then each change. */
class AppStateHolder(private val application: Application) : FlowProvider {

    override fun flow(): Flow<Boolean> = callbackFlow {
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                // Losing one network does not mean being offline, so activeNetwork is checked
                // again: if another network is still active, true is sent.
                trySend(manager.activeNetwork != null)
            }
        }
        // The current state is sent before registering, so a collector gets a value even if no
        // callback ever fires.
        trySend(manager.activeNetwork != null)
        manager.registerDefaultNetworkCallback(callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
