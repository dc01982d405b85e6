/*
 * Refunded state of an AmountStatus, keeping the amount as text.
 */
package app.amount

class AmountRefunded(val amount: String) : AmountStatus()
