/*
 * Starts the handshake by entering the link's receive loop.
 */
package app.noise

internal suspend fun MachineLink.startHandshake() {
    receiveLoop()
}
