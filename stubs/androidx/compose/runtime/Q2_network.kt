@file:JvmName("Q2Network")
// Stand-in for the R8-renamed RecomposeScopeImpl.updateScope reached as a property: `scope.d = block`
// registers the block that recomposition runs, handing on to ScopeUpdateScope.updateScope.
package androidx.compose.runtime

var ScopeUpdateScope.d: ((Composer, Int) -> Unit)?
    get() = null
    set(block) {
        if (block != null) updateScope(block)
    }
