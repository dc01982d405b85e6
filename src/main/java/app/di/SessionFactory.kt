/*
 * Assembles a new AppContainer on each call. It builds an AppDatabase over the StatementCache and
 * opens the "KmmSettings" SharedPreferences from the platform's Android context, wrapped in a
 * DragEventWrapper. It then passes these, the constructor's dependencies and provider.guard to the
 * container in a fixed positional order.
 */
package app.di

import android.content.Context
import app.context.PlatformContext
import app.data.database.AppDatabase
import app.deps.AppDependencies
import app.drag.DragEventWrapper
import app.history.storage.StatementCache
import app.location3.LocationStatusProvider
import app.coroutine7.WebSocketSession
import app.mobile.ContextHolder
import app.services.MobileServicesHolder

class SessionFactory(
    private val graph: StatementCache,
    private val platform: PlatformContext,
    private val name: String,
    private val dataSource: LocationStatusProvider,
    private val config: MobileServicesHolder,
    private val handler: ContextHolder,
    private val policy: WebSocketSession,
    private val tracker: AppDependencies,
    private val provider: AppScope
) : () -> AppContainer {
    override fun invoke(): AppContainer {
        val factory = AppDatabase::class
        val database = AppDatabase(graph)
        val androidContext = platform.context
        // MODE_PRIVATE limits the file to this app. Android returns the same preferences instance
        // for the same name within a process.
        val sharedPreferences = androidContext.getSharedPreferences("KmmSettings", Context.MODE_PRIVATE)

        // The arguments are positional and must stay in the order of AppContainer's constructor
        // parameters.
        return AppContainer(
            name,
            dataSource,
            config,
            handler,
            policy,
            tracker,
            database,
            DragEventWrapper(sharedPreferences),
            provider.guard
        )
    }
}
