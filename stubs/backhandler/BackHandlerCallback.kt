// Stands in for AndroidX activity's OnBackPressedCallback under the name the code uses for it.
package backhandler

typealias BackHandlerCallback = androidx.activity.OnBackPressedCallback
