/*
 * Returns the parent of a given ViewParent, or null at the root, through one shared instance.
 */
package viewutil

import android.view.ViewParent

class ViewParentGetter {

    operator fun invoke(parent: ViewParent): ViewParent? = parent.parent

    companion object {
        val PARENT_GETTER = ViewParentGetter()
    }
}
