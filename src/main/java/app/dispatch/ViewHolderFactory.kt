/*
 * Creates a new DispatchHolder for each View; FACTORY is one shared instance.
 */
package app.dispatch

import android.view.View

class ViewHolderFactory : (View) -> DispatchHolder {
    override fun invoke(view: View): DispatchHolder = DispatchHolder(view)

    companion object {
        val FACTORY = ViewHolderFactory()
    }
}
