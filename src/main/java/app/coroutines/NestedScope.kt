package app.coroutines

import kotlinx.coroutines.CoroutineScope

/** The coroutine scope a nested scroll dispatcher runs its flings in. */
typealias NestedScope = CoroutineScope
