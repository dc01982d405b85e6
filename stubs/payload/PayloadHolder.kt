// Stands in for Kotlin's two-argument function type under the name the phone screen's effect holder gives
// it (payload.PayloadHolder): invoke(payload, flag).
package payload

interface PayloadHolder : Function2<Any?, Any?, Any?>
