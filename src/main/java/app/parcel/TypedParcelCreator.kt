/*
 * Rebuilds many different Parcelable types from a Parcel inside one Parcelable.Creator, choosing
 * the type by the integer kind given to the constructor. createFromParcel switches on kind; most
 * branches walk a run of headers up to an end position, route each header by its low 16 bits to a
 * typed read, and then build the object from the collected values. A few branches instead read
 * plain values in a fixed order, so the writer must have written exactly that sequence. newArray
 * switches on the same kind to make an array of the matching element type. The companion constants
 * cover 0 to 28, and any other kind falls to the last branch of both methods, so each creator must
 * be built with the kind that matches T.
 */
package app.parcel

import android.accounts.Account
import android.content.Intent
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import app.attachment.AttachmentException
import app.ui4.SafeParcelReader
import app.transport.TransportException
import coil.memory.MemoryCache
import com.google.android.gms.appset.zza
import com.google.android.gms.appset.zzc
import com.google.android.gms.auth.AccountChangeEvent
import com.google.android.gms.auth.AccountChangeEventsRequest
import com.google.android.gms.auth.AccountChangeEventsResponse
import com.google.android.gms.auth.TokenData
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.zat
import com.google.android.gms.common.internal.zav
import com.google.android.gms.common.stats.WakeLockEvent
import com.google.android.gms.fido.common.Transport
import com.google.android.gms.fido.fido2.api.common.Attachment
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension
import com.google.android.gms.fido.fido2.api.common.zzab
import com.google.android.gms.fido.fido2.api.common.zzad
import com.google.android.gms.fido.fido2.api.common.zzag
import com.google.android.gms.fido.fido2.api.common.zzai
import com.google.android.gms.fido.fido2.api.common.zzz
import com.google.android.gms.maps.model.Cap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PointOfInterest
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.StampStyle
import com.google.android.gms.maps.model.StreetViewPanoramaCamera
import com.google.android.gms.maps.model.StreetViewPanoramaLink
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import com.google.android.gms.maps.model.StyleSpan
import com.google.android.gms.signin.internal.zaa
import com.google.android.gms.signin.internal.zag
import com.google.android.gms.signin.internal.zai
import com.google.android.gms.signin.internal.zak
import com.google.android.material.badge.BadgeState
import com.huawei.agconnect.apms.util.Session
import com.huawei.location.base.activity.entity.ClientInfo
import com.huawei.location.base.activity.entity.MovementEvent
import java.util.Locale

/**
 * Holds no state except kind, which is fixed at construction and picks the branch in both
 * overridden methods, so one instance can be reused for any number of parcels of its type. The
 * creator is typed on T? although every branch here either builds an object or throws.
 */
class TypedParcelCreator<T : Parcelable>(
    val kind: Int
) : Parcelable.Creator<T?> {

    /**
     * Reads exactly one object starting at the parcel's current position and leaves the position
     * after it, so a caller reading a list of objects can call this repeatedly. Header-driven
     * branches follow the same order: take an end position from A, loop reading headers until
     * dataPosition reaches it, then call l with that end.
     */
    override fun createFromParcel(parcel: Parcel): T? {
        // Every branch casts its result to T? without any check, so a creator whose kind does not
        // match T fails with a ClassCastException only where the caller uses the result as T, not
        // here.
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            // Takes ids 2, 3 and 4; there is no case for id 1, so such a header goes to the else
            // branch like any other unknown id.
            POINT_OF_INTEREST -> {
                // The value from A is used only as the position the loop runs up to and as the
                // argument later passed to l; it must be taken before any header is read.
                val end = SafeParcelReader.A(parcel)
                var latLng: LatLng? = null
                var firstString: String? = null
                var secondString: String? = null
                // Fields may arrive in any order. A field that never appears keeps its initial
                // value here, null for all three, and if an id repeats, the later read replaces
                // the earlier one.
                while (parcel.dataPosition() < end) {
                    // toChar keeps only the low 16 bits of the header, so a header of 0x00080003
                    // is routed as id 3, while the whole int is still passed to the reader that
                    // consumes the field.
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> latLng = SafeParcelReader.f(parcel, header, LatLng.CREATOR) as LatLng?
                        '\u0003' -> firstString = SafeParcelReader.g(parcel, header)
                        '\u0004' -> secondString = SafeParcelReader.g(parcel, header)
                        else -> SafeParcelReader.z(parcel, header)
                    }
                }
                // Runs after the loop with the same end that bounded it, so every header branch
                // calls A and l in pairs around its loop.
                SafeParcelReader.l(parcel, end)
                // Constructor order matches the id order: LatLng from id 2, then the strings from
                // ids 3 and 4.
                PointOfInterest(latLng, firstString, secondString) as T?
            }
            // Reads ids 2 through 13, one per constructor parameter, mixing a LatLng list, floats,
            // ints, booleans, two caps and two further lists.
            POLYLINE_OPTIONS -> {
                val end = SafeParcelReader.A(parcel)
                var latLngs: ArrayList<LatLng>? = null
                // Absent numeric and boolean fields stay 0, 0.0f and false; absent caps and lists
                // stay null and are passed to the constructor as null.
                var firstFloat = 0.0f
                var firstInt = 0
                var secondFloat = 0.0f
                var firstBoolean = false
                var secondBoolean = false
                var thirdBoolean = false
                var firstCap: Cap? = null
                var secondCap: Cap? = null
                var secondInt = 0
                var patternItems: ArrayList<PatternItem>? = null
                var styleSpans: ArrayList<StyleSpan>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Each id from 2 to 13 has its own case; ids 3 and 5 are floats, 4 and 11
                    // ints, 6 to 8 booleans, 9 and 10 caps, and 2, 12 and 13 lists read through k
                    // with the element creator.
                    when (header.toChar()) {
                        '\u0002' -> latLngs = SafeParcelReader.k(parcel, header, LatLng.CREATOR) as ArrayList<LatLng>?
                        '\u0003' -> firstFloat = SafeParcelReader.q(parcel, header)
                        '\u0004' -> firstInt = SafeParcelReader.t(parcel, header)
                        '\u0005' -> secondFloat = SafeParcelReader.q(parcel, header)
                        '\u0006' -> firstBoolean = SafeParcelReader.m(parcel, header)
                        '\u0007' -> secondBoolean = SafeParcelReader.m(parcel, header)
                        '\b' -> thirdBoolean = SafeParcelReader.m(parcel, header)
                        '\t' -> firstCap = SafeParcelReader.f(parcel, header, Cap.CREATOR) as Cap?
                        '\n' -> secondCap = SafeParcelReader.f(parcel, header, Cap.CREATOR) as Cap?
                        '\u000b' -> secondInt = SafeParcelReader.t(parcel, header)
                        '\u000c' -> patternItems = SafeParcelReader.k(parcel, header, PatternItem.CREATOR) as ArrayList<PatternItem>?
                        '\r' -> styleSpans = SafeParcelReader.k(parcel, header, StyleSpan.CREATOR) as ArrayList<StyleSpan>?
                        else -> SafeParcelReader.z(parcel, header)
                    }
                }
                SafeParcelReader.l(parcel, end)
                // Arguments go in the same order as ids 2 to 13, so the first float is id 3 and
                // the second float is id 5.
                PolylineOptions(
                    latLngs,
                    firstFloat,
                    firstInt,
                    secondFloat,
                    firstBoolean,
                    secondBoolean,
                    thirdBoolean,
                    firstCap,
                    secondCap,
                    secondInt,
                    patternItems,
                    styleSpans
                ) as T?
            }
            // Only id 2 is taken, read through s into an IBinder; if it never appears the style is
            // built with null.
            STAMP_STYLE -> {
                val end = SafeParcelReader.A(parcel)
                var binder: IBinder? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Any header whose low 16 bits are not 2 goes to z, the same fallback the
                    // when-based branches use.
                    if (header.toChar() == '\u0002') binder =
                        SafeParcelReader.s(parcel, header) else SafeParcelReader.z(parcel, header)
                }
                SafeParcelReader.l(parcel, end)
                StampStyle(binder) as T?
            }
            // Three floats from ids 2, 3 and 4, each defaulting to 0.0f, passed to the camera
            // constructor in id order.
            STREET_VIEW_PANORAMA_CAMERA -> {
                var firstFloat = 0.0f
                val end = SafeParcelReader.A(parcel)
                var secondFloat = 0.0f
                var thirdFloat = 0.0f
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> firstFloat = SafeParcelReader.q(parcel, header)
                        '\u0003' -> secondFloat = SafeParcelReader.q(parcel, header)
                        '\u0004' -> thirdFloat = SafeParcelReader.q(parcel, header)
                        else -> SafeParcelReader.z(parcel, header)
                    }
                }
                SafeParcelReader.l(parcel, end)
                StreetViewPanoramaCamera(firstFloat, secondFloat, thirdFloat) as T?
            }
            // Id 2 is a string and id 3 a float; both default to empty values if the writer
            // omitted them.
            STREET_VIEW_PANORAMA_LINK -> {
                var string: String? = null
                val end = SafeParcelReader.A(parcel)
                var floatValue = 0.0f
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> string = SafeParcelReader.g(parcel, header)
                        '\u0003' -> floatValue = SafeParcelReader.q(parcel, header)
                        else -> SafeParcelReader.z(parcel, header)
                    }
                }
                SafeParcelReader.l(parcel, end)
                // The constructor takes the float from id 3 before the string from id 2, the
                // reverse of the id order.
                StreetViewPanoramaLink(floatValue, string) as T?
            }
            // Id 2 is an array of links read through j with the link creator, id 3 one LatLng
            // through f, and id 4 a string.
            STREET_VIEW_PANORAMA_LOCATION -> {
                val end = SafeParcelReader.A(parcel)
                var latLng: LatLng? = null
                var string: String? = null
                var links: Array<StreetViewPanoramaLink>? = null
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    // This branch names the header readInt, but it plays the same role as header
                    // in the other branches.
                    when (readInt.toChar()) {
                        '\u0002' -> links = SafeParcelReader.j(parcel, readInt, StreetViewPanoramaLink.CREATOR) as Array<StreetViewPanoramaLink>?
                        '\u0003' -> latLng = SafeParcelReader.f(
                            parcel,
                            readInt,
                            LatLng.CREATOR
                        ) as LatLng?
                        '\u0004' -> string = SafeParcelReader.g(
                            parcel,
                            readInt
                        )
                        else -> SafeParcelReader.z(parcel, readInt)
                    }
                }
                SafeParcelReader.l(parcel, end)
                // Constructor order matches the ids: links from id 2, LatLng from id 3, string
                // from id 4.
                StreetViewPanoramaLocation(links, latLng, string) as T?
            }
            // Takes fifteen fields with ids 1, 2, 4, 5, 6, 8 and 10 to 18; ids 3, 7 and 9 have no
            // case and go to z.
            WAKELOCK_EVENT -> {
                val end = SafeParcelReader.A(parcel)
                var firstString: String? = null
                var stringList: ArrayList<String>? = null
                var secondString: String? = null
                var thirdString: String? = null
                var fourthString: String? = null
                var fifthString: String? = null
                var firstLong = 0L
                var secondLong = 0L
                var thirdLong = 0L
                var firstInt = 0
                var secondInt = 0
                var thirdInt = 0
                var fourthInt = 0
                var floatValue = 0.0f
                var boolean = false
                // Longs are read through v, ints through t, strings through g, the string list
                // through i, the float through q and the boolean through m; absent fields keep the
                // defaults set above.
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    when (readInt.toChar()) {
                        '\u0001' -> firstInt = SafeParcelReader.t(parcel, readInt)
                        '\u0002' -> firstLong = SafeParcelReader.v(parcel, readInt)
                        '\u0004' -> firstString = SafeParcelReader.g(parcel, readInt)
                        '\u0005' -> thirdInt = SafeParcelReader.t(parcel, readInt)
                        '\u0006' -> stringList = SafeParcelReader.i(parcel, readInt) as ArrayList<String>?
                        '\b' -> secondLong = SafeParcelReader.v(parcel, readInt)
                        '\n' -> thirdString = SafeParcelReader.g(parcel, readInt)
                        '\u000b' -> secondInt = SafeParcelReader.t(parcel, readInt)
                        '\u000c' -> secondString = SafeParcelReader.g(parcel, readInt)
                        '\r' -> fourthString = SafeParcelReader.g(parcel, readInt)
                        '\u000e' -> fourthInt = SafeParcelReader.t(parcel, readInt)
                        '\u000f' -> floatValue = SafeParcelReader.q(parcel, readInt)
                        '\u0010' -> thirdLong = SafeParcelReader.v(parcel, readInt)
                        '\u0011' -> fifthString = SafeParcelReader.g(parcel, readInt)
                        '\u0012' -> boolean = SafeParcelReader.m(parcel, readInt)
                        else -> SafeParcelReader.z(parcel, readInt)
                    }
                }
                SafeParcelReader.l(parcel, end)
                // Arguments do not follow id order. Mapped by id they are 1, 2, 11, 4, 5, 6, 12,
                // 8, 14, 10, 13, 15, 16, 17, 18; for example secondInt comes from id 11 and sits
                // third, before the string from id 4.
                WakeLockEvent(
                    firstInt, firstLong, secondInt, firstString, thirdInt, stringList, secondString,
                    secondLong, fourthInt, thirdString, fourthString, floatValue, thirdLong, fifthString, boolean
                ) as T?
            }
            // Reads raw values with no header loop and no end position: a String into a, then a
            // Long into c. The writer must have put exactly these two values in that order.
            WAKELOCK_SESSION -> {
                val session = Session()
                session.a = parcel.readString()
                session.c = parcel.readLong()
                session as T?
            }
            // Two ints from ids 1 and 2 and an Intent from id 3, passed to zaa in id order.
            AUTH_ACCOUNT_RESULT -> {
                val end = SafeParcelReader.A(parcel)
                var firstInt = 0
                var secondInt = 0
                var intent: Intent? = null
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    when (readInt.toChar()) {
                        '\u0001' -> firstInt = SafeParcelReader.t(parcel, readInt)
                        '\u0002' -> secondInt = SafeParcelReader.t(parcel, readInt)
                        '\u0003' -> intent = SafeParcelReader.f(parcel, readInt, Intent.CREATOR) as Intent?
                        else -> SafeParcelReader.z(parcel, readInt)
                    }
                }
                SafeParcelReader.l(parcel, end)
                zaa(firstInt, secondInt, intent) as T?
            }
            // A string list from id 1 and a string from id 2.
            CHECK_SERVER_AUTH_RESULT -> {
                var stringList: ArrayList<String>? = null
                val end = SafeParcelReader.A(parcel)
                var string: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> stringList = SafeParcelReader.i(parcel, header) as ArrayList<String>?
                        '\u0002' -> string = SafeParcelReader.g(parcel, header)
                        else -> SafeParcelReader.z(parcel, header)
                    }
                }
                SafeParcelReader.l(parcel, end)
                // zag receives the string from id 2 first and the list from id 1 second.
                zag(string, stringList) as T?
            }
            // An int from id 1 and a nested zat object from id 2, read with zat's own creator
            // through f.
            SIGN_IN_RESPONSE -> {
                val end = SafeParcelReader.A(parcel)
                var intValue = 0
                var payload: zat? = null
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    when (readInt.toChar()) {
                        '\u0001' -> intValue = SafeParcelReader.t(parcel, readInt)
                        '\u0002' -> payload = SafeParcelReader.f(parcel, readInt, zat.CREATOR) as zat?
                        else -> SafeParcelReader.z(parcel, readInt)
                    }
                }
                SafeParcelReader.l(parcel, end)
                zai(intValue, payload) as T?
            }
            // An int from id 1, a ConnectionResult from id 2 and a zav from id 3, passed to zak in
            // id order.
            SIGN_IN_CONNECTION_RESULT -> {
                val end = SafeParcelReader.A(parcel)
                var intValue = 0
                var connectionResult: ConnectionResult? = null
                var payload: zav? = null
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    when (readInt.toChar()) {
                        '\u0001' -> intValue = SafeParcelReader.t(parcel, readInt)
                        '\u0002' -> connectionResult = SafeParcelReader.f(parcel, readInt, ConnectionResult.CREATOR) as ConnectionResult?
                        '\u0003' -> payload = SafeParcelReader.f(parcel, readInt, zav.CREATOR) as zav?
                        else -> SafeParcelReader.z(parcel, readInt)
                    }
                }
                SafeParcelReader.l(parcel, end)
                zak(intValue, connectionResult, payload) as T?
            }
            ACTIVITY_CLIENT_INFO -> {
                // Hands the whole parcel to the ClientInfo constructor, so how far the position
                // moves depends on that constructor alone.
                ClientInfo(parcel) as T?
            }
            // Kotlin evaluates arguments left to right, so the string is read before the int; the
            // writer must use the same order.
            MOVEMENT_EVENT -> MovementEvent(parcel.readString(), parcel.readInt()) as T?
            SETTINGS_INFO -> {
                // Two strings from ids 1 and 2, passed to zza in id order.
                val end = SafeParcelReader.A(parcel)
                var firstString: String? = null
                var secondString: String? = null
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    when (readInt.toChar()) {
                        '\u0001' -> firstString = SafeParcelReader.g(parcel, readInt)
                        '\u0002' -> secondString = SafeParcelReader.g(parcel, readInt)
                        else -> SafeParcelReader.z(parcel, readInt)
                    }
                }
                SafeParcelReader.l(parcel, end)
                zza(firstString, secondString) as T?
            }
            // A string from id 1 and an int from id 2, passed to zzc in that order.
            SCOPE_INFO -> {
                var string: String? = null
                val end = SafeParcelReader.A(parcel)
                var intValue = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> string = SafeParcelReader.g(parcel, header)
                        '\u0002' -> intValue = SafeParcelReader.t(parcel, header)
                        else -> SafeParcelReader.z(parcel, header)
                    }
                }
                SafeParcelReader.l(parcel, end)
                zzc(string, intValue) as T?
            }
            // Ids 1 to 6 map to int, long, string, int, int, string, and the constructor takes
            // them in id order.
            ACCOUNT_CHANGE_EVENT -> {
                var longValue = 0L
                val end = SafeParcelReader.A(parcel)
                var firstInt = 0
                var firstString: String? = null
                var secondInt = 0
                var thirdInt = 0
                var secondString: String? = null
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    when (readInt.toChar()) {
                        '\u0001' -> firstInt = SafeParcelReader.t(parcel, readInt)
                        '\u0002' -> longValue = SafeParcelReader.v(parcel, readInt)
                        '\u0003' -> firstString = SafeParcelReader.g(parcel, readInt)
                        '\u0004' -> secondInt = SafeParcelReader.t(parcel, readInt)
                        '\u0005' -> thirdInt = SafeParcelReader.t(parcel, readInt)
                        '\u0006' -> secondString = SafeParcelReader.g(parcel, readInt)
                        else -> SafeParcelReader.z(parcel, readInt)
                    }
                }
                SafeParcelReader.l(parcel, end)
                AccountChangeEvent(
                    firstInt, longValue, firstString, secondInt, thirdInt, secondString
                ) as T?
            }
            // Two ints from ids 1 and 2, a string from id 3 and an Account from id 4, passed in id
            // order.
            ACCOUNT_CHANGE_EVENT_REQUEST -> {
                var account: Account? = null
                val end = SafeParcelReader.A(parcel)
                var string: String? = null
                var firstInt = 0
                var secondInt = 0
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    when (readInt.toChar()) {
                        '\u0001' -> firstInt = SafeParcelReader.t(parcel, readInt)
                        '\u0002' -> secondInt = SafeParcelReader.t(parcel, readInt)
                        '\u0003' -> string = SafeParcelReader.g(parcel, readInt)
                        '\u0004' -> account = SafeParcelReader.f(parcel, readInt, Account.CREATOR) as Account?
                        else -> SafeParcelReader.z(parcel, readInt)
                    }
                }
                SafeParcelReader.l(parcel, end)
                AccountChangeEventsRequest(firstInt, secondInt, string, account) as T?
            }
            // An int from id 1 and a list of AccountChangeEvent from id 2, each element rebuilt
            // through that class's creator.
            ACCOUNT_CHANGE_EVENTS_RESPONSE -> {
                var events: ArrayList<AccountChangeEvent>? = null
                var intValue = 0
                val end = SafeParcelReader.A(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> intValue = SafeParcelReader.t(parcel, header)
                        '\u0002' -> events = SafeParcelReader.k(parcel, header, AccountChangeEvent.CREATOR) as ArrayList<AccountChangeEvent>?
                        else -> SafeParcelReader.z(parcel, header)
                    }
                }
                SafeParcelReader.l(parcel, end)
                // The event list from id 2 goes first and the int from id 1 second.
                AccountChangeEventsResponse(events, intValue) as T?
            }
            // Seven fields with ids 1 to 7, passed to TokenData in id order.
            TOKEN_DATA -> {
                val end = SafeParcelReader.A(parcel)
                var intValue = 0
                var firstString: String? = null
                // Declared as Long? rather than 0L like the other longs, so an absent id 3 reaches
                // the constructor as null; it is read through w, not v.
                var longValue: Long? = null
                var firstBoolean = false
                var secondBoolean = false
                var stringList: ArrayList<String>? = null
                var secondString: String? = null
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    when (readInt.toChar()) {
                        '\u0001' -> intValue = SafeParcelReader.t(parcel, readInt)
                        '\u0002' -> firstString = SafeParcelReader.g(parcel, readInt)
                        '\u0003' -> longValue = SafeParcelReader.w(parcel, readInt)
                        '\u0004' -> firstBoolean = SafeParcelReader.m(parcel, readInt)
                        '\u0005' -> secondBoolean = SafeParcelReader.m(parcel, readInt)
                        '\u0006' -> stringList = SafeParcelReader.i(parcel, readInt) as ArrayList<String>?
                        '\u0007' -> secondString = SafeParcelReader.g(parcel, readInt)
                        else -> SafeParcelReader.z(parcel, readInt)
                    }
                }
                SafeParcelReader.l(parcel, end)
                TokenData(
                    intValue, firstString, longValue, firstBoolean, secondBoolean, stringList, secondString
                ) as T?
            }
            // Reads a bare string with no header loop and matches it against the Transport values;
            // the non-null assertion throws a NullPointerException if the parcel holds a null
            // string.
            TRANSPORT -> {
                val name = parcel.readString()!!
                try {
                    // The return inside forEach leaves createFromParcel at once with the first
                    // value whose a equals name, so later values are never compared.
                    Transport.values().forEach {
                        if (name.equals(it.a)) return it as T
                    }
                    // Only reached when no value matched. The literal "hybrid" maps to HYBRID, and
                    // any other name throws.
                    if (name.equals("hybrid")) Transport.HYBRID as T
                    else throw TransportException("Transport $name not supported")
                } catch (e: TransportException) {
                    // The checked-style TransportException is rethrown wrapped in a
                    // RuntimeException, so callers of createFromParcel see a RuntimeException
                    // whose cause carries the unsupported name.
                    throw RuntimeException(e)
                }
            }
            // Reads a fixed sequence of ints, serializable values, a string and a Locale with no
            // headers, so the write order must match the reads exactly.
            STATE -> {
                // i, j, k and p are set before reading; the reads below assign all four again from
                // the parcel.
                val state = BadgeState.State()
                state.i = 255
                state.j = -2
                state.k = -2
                state.p = true

                // Plain ints are read with readInt, while nullable fields are read with
                // readSerializable and cast, so the writer must use writeSerializable for those; a
                // stored value of another type fails the cast with a ClassCastException.
                state.a = parcel.readInt()
                state.b = parcel.readSerializable() as Int?
                state.c = parcel.readSerializable() as Int?
                state.d = parcel.readSerializable() as Int?
                state.e = parcel.readSerializable() as Int?
                state.f = parcel.readSerializable() as Int?
                state.g = parcel.readSerializable() as Int?
                state.h = parcel.readSerializable() as Int?
                state.i = parcel.readInt()
                state.j = parcel.readInt()
                state.k = parcel.readInt()
                state.m = parcel.readString()
                state.n = parcel.readInt()
                // After n the nullable reads continue with o and q to v, then p as Boolean and l
                // as Locale, so p is read near the end even though it sits between o and q by
                // name.
                state.o = parcel.readSerializable() as Int?
                state.q = parcel.readSerializable() as Int?
                state.r = parcel.readSerializable() as Int?
                state.s = parcel.readSerializable() as Int?
                state.t = parcel.readSerializable() as Int?
                state.u = parcel.readSerializable() as Int?
                state.v = parcel.readSerializable() as Int?
                state.p = parcel.readSerializable() as Boolean?
                state.l = parcel.readSerializable() as Locale?

                state as T?
            }
            // Layout is a string, then an int count, then that many key and value string pairs.
            MEMORY_CACHE_KEY -> {
                // Non-null assertions make a null string anywhere in the key or its pairs throw a
                // NullPointerException instead of building a partial key.
                val string = parcel.readString()!!

                // buildMap keeps insertion order, and a repeated key overwrites the earlier value.
                // For example, a count of 2 with pairs ("w", "1") and ("w", "2") gives a map
                // holding only w=2.
                buildMap {
                    // repeat with a count of zero or below runs no iterations, so the map is empty
                    // and no pair strings are read.
                    repeat(parcel.readInt()) {
                        val first = parcel.readString()!!
                        // The key is read into first before put is called, so the key string
                        // precedes its value in the parcel.
                        put(first, parcel.readString()!!)
                    }
                }.run {
                    // The map built above is passed as this into the run block and becomes the
                    // key's map alongside the leading string.
                    MemoryCache.Key(string, this) as T?
                }
            }
            // Reads a bare string, which may be null, and passes it to Attachment.a.
            ATTACHMENT      -> {
                val string = parcel.readString()
                try {
                    Attachment.a(string) as T?
                } catch (e: AttachmentException) {
                    // An AttachmentException from a is rethrown wrapped in a RuntimeException, the
                    // same handling as the TRANSPORT branch.
                    throw RuntimeException(e)
                }
            }
            // Only id 1 is taken, read as a boolean; any other id goes to z. An absent id 1 leaves
            // the flag false.
            FIDO_PRF -> {
                var flag = false
                val end = SafeParcelReader.A(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar() == '\u0001') flag = SafeParcelReader.m(parcel, header)
                    else SafeParcelReader.z(parcel, header)
                }
                SafeParcelReader.l(parcel, end)
                // The flag from id 1 is the only constructor argument.
                zzz(flag) as T?
            }
            // Same single-field loop as above, but id 1 is read through v as a long that defaults
            // to 0L when absent.
            FIDO_UV -> {
                var long = 0L
                val end = SafeParcelReader.A(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar() == '\u0001') long = SafeParcelReader.v(parcel, header)
                    else SafeParcelReader.z(parcel, header)
                }
                SafeParcelReader.l(parcel, end)
                zzab(long) as T?
            }
            // Identical in shape to the FIDO_PRF branch; only the constructed type differs.
            FIDO_CRED_PRO -> {
                var flag = false
                val end = SafeParcelReader.A(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar() == '\u0001') flag = SafeParcelReader.m(parcel, header)
                    else SafeParcelReader.z(parcel, header)
                }
                SafeParcelReader.l(parcel, end)
                zzad(flag) as T?
            }
            // Same single boolean from id 1, defaulting to false, passed to
            // GoogleThirdPartyPaymentExtension.
            GPAY_EX -> {
                var flag = false
                val end = SafeParcelReader.A(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar() == '\u0001') flag = SafeParcelReader.m(parcel, header)
                    else SafeParcelReader.z(parcel, header)
                }
                SafeParcelReader.l(parcel, end)
                GoogleThirdPartyPaymentExtension(flag) as T?
            }
            // Only id 1 is taken, as a string through g; it stays null if absent.
            UVM_ENTRY -> {
                var string: String? = null
                val end = SafeParcelReader.A(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar() == '\u0001') string = SafeParcelReader.g(parcel, header)
                    else SafeParcelReader.z(parcel, header)
                }
                SafeParcelReader.l(parcel, end)
                zzag(string) as T?
            }
            else -> {
                // Taken for kind 28 and for any kind outside 0 to 28, since those values have no
                // branch of their own.
                var dataPosition: Int
                // Stays null unless an id 1 field with a non-zero size is read; a later id 1 of
                // size zero resets it to null.
                var array: Array<ByteArray?>? = null
                val end = SafeParcelReader.A(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar() == '\u0001') {
                        // size is used as the field's byte length, and the start position is saved
                        // just after it so the loop can jump past the field.
                        val size = SafeParcelReader.x(parcel, header)
                        // Saved before the count and arrays are read so the position can be
                        // restored to the field's end no matter how many bytes the reads took.
                        dataPosition = parcel.dataPosition()
                        // A field of size zero holds no array.
                        if (size == 0) {
                            array = null
                            continue
                        }
                        // The leading int is the element count; a negative count makes
                        // arrayOfNulls throw NegativeArraySizeException.
                        array = arrayOfNulls<ByteArray>(parcel.readInt()).apply {
                            // Parcel.createByteArray returns null when the stored length is
                            // negative, so individual elements may stay null even when the array
                            // exists.
                            for (index in indices) this[index] = parcel.createByteArray()
                        }
                        // Jumping to start plus size puts the next header exactly after this
                        // field. For example, a field starting at 100 with size 24 resumes at 124,
                        // even if the arrays read fewer bytes.
                        parcel.setDataPosition(dataPosition + size)
                    } else {
                        // Headers other than id 1 go to z, as in every header branch.
                        SafeParcelReader.z(parcel, header)
                    }
                }
                SafeParcelReader.l(parcel, end)
                // The array is the only constructor argument and may be null.
                zzai(array) as T?
            }
        }
    }

    /**
     * Each kind makes an array whose element type matches what createFromParcel builds for that
     * kind, and arrayOfNulls fills it with null. A negative size throws
     * NegativeArraySizeException. The final else matches the else branch of createFromParcel, so
     * both methods agree for every kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        POINT_OF_INTEREST         -> arrayOfNulls<PointOfInterest?>(size)
        POLYLINE_OPTIONS          -> arrayOfNulls<PolylineOptions?>(size)
        STAMP_STYLE               -> arrayOfNulls<StampStyle?>(size)
        STREET_VIEW_PANORAMA_CAMERA -> arrayOfNulls<StreetViewPanoramaCamera?>(size)
        STREET_VIEW_PANORAMA_LINK -> arrayOfNulls<StreetViewPanoramaLink?>(size)
        STREET_VIEW_PANORAMA_LOCATION -> arrayOfNulls<StreetViewPanoramaLocation?>(size)
        WAKELOCK_EVENT            -> arrayOfNulls<WakeLockEvent?>(size)
        WAKELOCK_SESSION          -> arrayOfNulls<Session?>(size)
        AUTH_ACCOUNT_RESULT       -> arrayOfNulls<zaa?>(size)
        CHECK_SERVER_AUTH_RESULT  -> arrayOfNulls<zag?>(size)
        SIGN_IN_RESPONSE          -> arrayOfNulls<zai?>(size)
        SIGN_IN_CONNECTION_RESULT -> arrayOfNulls<zak?>(size)
        ACTIVITY_CLIENT_INFO      -> arrayOfNulls<ClientInfo?>(size)
        MOVEMENT_EVENT            -> arrayOfNulls<MovementEvent?>(size)
        SETTINGS_INFO             -> arrayOfNulls<zza?>(size)
        SCOPE_INFO                -> arrayOfNulls<zzc?>(size)
        ACCOUNT_CHANGE_EVENT      -> arrayOfNulls<AccountChangeEvent?>(size)
        ACCOUNT_CHANGE_EVENT_REQUEST -> arrayOfNulls<AccountChangeEventsRequest?>(size)
        ACCOUNT_CHANGE_EVENTS_RESPONSE -> arrayOfNulls<AccountChangeEventsResponse?>(size)
        TOKEN_DATA                -> arrayOfNulls<TokenData?>(size)
        TRANSPORT                 -> arrayOfNulls<Transport?>(size)
        STATE                     -> arrayOfNulls<BadgeState.State?>(size)
        MEMORY_CACHE_KEY          -> arrayOfNulls<MemoryCache.Key?>(size)
        ATTACHMENT                -> arrayOfNulls<Attachment?>(size)
        FIDO_PRF                  -> arrayOfNulls<zzz?>(size)
        FIDO_UV                   -> arrayOfNulls<zzab?>(size)
        FIDO_CRED_PRO             -> arrayOfNulls<zzad?>(size)
        GPAY_EX                   -> arrayOfNulls<GoogleThirdPartyPaymentExtension?>(size)
        UVM_ENTRY                 -> arrayOfNulls<zzag?>(size)
        else                      -> arrayOfNulls<zzai?>(size)
    } as Array<T?>

    /**
     * Every value from 0 to 28 is used exactly once. A kind outside that range is not rejected;
     * both methods treat it like kind 28 through their else branches.
     */
    companion object {
        private const val POINT_OF_INTEREST = 0
        private const val POLYLINE_OPTIONS = 1
        private const val STAMP_STYLE = 2
        private const val STREET_VIEW_PANORAMA_CAMERA = 3
        private const val STREET_VIEW_PANORAMA_LINK = 4
        private const val STREET_VIEW_PANORAMA_LOCATION = 5

        // Only the kind number is matched; the grouping blank lines have no effect on dispatch.
        private const val WAKELOCK_EVENT = 6
        private const val WAKELOCK_SESSION = 7

        private const val AUTH_ACCOUNT_RESULT = 8
        private const val CHECK_SERVER_AUTH_RESULT = 9
        private const val SIGN_IN_RESPONSE = 10
        private const val SIGN_IN_CONNECTION_RESULT = 11

        private const val ACTIVITY_CLIENT_INFO = 12
        private const val MOVEMENT_EVENT = 13

        private const val SETTINGS_INFO = 14
        private const val SCOPE_INFO = 15

        private const val ACCOUNT_CHANGE_EVENT = 16
        private const val ACCOUNT_CHANGE_EVENT_REQUEST = 17
        private const val ACCOUNT_CHANGE_EVENTS_RESPONSE = 18
        private const val TOKEN_DATA = 19

        // STATE and MEMORY_CACHE_KEY take 21 and 22, with 20 given to TRANSPORT below.
        private const val STATE = 21
        private const val MEMORY_CACHE_KEY = 22

        private const val ATTACHMENT = 23
        // Declared after ATTACHMENT but holds 20, filling the gap between TOKEN_DATA at 19 and
        // STATE at 21.
        private const val TRANSPORT = 20

        // The four boolean or long single-field kinds and UVM_ENTRY follow at 24 to 28, with 28
        // sharing its behavior with every unknown kind.
        private const val FIDO_PRF = 24
        private const val FIDO_UV = 25
        private const val FIDO_CRED_PRO = 26
        private const val GPAY_EX = 27
        private const val UVM_ENTRY = 28
    }
}
