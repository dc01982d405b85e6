// Stands in for Compose's platform autofill host (AndroidAutofill) and its AutofillTree under the
// names the code uses for them.
package autofill


/** Marks a holder that serves autofill for a view. */
interface AutofillHost
