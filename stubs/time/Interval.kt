// Stands in for kotlin.time.DurationUnit under the name the code uses for it.
package time

typealias Interval = kotlin.time.DurationUnit
