/*
 * Charged state of an AmountStatus, keeping the amount as text.
 */
package app.amount

class AmountCharged(val amount: String) : AmountStatus()
