/*
 * Carries one options id as a ResultPayloadBase subtype, nothing else.
 */
package app.order.intent

class OptionsIdAction(
    val optionsId: String,
) : ResultPayloadBase()
