package app.input

import androidx.compose.ui.input.pointer.PointerInputScope

/** The pointer-input scope a gesture block runs in (`app.pipeline2.ChannelWriterLambda`). */
typealias ChannelScope = PointerInputScope
