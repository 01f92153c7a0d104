package app.flow

/** A press, at its packed position. */
class MainState(val position: Long)
