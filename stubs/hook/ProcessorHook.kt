// Stand-in for the camera library's one-argument function.
package hook

fun interface ProcessorHook {
    fun convert(input: Any?): Any?
}
