package app.core

/** The owner of state records: gives each record its index and is marked disposed on reset. */
interface StateObject {
    var disposed: Boolean

    fun getIndex(record: StateRecord, key: Any?): Int
}
