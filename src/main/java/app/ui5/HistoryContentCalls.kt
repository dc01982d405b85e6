/*
 * Lets callers that pass the Composer and change flags themselves reach the HistoryContent
 * composable. The composable is held in a lambda, cast to its compiled five-argument function
 * form, and invoked there. The caller's untyped intent callback is wrapped in a typed one before
 * it is passed on.
 */
@file:JvmName("HistoryContentCalls")

package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.history.ProfileModel
import app.history2.HistoryState
import history.HistoryIntent

/**
 * Holding the call as a value gives the wrapper below a function object it can cast.
 */
private val historyContent: @Composable (HistoryState, ProfileModel, (HistoryIntent) -> Unit) -> Unit =
    { state, type, performIntent -> HistoryContent(state, type, performIntent) }

/** HistoryContent as the compiled callers reach it, with the composer handed in. */
@Suppress("UNCHECKED_CAST")
fun HistoryContent(state: HistoryState, type: ProfileModel, performIntent: Function1<*, *>, composer: Composer, changed: Int) =
    (historyContent as Any as Function5<HistoryState, ProfileModel, (HistoryIntent) -> Unit, Composer, Int, Unit>)
        .invoke(state, type, { (performIntent as (Any?) -> Any?).invoke(it) }, composer, changed)
