package app.delay

/** The scope a press handler runs in. */
interface T_2
