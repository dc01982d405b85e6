// Stand-in for library code under a readable app name: app.jobs.OrderAction and app.jobs.Job2 are
// kotlinx.coroutines.Job (an order's running job, cancelled with cancel(null)).
package app.jobs

typealias OrderAction = kotlinx.coroutines.Job

typealias Job2 = kotlinx.coroutines.Job
