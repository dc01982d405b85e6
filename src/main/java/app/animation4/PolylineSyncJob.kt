/*
 * Pushes one car update onto the map: it moves the car marker, then draws or updates the previous,
 * submission or executing route lines, depending on which CarHolder subtype arrives and which
 * change it carries. Every map step is handed to withContext on Dispatchers.Main and awaited
 * before the next one starts, so the steps run in the order written. Each line either updates the
 * polyline already on the map, when its id is visible in repository, or builds a new route with
 * createRoute and installs it. The callback receives ShowRoutePoints only when a route is newly
 * installed. Once store.state is ARRIVED, only the car marker moves.
 */
package app.animation4

import android.graphics.Bitmap
import ro.GpsPosition
import app.map.BaseMapController
import app.map.state.MapState
import app.map.state.ShowRoutePoints
import app.model2.CarHolder
import app.model2.DrawPrevious
import app.model2.DrawRoute
import app.model2.DrawSubmission
import app.model2.NoChange
import app.model2.OrderInfo
import app.model2.OrderStatus
import app.model2.RemainChange
import app.model2.ReplaceChange
import app.ui3.AppTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * PolylineSyncJob
 *
 * الوظائف الأساسية:
 * - مزامنة خطوط الرحلة (Polyline) مع الخريطة
 * - مزامنة مسارات السابقة/الحالية مع الواجهة
 * - تحديث مواقع السيارة والأعلام
 * - إيقاف المعالجة إذا كانت الرحلة مكتملة (ARRIVED)
 *
 * @param callback مسؤول عن تنفيذ Intents مباشرة
 */
class PolylineSyncJob(
    private val bitmap: Bitmap,
    private val store: OrderInfo,
    private val config: MapState,
    private val repository: BaseMapController,
    private val callback: (ShowRoutePoints) -> Unit
) {
    /**
     * @param submission الـ CarHolder الحالي الذي يحتوي على بيانات السيارة والمسارات
     */
    suspend operator fun invoke(submission: CarHolder?) {

        // A null holder does nothing at all, not even a marker move.
        if (submission == null) return

        // -----------------------------
        // 1) مزامنة موقع السيارة على الخريطة
        // -----------------------------
        val position = GpsPosition(
            submission.car.latitude,
            submission.car.longitude
        )
        // The marker step runs before the ARRIVED check, so the car keeps moving on the map after
        // the order has arrived.
        withContext(
            Dispatchers.Main,
            ForecastingCarMarkerSetter(repository, position, submission)
        )

        // -----------------------------
        // 2) الرحلة الحالية مكتملة؟
        // -----------------------------
        if (store.state == OrderStatus.ARRIVED)
            // store.state is read on each call, so route drawing stops as soon as the order
            // reaches ARRIVED, even partway through a stream of updates.
            return

        // -----------------------------
        // 3) معالجة أنواع الـ Submission المختلفة
        // -----------------------------
        when (submission) {
            is DrawPrevious -> {
                // تحديث علم التنبؤ
                withContext(
                    Dispatchers.Main,
                    ForecastFlagUpdater(repository, submission, bitmap))
                // معالجة المسار السابق حسب نوع التغيير
                when (val change = submission.previous) {
                    is RemainChange -> {
                        // The mapping keeps the point order, and an empty change gives an empty
                        // list; this branch has no size check before drawing.
                        val remainPoints = change.points.map { GpsPosition(it.lat, it.lon) }
                        // Checks for a previous line that is not yet visible, so a new route is
                        // built only the first time and later updates reuse it.
                        if (!repository.isMarkerVisible("previous_polyline_id")) {
                            // The previous route uses the small style, which sets it apart from
                            // the title style used for the submission and executing lines.
                            val route = createRoute(
                                AppTheme.getStyleSmall(),
                                config.mapType.value,
                                remainPoints
                            )
                            // This runs after createRoute returns, so the install on the main
                            // thread gets a route that is already built.
                            withContext(
                                Dispatchers.Main,
                                SavePreviousRouteCoroutine(repository, route))
                            // The callback runs on the caller's dispatcher rather than Main,
                            // because it sits outside withContext.
                            callback.invoke(
                                ShowRoutePoints(remainPoints)
                            )
                        } else {
                            // The line is already shown, so only the new points are passed on and
                            // no route object is built.
                            withContext(
                                Dispatchers.Main,
                                SavePreviousPolylineIdsCoroutine(repository, remainPoints))
                        }
                    }

                    is ReplaceChange -> {
                        // The same id check as the remain case, but ReplaceChange sends the points
                        // to the replace-specific install and update steps.
                        val remainPoints = change.points.map { GpsPosition(it.lat, it.lon) }
                        // The id string must match the one the install step registers; if it did
                        // not, every update would build a new route.
                        if (!repository.isMarkerVisible("previous_polyline_id"))
                        {
                            // The small style is used here too, so a replaced previous line looks
                            // the same as a remaining one.
                            val route = createRoute(
                                AppTheme.getStyleSmall(),
                                config.mapType.value,
                                remainPoints)
                            // Install path for a replaced previous line that is not yet on the
                            // map.
                            withContext(
                                Dispatchers.Main,
                                SavePreviousReplaceRouteCoroutine(repository, route))
                            // Points are reported only when the line is newly installed, never on
                            // an in-place update.
                            callback .invoke(
                                ShowRoutePoints(remainPoints)
                            )
                        } else {
                            // In-place replacement of the visible previous line's points.
                            withContext(
                                Dispatchers.Main,
                                SavePreviousReplaceIdsCoroutine(repository, remainPoints))

                        }

                    }

                    is NoChange -> {
                        // لا يوجد تغيير، لا نفعل شيء
                    }
                }

                // معالجة المسار الجاري (Submission)
                when (val change = submission.submission) {
                    is RemainChange -> {
                        // The submission line is handled after the previous line, within the same
                        // call.
                        val remainPoints = change.points.map { GpsPosition(it.lat, it.lon) }
                        // The check here is the reverse of the previous-line branch: the visible
                        // case comes first, but the outcome is the same.
                        if (repository.isMarkerVisible("submission_polyline_id")) {
                            // Updates the existing submission line with the new points.
                            withContext(
                                Dispatchers.Main,
                                SubmissionPolylineListSaver(repository, remainPoints))
                        } else {
                            // The submission line is drawn in the title style.
                            val route = createRoute(
                                AppTheme.getStyleTitle(),
                                config.mapType.value,
                                remainPoints)
                            // Installs the newly built submission route on the main thread.
                            withContext(
                                Dispatchers.Main,
                                SaveSubmissionRouteIdCoroutine(repository, route))
                            // Reported only on first install, for example when a DrawPrevious
                            // brings a submission line for the first time.
                            callback.invoke(
                                ShowRoutePoints(remainPoints)
                            )
                        }
                    }

                    is ReplaceChange -> {
                        // Replace handling for the submission line inside DrawPrevious.
                        val remainPoints = change.points.map { GpsPosition(it.lat, it.lon) }
                        // Visible: update the points. Not visible: build and install a route.
                        if (repository.isMarkerVisible("submission_polyline_id"))
                        {
                            // Only the points are sent; the route's style stays as it was
                            // installed.
                            withContext(
                                Dispatchers.Main,
                                SubmissionPolylineIdSaver(repository, remainPoints))
                        } else {
                            // Built only when no submission line is visible.
                            val route = createRoute(
                                AppTheme.getStyleTitle(),
                                config.mapType.value,
                                remainPoints)
                            // Install step for a replaced submission route.
                            withContext(
                                Dispatchers.Main,
                                SaveSubmissionRouteCoroutine(repository, route))
                            // The callback runs after the install has finished on Main.
                            callback.invoke(
                                ShowRoutePoints(remainPoints)
                            )
                        }
                    }

                    is NoChange -> {
                    }
                }
            }
            is DrawSubmission -> {
                // A DrawSubmission carries no previous route, so any previous line and forecast
                // flag are removed before the submission line is drawn.
                when (val change = submission.submission) {

                    is RemainChange -> {
                        // Awaited before the flag reset, so the previous line is gone before
                        // anything else changes.
                        withContext(
                            Dispatchers.Main,
                            PreviousPolylineCleaner(repository))

                        // The flag reset pairs with the flag update done in the DrawPrevious
                        // branch.
                        withContext(
                            Dispatchers.Main,
                            ForecastingFlagResetter(repository))
                        // Points are mapped only after both cleanup steps have finished.
                        val remainPoints = change.points.map { GpsPosition(it.lat, it.lon) }
                        // The visible check happens after cleanup, which removes only the previous
                        // line, not the submission line.
                        if (repository.isMarkerVisible("submission_polyline_id"))
                        {
                                // Update path for an existing submission line.
                                withContext(
                                    Dispatchers.Main,
                                    SubmissionPolylineSaver(repository, remainPoints))
                        } else {
                            // A new route in the title style, like the other non-previous lines.
                            val route = createRoute(
                                AppTheme.getStyleTitle(),
                                config.mapType.value,
                                remainPoints)
                            // Installs the route when no submission line was visible.
                            withContext(
                                Dispatchers.Main,
                                SubmissionPolylineSetter(repository, route))
                            // Reported only on first install.
                            callback.invoke(
                                ShowRoutePoints(remainPoints)
                            )
                        }

                    }

                    is ReplaceChange -> {

                        // The replace case does the same cleanup as the remain case, but through
                        // its own steps.
                        withContext(
                            Dispatchers.Main,
                            ClearPreviousPolylineCoroutine(repository))
                        // Runs after the previous line has been cleared.
                        withContext(
                            Dispatchers.Main,
                            SaveForecastingFlagCoroutine(repository))
                        // Mapped points for the replaced submission line.
                        val remainPoints = change.points.map { GpsPosition(it.lat, it.lon) }
                        // The same visible-or-install choice as the other branches.
                        if (repository.isMarkerVisible("submission_polyline_id"))
                            {
                            // Replaces the points on the visible line.
                            withContext(
                                Dispatchers.Main,
                                SaveSubmissionPolylineCoroutine(repository, remainPoints))

                        } else {
                            // The route is built off the main thread; only the install switches to
                            // Main.
                            val route = createRoute(
                                AppTheme.getStyleTitle(),
                                config.mapType.value,
                                remainPoints)
                            // Install step for a replaced submission route after DrawSubmission
                            // cleanup.
                            withContext(
                                Dispatchers.Main,
                                SaveRoutePolylineIdCoroutine(repository, route))
                            // The callback is not called when only the points were updated.
                            callback.invoke(
                                ShowRoutePoints(remainPoints)
                            )
                        }

                    }

                    is NoChange -> {
                    }
                }
            }

            is DrawRoute -> {
                // DrawRoute handles only the executing line and has no cleanup steps.
                when (val change = submission.route) {
                    is ReplaceChange -> {
                        // Mapped before the size check, because the check counts the converted
                        // points.
                        val remainPoints = change.points.map { GpsPosition(it.lat, it.lon) }

                        // Fewer than two points cannot form a line, so the executing line is
                        // removed; one point or zero points both clear it.
                        if (remainPoints.size <= 1) {
                            // The clearing is awaited on Main before invoke returns.
                            withContext(
                                Dispatchers.Main,
                                ExecutingPolylineClearer(repository))
                            // Returns from invoke itself, so neither the callback nor createRoute
                            // runs for a list this short.
                            return
                        }
                        // Reached only with two or more points.
                        if (!repository.isMarkerVisible("executing_polyline_id")) {
                            // Named arguments show that the map type value is passed as the bytes
                            // parameter.
                            val route = createRoute(
                                style = AppTheme.getStyleTitle(),
                                bytes = config.mapType.value,
                                locations = remainPoints)

                            // Installs the executing route.
                            withContext(
                                Dispatchers.Main,
                                SaveOrderRouteCoroutine(repository, route))
                            // The callback fires only when the executing line is first created.
                            callback.invoke(
                                ShowRoutePoints(remainPoints)
                            )
                        } else {
                            // Updates the visible executing line in place.
                            withContext(
                                Dispatchers.Main,
                                ExecutingPolylineListSaver(repository, remainPoints))
                        }
                    }

                    is RemainChange -> {
                        // معالجة التغيير الجزئي للمسار الجاري (إن وجد)
                        val remainPoints = change.points.map { GpsPosition(it.lat, it.lon) }

                        // The same short-list rule as the replace case: a remain change down to
                        // one point also clears the line.
                        if (remainPoints.size <= 1) {
                            // Clears the executing line when too few points remain.
                            withContext(
                                Dispatchers.Main,
                                ExecutingPolylineClearer(repository))

                            // Leaves invoke; this is the last branch, so nothing is skipped after
                            // it.
                            return
                        }
                        // Visible line: update. Otherwise: build and install.
                        if (repository.isMarkerVisible("executing_polyline_id")) {
                            // Sends the remaining points to the existing executing line.
                            withContext(
                                Dispatchers.Main,
                                ExecutingPolylineSaver(repository, remainPoints))

                        } else {
                            // Built only when no executing line is visible.
                            val route = createRoute(
                                AppTheme.getStyleTitle(),
                                config.mapType.value,
                                remainPoints)
                            // Installs the new executing route on the main thread.
                            withContext(
                                Dispatchers.Main,
                                ExecutingPolylineSetter(repository, route))

                            // Reports the points after the install, on the caller's dispatcher.
                            callback.invoke(
                                ShowRoutePoints(remainPoints)
                            )
                        }
                    }

                    is NoChange -> {
                    }
                }
            }


        }
    }
}
