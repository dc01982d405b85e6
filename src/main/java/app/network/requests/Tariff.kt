package app.network.requests

/**
 * A change the order draft screens apply to the draft (RequestConfigurator's draft variants: the
 * draft in, the changed draft out), under the name the draft presenter takes it by.
 */
typealias Tariff = (Any?) -> Any?
