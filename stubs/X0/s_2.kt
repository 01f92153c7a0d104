// Stand-in for Compose's PointerInputChange under its generated name: c is the packed position,
// a() consumes the change.
package X0

class s_2(@JvmField val c: Long, @JvmField val pressed: Boolean) {
    var consumed = false

    fun a() {
        consumed = true
    }
}
