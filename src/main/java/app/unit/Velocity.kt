package app.unit

/** A two-dimensional velocity, x and y packed as two floats in one long. */
@JvmInline
value class Velocity(val packedValue: Long)
