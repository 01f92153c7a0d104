// Stand-in for Compose's Offset under its generated name: x and y packed in one long.
package L0

@JvmInline
value class c_2(val packedValue: Long)
