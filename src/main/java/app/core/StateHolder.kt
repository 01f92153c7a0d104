package app.core

/** Carries the owner a handler writes to, under the handler's kind. */
class StateHolder(@JvmField val kind: Int, @JvmField val owner: Any?)
