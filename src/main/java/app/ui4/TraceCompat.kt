/*
 * Wraps platform tracing: on API 29 and above it delegates to Api29TraceHelper, and below that it
 * calls hidden Trace methods through reflection, caching the tag and Method handles in shared
 * fields. On older versions isTraceEnabled must run before traceCounter, because only
 * isTraceEnabled fills traceTagApp. Also provides array helpers that insert or remove key/value
 * pairs, and a five-bit extractor. It also converts an address network model into a shared model
 * with a title, suburb and short kilometre text.
 */
package app.ui4

import android.os.Build
import android.os.Trace
import android.util.Log
import intercity.models.AddressResponseNetworkModel
import app.model3.Component
import app.model3.AddressPositionResponse
import app.model3.IntercityAddressSharedModel
import tracing.Api29TraceHelper
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

    /**
     * This stays 0 until isTraceEnabled completes its first reflective lookup below API 29.
     */
    @JvmField
    var traceTagApp = 0L
    @JvmField
    var isTagEnabledMethod: Method? = null
    @JvmField
    var traceCounterMethod: Method? = null

/**
 * Items before i stay in place, items from i shift right by two, and key and value fill slots i
 * and i+1. For example, [a,b] with i=2 gives [a,b,key,value].
 */
fun insertPair(os: Array<Any?>, i: Int, key: Any?, value: Any?) : Array<Any?> = arrayOfNulls<Any>(os.size + 2).apply {
    os.copyInto(this, endIndex = i)
    os.copyInto(this, i + 2, i, os.size)
    this[i] = key
    this[i + 1] = value
}

/**
 * The pair at i and i+1 is dropped and later items shift left by two. For example, [a,b,c,d] with
 * i=0 gives [c,d].
 */
fun removePair(i: Int, os: Array<Any?>): Array<Any?> = arrayOfNulls<Any>(os.size - 2).apply {
    os.copyInto(this, endIndex = i)
    os.copyInto(this, i, i + 2, os.size)
}

/**
 * Works like removePair but drops a single item. For example, [a,b,c] with i=1 gives [a,c].
 */
fun removeAt(i: Int, os: Array<Any?>): Array<Any?> = arrayOfNulls<Any>(os.size - 1).apply {
    os.copyInto(this, endIndex = i)
    os.copyInto(this, i, i + 1, os.size)
}

    /**
     * A failure inside the invoked method is rethrown to the caller, either as its own
     * RuntimeException or wrapped in one. Lookup and access failures are only logged at verbose
     * level.
     */
    fun logReflectionError(s: String, e: Exception) {
        if (e is InvocationTargetException) {
            val cause = e.cause
            if (cause is RuntimeException) {
                throw cause
            }
            throw RuntimeException(e.cause)
        }
        Log.v("Trace", "Unable to call $s via reflection", e)
    }

    fun extractBits(i: Int, i2: Int) : Int {
        // Returns five bits starting at bit i2. For example, i=108 (0b1101100) and i2=2 give
        // 0b11011, which is 27.
        return (i shr i2) and 0x1F
    }

    fun isTraceEnabled() : Boolean {
        if (Build.VERSION.SDK_INT >= 29) {
            return Api29TraceHelper.isTagEnabled()
        }
        try {
            // The lookup happens once, and later calls reuse the cached tag and method.
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
            }
            return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
        } catch (e: Exception) {
            logReflectionError("isTagEnabled", e)
            return false
        }
    }


    fun traceCounter(i: Int, s: String) {
        if (Build.VERSION.SDK_INT >= 29) {
            Api29TraceHelper.traceCounter(i, truncateTraceName(s))
            return
        }
        val traceName = truncateTraceName(s)
        try {
            if (traceCounterMethod == null) {
                // Looks up the hidden traceCounter(long, String, int). It is invoked with
                // traceTagApp, which is still 0 if isTraceEnabled has not run.
                traceCounterMethod = Trace::class.java.getMethod("traceCounter", java.lang.Long.TYPE, String::class.java, Integer.TYPE)
            }
            traceCounterMethod!!.invoke(null, traceTagApp, traceName, i)
        } catch (e: java.lang.Exception) {
            logReflectionError("traceCounter", e)
        }
    }


fun AddressResponseNetworkModel.toTextSummary() : IntercityAddressSharedModel {
    val list = components
    // Each name comes from the first component at that level, or is empty when that level is
    // absent.
    val cityLevel = list.find { component -> component.level == 4 }?.name ?: ""
    val regionLevel = list.find { component -> component.level == 1 }?.name ?: ""
    val countryLevel = list.find { component -> component.level == 0 }?.name ?: ""
    // Converts metres to kilometres, keeps at most one decimal digit and drops it when it is 0.
    // For example, 1500 gives "1.5", 2000 gives "2" and 12345 gives "12.3". return@let ends the
    // loop at the separator.
    val distanceKilometers = (distance.toFloat() / 1000).toString().let { s ->
        StringBuilder().apply {
            s.forEachIndexed { index, char ->
                if (char == ',' || char == '.') {
                    val nextChar = s[index + 1]
                    if (nextChar != '0') {
                        append(char)
                        append(nextChar)
                    }
                    return@let toString()
                }
                append(char)
            }
        }.toString()
    }
    val fullDescription = StringBuilder()
    val sortedComponents = list.sortedBy { component -> component.level }
    // Each level-7 component except the last gets " / " after it. For example, streets A and B
    // with one house H give "A, H / B, H", because every street takes the first house.
    var housesCount = sortedComponents.count { component -> component.level == 7 }

    val houses = sortedComponents
        .filter { component -> component.level == 8 }
        .distinct()

    // A clarification is set only when exactly one distinct level-8 component exists.
    val singleClarification = houses
        .takeIf { it.lastIndex == 0 }
        ?.get(0)

    val clarification = when {
          singleClarification != null -> singleClarification.name
          else                       -> null
    }

    var title          = ""
    var extraClarifier: String? = null

    sortedComponents.forEach { component ->
        when(component.level) {
            // The components are sorted by level, so title ends as the name of the highest level
            // from 0 to 6 that is present.
            0, 1, 2, 3, 4, 5, 6 -> {
                title = component.name
            }
            7 -> {
                fullDescription.append(component.name)
                val house = houses.firstOrNull()
                if (house != null) {
                    fullDescription.append(", ")
                    fullDescription.append(house.name)
                }
                if (housesCount >= 2) {
                    housesCount--
                    fullDescription.append(" / ")
                }

            }
            // With several level-9 components, the last one in sorted order wins.
            9 -> {
                extraClarifier = component.name
            }
        }
    }

    var suburb: String
    // With no level-7 street, a level-6 and level-4 pair gives the level-6 name as title and the
    // city as suburb. Otherwise the suburb copies the title. With a street, the old title becomes
    // the suburb and the street text becomes the title.
    if (fullDescription.isEmpty()) {
        val apartment = list.find { component -> component.level == 6 }
        val city = list.find { component -> component.level == 4 }
        if (apartment != null && city != null) {
            suburb = city.name
            title = apartment.name
        } else {
            suburb = title
        }
    } else {
        suburb = title
        title = fullDescription.toString()
    }

    val clarifier = extraClarifier
    // A level-9 name overrides the title, and the current title moves down to suburb.
    if (clarifier != null) {
        suburb = title
        title = clarifier
    }

    return IntercityAddressSharedModel(
        name,
        distance,
        cityLevel,
        regionLevel,
        countryLevel,
        distanceKilometers,
        AddressPositionResponse(position.lat, position.lon),
        title,
        suburb,
        clarification,
        list.mapTo(ArrayList()) { component -> Component(component.name, component.level) },
    )
}

    fun truncateTraceName(s: String) : String {
        // Names longer than 127 characters are cut to their first 127, so a 200-character name
        // keeps characters 0 to 126.
        if (s.length <= 127) {
            return s
        }
        return s.substring(0, 127)
    }
