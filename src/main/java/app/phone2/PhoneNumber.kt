/*
 * Wraps a phone number string as an Action subclass, holding it in its single property.
 */
package app.phone2

import zc.Action

class PhoneNumber(val phone: String) : Action()
