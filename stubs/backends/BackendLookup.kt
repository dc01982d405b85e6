// Stands in for Google's datatransport BackendRegistry under the name the code uses.
package backends

typealias BackendLookup = com.google.android.datatransport.runtime.backends.BackendRegistry
