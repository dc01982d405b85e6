/*
 * Resolves a coordinate pair to an AddressSharedModel in two steps. First it obtains an xLocation
 * string, either from the session's current route name or from a LocationLookup run on LOCALIZED.
 * That string then becomes the query for a NearestStopSearch, also on LOCALIZED. A y.m response in
 * the first step is rethrown as an X_LOCATION_NOT_FOUND SharedException. In the second step, a y.m
 * response or a GY_NO_ADDRESS_FOUND error yields a placeholder address with a "fakeID:" id at the
 * given position.
 */
package app.pagination

import androidx.appcompat.widget.q3_2
import app.coroutines.LOCALIZED
import app.model3.AddressSharedModel
import app.model3.ErrorCode
import app.model3.PositionSharedModel
import app.model3.SharedException
import app.route2.SessionController
import fenralia.ComposeHelpers.concatLong
import de0.a
import de0.h
import de0.y
import kotlinx.coroutines.withContext
import io.ktor.client.plugins.ResponseException

class RouteLocationResolver(private val repository: q3_2,
                            private val latitude: Double, private val longitude: Double, private val useRemote: Boolean) {
    suspend operator fun invoke(): AddressSharedModel {
        var xLocation = ""
        if (!useRemote) {
            // Without remote lookup, a missing route name becomes an empty query instead of an
            // error.
            xLocation = (repository.f as SessionController).currentRouteName() ?: ""
        } else {
            try {
                xLocation = withContext(LOCALIZED) { LocationLookup(latitude, longitude, repository).invoke() }
                    .xLocation
            } catch (error: Exception) {
                // Only a ResponseException whose h() equals y.m is rewrapped, keeping its code,
                // message and full info; every other exception propagates unchanged.
                if (error is ResponseException && error.a.h() == y.m) {
                    throw SharedException(
                        exceptionType = ErrorCode.X_LOCATION_NOT_FOUND,
                        exceptionCode = error.a.h().a,
                        shortInfo = error.message ?: "",
                        fullInfo = ff0.a_2.e(error), throwable = error
                    )
                } else throw error
            }
        }
        return try {
            withContext(LOCALIZED) { NearestStopSearch(latitude, longitude, xLocation, repository).invoke() }
        } catch (e: ResponseException) {
            // Any other response failure still propagates; only y.m becomes a placeholder address
            // built by concatLong with the "fakeID:" string.
            if (e.a.h() != y.m) {
                throw e
            } else AddressSharedModel(
                id = concatLong(xf0.d_2.a.e(), "fakeID:"),
                position = PositionSharedModel(latitude, longitude),
            )
        } catch (e: SharedException) {
            // Any other SharedException type is rethrown, so only a no-address result falls back
            // to the placeholder.
            if (e.exceptionType != ErrorCode.GY_NO_ADDRESS_FOUND) {
                throw e
            } else AddressSharedModel(
                id = concatLong(xf0.d_2.a.e(), "fakeID:"),
                position = PositionSharedModel(latitude, longitude)
            )
        }
    }
}
