package app.ui.emptystate

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The single item an empty lazy list shows instead of rows: [EmptyListPlaceholder]. */
object EmptyStateLambda {
    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-1_380_466_512, false, EmptyListPlaceholder)
}
