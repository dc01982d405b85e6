// kotlin.jvm.functions.Function0 under an app name: a zone dialog's button action.
package app.flow2

typealias ZoneAction = () -> Any?
