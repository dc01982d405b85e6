// Stands in for the Compose host view (AndroidComposeView) under the name the code uses: a View.
package hosting

typealias HostView = android.view.View
