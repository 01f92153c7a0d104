package app.flow

import androidx.compose.runtime.mutableStateOf

/** Holds the last press the gesture handler saw. */
class StateOwner {
    val state = mutableStateOf<MainState?>(null)
}
