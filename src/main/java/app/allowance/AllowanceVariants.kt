/*
 * Intent that carries an untyped list of allowance variants as its payload.
 */
package app.allowance

internal class AllowanceVariants(val allowanceVariants: List<*>) : ContentIntent()
