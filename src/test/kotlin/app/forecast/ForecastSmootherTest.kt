/*
 * Runs one ForecastSmoother step between two positions and bearings and collects every
 * RouteForecastSharedModel that its DeliverForecastJob emits on DriverForecastUseCase.forecast. It
 * then checks the frames for a sub-metre move and for turns across north in both directions.
 */
package app.forecast

import app.model3.PositionSharedModel
import app.model3.RouteForecastSharedModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The driver's car on the order's map: a step closer than a metre is a jump, a turn goes the shorter way round. */
class ForecastSmootherTest {
    private fun frames(from: PositionSharedModel, to: PositionSharedModel, fromBearing: Double, toBearing: Double) = runBlocking {
        val forecast = DriverForecastUseCase()
        val seen = mutableListOf<RouteForecastSharedModel>()
        // Unconfined runs the collector straight away on the emitting thread, so frames emitted
        // during smoothStep are recorded before the watcher is cancelled.
        val watch = launch(Dispatchers.Unconfined) { forecast.forecast.collect { if (it is RouteForecastSharedModel) seen += it } }
        ForecastSmoother(from, { to }, { DeliverForecastJob(forecast) }).smoothStep(from, to, fromBearing, toBearing)
        watch.cancel()
        seen.toList()
    }

    @Test
    fun nearPointsJumpAndTurnsTakeTheShorterWay() {
        val here = PositionSharedModel(43.238, 76.945)
        // A millionth of a degree of latitude is about 0.11 m, under a metre, so a single frame at
        // the target with the final bearing is expected.
        val jump = frames(here, PositionSharedModel(43.238000001, 76.945), 350.0, 10.0)
        assertEquals(listOf(PositionSharedModel(43.238000001, 76.945) to 10.0), jump.map { it.position to it.azimuth })

        val there = PositionSharedModel(43.240, 76.945) // about 220 m north
        for ((fromBearing, toBearing) in listOf(350.0 to 10.0, 10.0 to 350.0)) {
            val turn = frames(here, there, fromBearing, toBearing).map { it.azimuth }
            assertTrue(turn.toString(), turn.size > 1 && turn.last() == toBearing)
            // 350 to 10 passes 0 (-10..10), 10 to 350 passes 360 (350..370): never round the back.
            val arc = if (toBearing == 10.0) -10.0..10.0 else 350.0..370.0
            assertTrue(turn.toString(), turn.all { it in arc })
        }
    }
}
