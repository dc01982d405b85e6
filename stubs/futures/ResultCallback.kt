// Stands in for a future's completion callback (Guava's FutureCallback shape): onSuccess with the
// result, or onFailure with the error.
package futures

interface ResultCallback {
    fun onSuccess(result: Any?)

    fun onFailure(throwable: Throwable)
}
