// Stands in for Compose's platform autofill host (AndroidAutofill) under the name the code uses
// for it.
package autofill

/** Marks a holder that serves autofill for a view. */
interface AutofillHost
