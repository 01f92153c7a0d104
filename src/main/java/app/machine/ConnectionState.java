/*
 * The four states a machine connection moves through, from offline to refused.
 */
package app.machine;

public enum ConnectionState {
    OFFLINE,
    CONNECTING,
    ONLINE,
    REFUSED
}
