package app.noise;

/** What the relay socket delivers: a text frame or its close. */
public abstract class SocketEvent {
}
