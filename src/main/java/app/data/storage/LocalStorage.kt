package app.data.storage

import app.drag.DragEventWrapper

/** The repositories' local storage: the key-value settings they read and write. */
class LocalStorage(val settings: DragEventWrapper) {
    /** The settings holder (readers reach its preferences through it). */
    val holder: DragEventWrapper get() = settings

    /** Stores a string under key; null removes the key. */
    operator fun set(key: String, value: String?) {
        if (value == null) settings.remove(key) else settings.putString(key, value)
    }
}
