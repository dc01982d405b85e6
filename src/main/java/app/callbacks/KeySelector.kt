package app.callbacks

import app.photo2.Photo

/** Key functions of lazy lists; kind 0 keys a photo by its id. */
class KeySelector(val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        else -> (item as Photo).id
    }
}
