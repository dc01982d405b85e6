// Stands in for the Compose runtime handle that app.compose.render.ComposeLambdaDispatch (kind 3)
// releases: anything holding a resource until release().
package node

interface Releasable {
    fun release()
}
