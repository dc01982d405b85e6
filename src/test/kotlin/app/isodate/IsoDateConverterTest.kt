package app.isodate

import java.time.Instant
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A scooter booking's time: the server's ISO date, with or without its "[UTC]" zone suffix, read as epoch milliseconds and written back. */
class IsoDateConverterTest {
    @Test
    fun serverDatesAreReadWithOrWithoutTheZoneSuffix() {
        val millis = Instant.parse("2024-03-05T10:15:30Z").toEpochMilli()
        assertEquals(millis, Json.decodeFromString(IsoDateConverter, "\"2024-03-05T10:15:30Z\""))
        assertEquals(millis, Json.decodeFromString(IsoDateConverter, "\" 2024-03-05T10:15:30Z[UTC] \""))
        assertEquals("\"2024-03-05T10:15:30Z\"", Json.encodeToString(IsoDateConverter, millis))
        assertThrows(Exception::class.java) { Json.decodeFromString(IsoDateConverter, "\"2024-03-05 10:15\"") }
    }
}
