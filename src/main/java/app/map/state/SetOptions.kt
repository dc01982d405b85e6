/*
 * StateAction wrapping a List of Option; as a plain class it is compared by reference.
 */
package app.map.state

import app.model2.Option

class SetOptions(val options: List<Option>) : StateAction()
