/*
 * Hands back a future for a data-store instance whose setup is built once and cached in the shared
 * provider holder. The first call creates the context instance under the holder's lock, chains its
 * setup onto the holder's pending future and registers a completion listener. Later calls reuse
 * the cached init future. Each call then maps that future through a result adapter on the list
 * executor.
 */
package app.ui5

import android.content.Context
import app.async.AsyncResult
import app.cargo.create.ContextInstance
import app.init.InitCompletion
import app.intercity.DispatchFunction
import app.navigation7.ViewModelActionDispatcher
import app.provider.ProviderRegistry
import app.tasks2.ChainedFuture
import app.tasks2.FutureCallbackRunner
import app.tasks2.FutureResult
import app.tasks2.FutureUtils
import app.transform.ResultAdapter
import app.ui4.ListContent
import app.ui7.MultiCallbackAdapter

/**
 * Moved out of [StateScreens], an R8 merge: a library's data-store initialisation (a holder's init
 * future chained on a listenable-future chain, `com.huawei.agconnect.crash.internal` adapters) that
 * nothing in the app calls. Its classes stand nowhere; the file stays out of the build.
 */
object StateScreensRest {
    fun getDataStoreInstance(context: Context): FutureResult {
        val holder = ProviderRegistry.shared.holder
        // The lock makes the null check and the store of initFuture one step, so two concurrent
        // first calls cannot both build an init chain.
        val future: AsyncResult = synchronized(holder.lock) {
            var useCase: AsyncResult? = holder.initFuture as ChainedFuture?
            if (useCase == null) {
                val instance = ContextInstance(context, null)
                holder.settings = instance.settings
                val chain = ChainedFuture.from(holder.pendingFuture as AsyncResult)
                val initFunction = DispatchFunction(28, instance)
                val adapter = MultiCallbackAdapter(28, initFunction)
                val executor = ListContent.executor()
                val initChain = FutureUtils.transform(chain, adapter, executor)
                // Storing the chain inside the lock sends every later call down the cached branch.
                holder.initFuture = initChain
                val completion = InitCompletion(holder, instance, context)
                val listenerExecutor = ListContent.executor()
                // InitCompletion gets the holder, the instance and the context once initChain
                // finishes, and runs on the listener executor.
                initChain.addListener(FutureCallbackRunner(0, initChain, completion), listenerExecutor)
                useCase = FutureUtils.nonCancellable(initChain)
            }
            useCase
        }
        val dispatcher = ViewModelActionDispatcher(27)
        val resultAdapter = ResultAdapter(7, dispatcher)
        val executor = ListContent.executor()
        // This mapping runs outside the lock, and each call builds its own adapter around the
        // shared init future.
        return FutureUtils.transform(
            future,
            com.huawei.agconnect.crash.internal.g_2(25, resultAdapter),
            executor
        )
    }
}
