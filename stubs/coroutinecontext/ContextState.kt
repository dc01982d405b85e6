// Stands in for the thread-state holder that kotlinx.coroutines folds over a context's stateful elements
// (internal there, so it cannot be aliased); the fold lambdas only pass it on.
package coroutinecontext

class ContextState
