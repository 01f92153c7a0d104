package app.core

/** The observation a state record is registered under. */
interface ObserverHandle {
    fun isActive(): Boolean
}
