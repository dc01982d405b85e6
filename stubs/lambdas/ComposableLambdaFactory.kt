// Stands in for Compose's rememberComposableLambda under the name the code uses here: the same object
// as lambdas.ComposableLambdas.
package lambdas

typealias ComposableLambdaFactory = ComposableLambdas
