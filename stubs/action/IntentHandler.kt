// kotlin.jvm.functions.Function1 under an app name: a screen's intent handler (viewModel::performIntent).
package action

typealias IntentHandler = (Any?) -> Any?
