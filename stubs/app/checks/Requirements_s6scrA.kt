// Stands in for the require() failure outline under the name the balance composables use; the same
// object as checks.Requirements.
package app.checks

typealias Requirements = checks.Requirements
