package app.ui.emptystate

import androidx.compose.runtime.internal.ComposableLambda

/** The single item an empty lazy list shows instead of rows: [EmptyListPlaceholder]. */
object EmptyStateLambda {
    @JvmField
    // The placeholder is a composable lambda already; wrapped in another one its block would be cast to a Function3
    // and throw under Compose 1.10.
    val content: ComposableLambda = EmptyListPlaceholder as ComposableLambda
}
