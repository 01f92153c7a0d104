package app.noise

/** Where a [MachineLink] is: idle, connecting, connected, or closed with its reason. */
sealed class LinkEvent
typealias LinkState = LinkEvent

object IdleState : LinkEvent()
object ConnectingState : LinkEvent()
object ConnectedEvent : LinkEvent()
typealias ConnectedState = ConnectedEvent

class MainState(val reason: String, val expected: Boolean) : LinkEvent()

typealias MachineMessage = ProtocolMessage
typealias MachineAnswer = HelloMessage
typealias MachineError = ErrorMessage
typealias Ping = PingMessage
typealias MachineException = CodedException
typealias HandshakeException = MessageException

typealias RelayData = DataMessage
typealias RelayOnline = OnlineMessage
typealias RelayOffline = OfflineMessage
typealias RelayError = MachineErrorMessage
typealias RelayRefused = CloseMessage

class MalformedMessageException(message: String) : Exception(message)

/** A pairing: the relay to reach the machine through and this device's name. */
class PeerRequest(@JvmField val relay: String, @JvmField val name: String)
typealias SearchRequest = PeerRequest
