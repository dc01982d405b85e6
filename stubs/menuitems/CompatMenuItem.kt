// Stands in for AndroidX core's SupportMenuItem under the name the code uses for it.
package menuitems

typealias CompatMenuItem = androidx.core.internal.view.SupportMenuItem
