package search

import app.dispatch2.ScreenTask
import app.events3.BaseViewModel
import kotlin.coroutines.Continuation
import searchui.ResultsChange
import searchui.SearchStarted

/** What the scanning screen's interactor does for its jobs: search, load the history, load the next page. */
interface SearchSource {
    suspend fun search(query: String?): List<Any?>

    suspend fun history(): List<Any?>

    suspend fun more(): List<Any?>
}

class SearchJob(private val vm: BaseViewModel, private val intent: SearchStarted, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        vm.reduce(ResultsChange((vm.interactor as SearchSource).search(intent.query), false))
    }
}

class HistoryLoadJob(private val vm: BaseViewModel, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        vm.reduce(ResultsChange((vm.interactor as SearchSource).history(), false))
    }
}

class MoreLoadJob(private val vm: BaseViewModel, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        vm.reduce(ResultsChange((vm.interactor as SearchSource).more(), true))
    }
}
