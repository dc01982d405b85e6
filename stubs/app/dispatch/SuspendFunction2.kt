// Stands in for kotlin's Function2 as a suspend block's type (the second argument is the Continuation).
package app.dispatch

typealias SuspendFunction2 = (Any?, Any?) -> Any?
