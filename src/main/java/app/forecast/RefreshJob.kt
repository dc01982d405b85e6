/*
 * Starts the cache manager's background coroutines in the calling scope: the results collector
 * first, then, one second later, the other four.
 */
package app.forecast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RefreshJob(private val owner: CacheManager) {
  suspend fun CoroutineScope.refresh(): Job {
    launch(){
        app.forecast.ForecastResultsCollector(owner).run()
    }
    // This delay also suspends the caller, so refresh returns no sooner than one second after it
    // is called.
    delay(1000)

    launch(){
        app.forecast.PrefetchCoroutine(owner).run(this)
    }

    launch {
        with(PrefetchCarsJob(owner)) { prefetch() }
    }

    launch(){
        app.forecast.HistoryCompactor(owner).run()
    }
    // Only this last Job is returned; cancelling it stops the clear coroutine alone, while the
    // others stay children of the scope.
    return launch {
        app.forecast.CacheClearCoroutine(owner).run()
    }
  }
}
