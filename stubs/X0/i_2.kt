// Stand-in for Compose's PointerEvent under its generated name: the changes of one event.
package X0

class i_2(changes: List<*>, internalPointerEvent: Any?) {
    @Suppress("UNCHECKED_CAST")
    val changes = changes as List<s_2>
}
