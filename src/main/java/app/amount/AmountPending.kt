/*
 * Pending state of an AmountStatus, keeping the amount as text.
 */
package app.amount

class AmountPending(val amount: String) : AmountStatus()
