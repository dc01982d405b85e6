/*
 * Actions that replace one field of DeliveryState: street, comment or flag.
 */
package app.delivery

import app.core.Action

sealed class DeliveryAction : Action()

class DeliveryStreet(val street: String) : DeliveryAction()

class DeliveryComment(val comment: String) : DeliveryAction()

class DeliveryFlag(val flag: Boolean) : DeliveryAction()
