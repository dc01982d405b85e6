// Stand-in for Coil's RealImageLoader as the coroutine error handler sees it: [d] is its logger,
// null when logging is off.
package app.image.loader

class k_2(@JvmField val d: Any?)
