/*
 * Builds one repository or service, chosen by kind, from the dependencies the AppContainer holds.
 * Most branches read networkClient and session from the container. Some also read a lazy's value
 * and cast it to a concrete type, and a mismatch throws ClassCastException when invoke runs.
 * Branches 15 to 18 return or wrap an object taken from another container lazy, so that lazy gets
 * initialized first. Any kind outside 0 to 25 falls through to the last branch.
 */
package app.di

import app.advertisement.AdvertisementRepository
import app.auth.AuthApiClient
import app.coroutine.resume.RouteRepository
import app.coroutine6.MapDataRepository
import app.credentials.AppCredentials
import app.data.repository.OrderRepositoryDeps
import app.feedback.FeedbackRepository
import app.fare.FareRepository
import app.valderex.PrinonoService
import app.renlavel.PrinonoRepository
import app.itinerary.fetch.TripUseCase
import app.network.requests.MobileApiService
import app.network.url.BaseUrlResolver
import app.orders.history.OrdersHistoryRepository
import app.orders2.OrderChatRepository
import app.orders3.OrderCostRepository
import app.rent2.AlriNexRepository
import app.shared.SharedDataRepository
import app.taxi.TaxiRepository
import app.ticket.api.TicketRepository
import app.trip.TripRepository
import app.tracking.Tracker
import app.wallet.WalletRepository
import order.pricing.OrderPricingRepository
import orderhistory.HistoryRepositoryHolder
import orders.OrderRepository as OrdersOrderRepository
import coroutines.OrderRepository as CoroutinesOrderRepository

/** AppContainer builds its repositories under this name: one lazy per index, 0 to 26. */
typealias ContainerInitializer = ServiceFactory

// Builds the service selected by kind from the container's dependencies
class ServiceFactory(
    private val module: AppContainer,
    private val kind: Int
) : () -> Any {
    /**
     * Every call runs the branch again. The branches that construct an object therefore return a
     * new one each time, and any caching is up to the caller, such as a lazy holding this factory.
     */
    override fun invoke(): Any {
        // The branch is chosen only by kind, which is fixed at construction, so one factory always
        // yields the same type.
        val service = when (kind) {
            0 -> {
                val client = module.networkClient
                val supplier = module.session
                // Four different OrderRepository classes are used here. Kinds 0 and 9 reach them
                // through import aliases, and kinds 14 and 23 through fully qualified names.
                CoroutinesOrderRepository(client, supplier)
            }
            1 -> {
                val requests = module.networkClient
                val authState = module.session
                PrinonoRepository(requests, authState)
            }
            2 -> {
                val provider = module.networkClient
                val session = module.session
                TicketRepository(provider, session)
            }
            3 -> {
                val sessionRepository = module.session
                // Throws ClassCastException if configProvider holds anything other than
                // AppCredentials.
                val location = module.configProvider.value as AppCredentials
                val notifications = module.networkClient
                OrderChatRepository(sessionRepository, location, notifications)
            }
            4 -> {
                val api = module.networkClient
                AdvertisementRepository()
            }
            5 -> {
                val networkClient = module.networkClient
                val track = module.session
                RouteRepository(networkClient, track)
            }
            6 -> {
                val tracker = module.tracker.value as Tracker
                val videoUploader = module.session
                val booking = module.networkClient
                // The argument order differs from the order the values are read: networkClient
                // comes first, then the tracker, then the session.
                FeedbackRepository(booking, tracker, videoUploader)
            }
            7 -> {
                val client = module.networkClient
                val walletService = module.session
                OrderPricingRepository(client, walletService)
            }
            8 -> {
                val command = module.networkClient
                val widget = module.session
                BaseUrlResolver(command, widget)
            }
            9 -> {
                val repository = module.networkClient
                val cardRepository = module.session
                OrdersOrderRepository(repository, cardRepository)
            }
            10 -> {
                val network = module.networkClient
                val request = module.session
                OrderCostRepository(network, request)
            }
            11 -> {
                // The featureFlags lazy must hold an AuthApiClient, or this cast throws.
                val featureFlags = module.featureFlags.value as AuthApiClient
                MobileApiService(featureFlags)
            }
            12 -> {
                val router = module.session
                val map = module.networkClient
                // MapDataRepository takes networkClient first and session second, the reverse of
                // the order they are read.
                MapDataRepository(map, router)
            }
            13 -> {
                val tokenService = module.session
                val track = module.networkClient
                AlriNexRepository(track, tokenService)
            }
            14 -> {
                val route = module.session
                val coroutines = module.networkClient
                app.order3.OrderRepository(coroutines, route)
            }
            15 -> {
                // A vehicleRepository of another type throws in this branch.
                module.vehicleRepository.value as AdvertisementRepository
            }
            16 -> {
                // The notificationRepository lazy is cast to OrdersHistoryRepository and wrapped
                // in a HistoryRepositoryHolder.
                val repository = module.notificationRepository.value as OrdersHistoryRepository
                HistoryRepositoryHolder(repository)
            }
            17 -> {
                // Wraps the PrinonoRepository found in the cardRepository lazy, rather than a new
                // one.
                val requests = module.cardRepository.value as PrinonoRepository
                PrinonoService(requests)
            }
            18 -> {
                val repository = module.profileRepository.value as TicketRepository
                // locationRepository is passed as the container exposes it, without reading a lazy
                // value.
                val locationClient = module.locationRepository
                TripUseCase(repository, locationClient)
            }
            19 -> {
                val client = module.session
                val repository = module.networkClient
                TaxiRepository(repository, client)
            }
            20 -> {
                val route = module.session
                val tripClient = module.networkClient
                TripRepository(tripClient, route)
            }
            21 -> {
                val client = module.networkClient
                OrdersHistoryRepository(client)
            }
            22 -> {
                val repository = module.networkClient
                val route = module.session
                SharedDataRepository(repository, route)
            }
            23 -> {
                val routeRepository = module.networkClient
                val signInService = module.session
                app.order2.OrderRepository(routeRepository, signInService)
            }
            24 -> {
                val fare = module.networkClient
                FareRepository(fare)
            }
            25 -> {
                val walletApi = module.networkClient
                val tracker = module.tracker.value as Tracker
                val signInService = module.session
                WalletRepository(walletApi, tracker, signInService)
            }
            else -> {
                val tracker = module.tracker.value as Tracker
                val api = module.networkClient
                val signInService = module.session
                OrderRepositoryDeps(api, tracker, signInService)
            }
        }

        // The result is typed Any, so whoever uses it must cast it to the type its kind produces.
        return service
    }
}
