// Stand-in for Compose's PointerEventPass under its generated name.
package X0

enum class j_2 { Initial, Main, Final }
