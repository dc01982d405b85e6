/*
 * An Action that carries only a text description of an error.
 */
package app.scooter.state

import app.base.Action

class ErrorState(val description: String) : Action()
