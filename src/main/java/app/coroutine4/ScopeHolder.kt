/*
 * Exposes the given ClickAction, cast to n_2, as scope.
 */
package app.coroutine4

import app.functional.ClickAction
import kotlin.jvm.internal.n_2

class ScopeHolder(scopeBuilder: ClickAction) {
    val scope = scopeBuilder as n_2
}
