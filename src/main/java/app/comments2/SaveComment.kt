/*
 * Action subtype whose only payload is a single comment string.
 */
package app.comments2

import mvi.Action

class SaveComment(val comment: String) : Action()
