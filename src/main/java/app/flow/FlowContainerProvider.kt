package app.flow

import app.backstack.KeepAliveComponent
import app.screen.ContainerProvider

/**
 * The phone entry's composite component as the phone form reads it when the number is not entered
 * dynamically: the same component ContainerProvider holds, drawn under the form's two sections.
 */
object FlowContainerProvider {
    val container: KeepAliveComponent get() = ContainerProvider.getContainer()
}
