// Stands in for play-services-basement's Preconditions (checkNotNull, checkNotEmpty with a message) under the name the code
// uses for it.
package checks

typealias NullChecks = com.google.android.gms.common.internal.Preconditions
