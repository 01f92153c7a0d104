// Stand-in for a float function taken by the processor's callers.
package processor

fun interface ProcessorCallback {
    fun transfer(value: Float): Float
}
