@file:JvmName("ErrorScreenTag")

package app.navigation.error

import app.backstack.KeepAliveComponent
import app.mvi.ContainerProvider

/** The error screen's component, which the online/offline error requests are pushed under. */
fun errorScreenTag(): KeepAliveComponent = ContainerProvider.getContainer()
