// Stands in for kotlinx.coroutines' Job (a cancellable piece of running work) under the name the
// code uses for it.
package app.jobs

typealias JobHandle = kotlinx.coroutines.Job
