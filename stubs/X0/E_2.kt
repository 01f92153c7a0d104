// Stand-in for Compose's PointerInputScope under its generated name: one event scope.
package X0

class E_2 {
    val eventScope = C_2()
}
