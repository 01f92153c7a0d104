// Stand-in for a colour space's transfer function (a double operator).
package color

fun interface ColorConverter {
    fun transferDouble(value: Double): Double
}
