package app.data.storage

import app.drag.DragEventWrapper

/** The repositories' local storage: the key-value settings they read and write. */
class LocalStorage(val settings: DragEventWrapper)
