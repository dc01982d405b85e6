package main

import app.state.Action

// The values the payment-method screen is seeded with from its store before its collectors start.

/** What the payment is for (an order, a scooter rent, a tariff or the menu). */
class CityChanged(@JvmField val city: Any?) : Action()

/** Whether a card may be added. */
class PrimaryToggled(@JvmField val enabled: Boolean) : Action()

/** Whether bonuses are used. */
class SecondaryToggled(@JvmField val enabled: Boolean) : Action()

/** The screen's mode (standalone, full screen, embedded or sheet). */
class ModeChanged(@JvmField val mode: Any?) : Action()
