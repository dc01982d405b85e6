package jalsatia

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The carpool deal-confirmation screen's content as the router draws it (app.screens2.ScreenFactory, "PrinonoJalsaTia"). */
object PrinonoJalsaTiaHolder {
    val instance: ComposableLambda = composableLambdaInstance(1_046_311_772, true, JalsaTiaScreen)
}
