package app.ui.keyinput

import android.view.KeyEvent
import app.classloader.AddressType
import app.keys.KeyDef
import app.keys.KeyGroup
import app.keys.KeyPair
import app.scope.ChainedScope
import app.scope.EmptyScope
import app.scope.MultiTypeScope
import app.scope.Scope
import app.types.TypeRef
import app.util.ScopeLists

/** Combines the scopes of [types]; a combination of more than one type is wrapped in a [MultiTypeScope]. */
fun scopeForTypes(types: Collection<TypeRef>, message: String): Scope {
    val scopeList = ScopeLists.of(types.map { it.scope })
    val scope: Scope = when (scopeList.size) {
        0 -> EmptyScope
        1 -> scopeList[0]
        else -> ChainedScope(message, scopeList.toTypedArray())
    }
    // Zero or one scope is returned unwrapped; only two or more get a MultiTypeScope.
    if (scopeList.size <= 1) return scope
    return MultiTypeScope(scope)
}

/**
 * The id depends only on keyCode; action and modifiers are ignored.
 */
fun KeyEvent.toKeyId(): Long = AddressType.fromKeyCode(keyCode)

/** Maps the event's action to its type code: 2 for down, 1 for up, 0 for anything else. */
fun KeyEvent.toActionType(): Int =
    when (action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }

/**
 * The receiver comes first in the list; pairOfGroups builds a KeyGroup instead.
 */
infix fun KeyDef.pairOf(other: KeyDef): KeyPair = KeyPair(listOf(this, other))

infix fun KeyDef.pairOfGroups(other: KeyDef): KeyGroup = KeyGroup(listOf(this, other))
