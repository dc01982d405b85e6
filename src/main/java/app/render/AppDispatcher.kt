/*
 * Holds one integer kind, chosen by a constructor, and one untyped payload that each method casts
 * to the type it needs. The same object therefore serves many roles: a disk-cached HTTP client or
 * a settings holder, a type table, a reflection factory, a declaration renderer that writes into
 * StringBuilders, menu and future callbacks, location client operations, fling physics and
 * text-mask offsets. Multi-role methods branch on kind, while single-role methods only cast
 * payload, so a method called on an instance built for another role throws ClassCastException. The
 * companion keeps a synchronized shared instance and an SVG-style path-data parser that uses a
 * holder's payload as its growable float buffer.
 */
package app.render

import android.app.PendingIntent
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.location.Location
import android.os.Build
import android.os.StatFs
import android.text.TextUtils
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import animation.AnimationProvider
import animation.DecaySpec
import animation.FloatAnimation
import barcode.BarcodeSource
import blocks.SourceBlock
import builtins.BuiltInNames
import builtins.BuiltIns
import cache.EntryHandle
import cache.EntryKey
import cache.EntryStore
import camera.CloseableResource
import cellinfo.CellCollector
import cellscan.CellScanCallback
import checks.Checks
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.internal.mlkit_vision_barcode.zzu
import completion.Completer
import constants.ClassLiteral
import descriptors.AccessorDeclaration
import descriptors.ClassKind
import descriptors.FunctionDeclaration
import descriptors.Modality
import descriptors.TypeAliasDeclaration
import descriptorsimpl.AccessorImpl
import descriptorsimpl.ClassImpl
import descriptorsimpl.ConstructorImpl
import descriptorsimpl.FunctionImpl
import descriptorsimpl.PropertyImpl
import descriptorsimpl.ValueParameterImpl
import display.ScreenDensity
import featureapi.ApiFeatures
import fling.FlingConstants
import fling.FlingDefaults
import fling.FlingSpline
import flows.FlowUtils
import futures.ResultCallback
import app.geometry.Edge
import geometry.GeoPoint
import httpcache.ClientConfig
import httpcache.DiskCache
import imaging.ImageUtils
import java.io.File
import java.util.ArrayList
import loading.Loader
import loadstate.LoaderState
import locationapi.BinderProxy
import locationapi.CacheSession
import locationapi.IntentClient
import locationapi.LocationClient
import locationapi.LocationService
import locationapi.ParcelUtils
import locationapi.StatusCallback
import logging.LogUtil
import masking.MaskPattern
import menu.MenuCallback
import menu.MenuPresenterBase
import menu.SubMenuModel
import metadata.AnnotationArgumentVisitor
import metadata.ArrayArgumentVisitor
import metadatareader.ArrayCollector
import names.ClassRef
import names.Identifier
import names.ReservedNames
import offsets.OffsetTranslator
import okhttp3.OkHttpClient
import org.json.JSONException
import pathdata.ArcNode
import pathdata.CloseNode
import pathdata.CurveNode
import pathdata.FloatParsingTables
import pathdata.HorizontalLineNode
import pathdata.LineNode
import pathdata.MoveNode
import pathdata.QuadNode
import pathdata.RelativeArcNode
import pathdata.RelativeCurveNode
import pathdata.RelativeHorizontalLineNode
import pathdata.RelativeLineNode
import pathdata.RelativeMoveNode
import pathdata.RelativeQuadNode
import pathdata.RelativeSmoothCurveNode
import pathdata.RelativeSmoothQuadNode
import pathdata.RelativeVerticalLineNode
import pathdata.SmoothCurveNode
import pathdata.SmoothQuadNode
import pathdata.VerticalLineNode
import app.animation2.FlingCalculator
import pie.PieImpl
import prepie.PrePieImpl
import proto.TypeMessage
import proto.TypeTableMessage
import quirks.QuirkSet
import reflection.DeclarationContainer
import reflection.MutablePropertyNoReceiver
import reflection.MutablePropertyOneReceiver
import reflection.MutablePropertyTwoReceivers
import reflection.PropertyNoReceiver
import reflection.PropertyOneReceiver
import reflection.PropertyTwoReceivers
import reflection.ReflectedFunction
import reflection.ReflectionError
import remote.ClientOperation
import renderer.AccessorPolicy
import renderer.DeclarationRenderer
import renderer.Formatters
import renderer.RenderedModifier
import renderer.RendererOptions
import renderer.SupertypeFormatter
import reporting.ScanReporter
import requests.LoadRequest
import resolve.DeclarationUtils
import taskapi.CompletionSource
import tasks.DeferredTask
import textutil.TextFunctions
import types.TypeRef
import vectors.GrowableVector
import android.view.Menu

open class AppDispatcher : BarcodeSource, MenuCallback, CellScanCallback, ResultCallback,
    AnnotationArgumentVisitor, Loader, com.google.android.material.button.a_2, ClientOperation<Any?, Any?>,
    AnimationProvider, OffsetTranslator, DecaySpec {
    /**
     * Fixed at construction and compared in the when branches of the multi-role methods; for
     * example 12 selects reflection objects and other values select rendering in the visit
     * methods.
     */
    val kind: Int
    /**
     * The constructor stores the role's object here and methods cast it back, so the stored type
     * must match the method being called; parsePathData replaces it with a larger FloatArray when
     * its buffer fills.
     */
    var payload: Any? = null

    companion object {
        /**
         * Shared instance filled lazily by createOrGet; it is public and mutable, so other code
         * can also set or clear it.
         */
        @JvmField
        var instance: AppDispatcher? = null

        /**
         * Passing the application context means the cached instance is built from a context with
         * the application's lifetime instead of the caller's, which may be an activity.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AppDispatcher = createOrGet(context.applicationContext)

        /**
         * Synchronized on the companion, so two threads cannot both see null and build two
         * instances; getInstance is also synchronized and reentry on the same lock is allowed.
         */
        @JvmStatic
        @Synchronized
        fun createOrGet(context: Context): AppDispatcher {
            val current = instance
            if (current != null) {
                return current
            }
            // Kind 0 falls into the non-18 branch of the (Context, Int) constructor, so the shared
            // instance holds the settings helper and has already restored the saved account.
            val created = AppDispatcher(context, 0)
            instance = created
            return created
        }

        // Parses SVG-style path data; the holder's payload is the growable float argument buffer.
        @JvmStatic
        fun parsePathData(holder: AppDispatcher, pathData: String): ArrayList<Any> {
            // Precondition: holder.payload must be a non-empty FloatArray, because the first value
            // is written to index 0 before any growth check. Output is one node per argument group
            // in input order, so one command letter can yield several nodes.
            val nodes = ArrayList<Any>()
            // A NaN placed in the low 32 bits of the packed parse result means no number was found
            // at that position; the argument loop stops when it sees it.
            val nanBits = Float.NaN.toRawBits().toLong() and 0xffffffffL
            // Trims leading and trailing characters at or below a space (blanks and control
            // characters); end is then the exclusive bound of the content, while pathData.length
            // stays the bound for raw reads.
            var end = pathData.length
            var index = 0
            while (index < end && pathData[index] <= ' ') index++
            while (end > index && pathData[end - 1] <= ' ') end--
            var count = 0
            // Each pass finds one command letter, collects its numeric arguments into the holder's
            // buffer, then turns them into nodes.
            while (index < end) {
                var next: Int
                var command: Char
                // skip to the next command letter ('e' belongs to numbers)
                while (true) {
                    next = index + 1
                    command = pathData[index]
                    // OR-ing with 0x20 folds ASCII capitals to lowercase, and the product is at
                    // most zero only when the folded code lies between 'a' and 'z'. Example: 'M'
                    // becomes 'm' and matches; '5' stays 53 and does not; 'e' is excluded because
                    // it appears inside exponents.
                    val lower = command.code or 0x20
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    // When no letter is left before end, command becomes NUL, and the outer loop
                    // then ends because index moves to next, which is at or past end.
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    index = next
                }
                if (command != '\u0000') {
                    // Close commands take no arguments, so number parsing is skipped for 'Z' and
                    // 'z'.
                    if ((command.code or 0x20) != 'z'.code) {
                        count = 0
                        // Each pass skips blanks, parses one number, stores it if valid, skips
                        // commas, and stops at end or at the first place where no number can be
                        // read, which is usually the next command letter.
                        while (true) {
                            while (next < end && pathData[next] <= ' ') next++
                            val numberStart = next
                            // high 32 bits: index after the number, low 32 bits: float bits (NaN if no number)
                            val packed: Long = run parse@{
                                // Nothing left after the blanks: return NaN and leave the position
                                // where it is.
                                if (numberStart == end) {
                                    return@parse (numberStart.toLong() shl 32) or nanBits
                                }
                                var ch = pathData[numberStart]
                                // A '-' must be followed by a digit or '.'; otherwise the result
                                // is NaN with the position just after the '-'.
                                val negative = ch == '-'
                                var start: Int
                                if (negative) {
                                    start = numberStart + 1
                                    if (start == end) {
                                        return@parse (start.toLong() shl 32) or nanBits
                                    }
                                    ch = pathData[start]
                                    if (ch !in '0'..'9' && ch != '.') {
                                        return@parse (start.toLong() shl 32) or nanBits
                                    }
                                } else {
                                    start = numberStart
                                }
                                // Single-character reads are bounded by limit, the untrimmed
                                // length, so they never index past the string, while the scanning
                                // loops stop at end, the trimmed bound.
                                val limit = pathData.length
                                var signBits = 0L
                                var position = start
                                // All significant digits, integer and fraction alike, build one
                                // decimal integer here; the decimal point's place is kept
                                // separately in exponent. Example: "12.5" gives mantissa 125.
                                var mantissa = 0L
                                while (position != end) {
                                    val digit = ch - '0'
                                    if (digit !in 0..9) {
                                        break
                                    }
                                    mantissa = mantissa * 10L + digit
                                    if (++position < limit) {
                                        ch = pathData[position]
                                        continue
                                    }
                                    ch = '\u0000'
                                }
                                // Counts integer digits; after the fraction is read it also
                                // includes the fraction digits, and a value above 19 means
                                // mantissa may have overflowed.
                                var digitCount = position - start
                                var fractionEnd: Int
                                val fractionStart: Int
                                var exponent: Int
                                if (position != end && ch == '.') {
                                    fractionStart = position + 1
                                    fractionEnd = fractionStart
                                    // four fraction digits per step, read as one packed long
                                    while (end - fractionEnd >= 4) {
                                        // Packs four 16-bit characters into one long with the
                                        // first in the lowest bits; the test below gives -1 unless
                                        // all four are decimal digits, otherwise digits is added
                                        // as four more decimal places through mantissa * 10000.
                                        val chunk = pathData[fractionEnd].code.toLong() or
                                            (pathData[fractionEnd + 1].code.toLong() shl 16) or
                                            (pathData[fractionEnd + 2].code.toLong() shl 32) or
                                            (pathData[fractionEnd + 3].code.toLong() shl 48)
                                        val offset = chunk - 13511005043687472L
                                        val digits = if ((((chunk + 19703549022044230L) or offset) and
                                                0x7f007f007f007fL.inv()) != 0L) {
                                            -1
                                        } else {
                                            ((offset * 281475406208040961L) ushr 48).toInt()
                                        }
                                        // A chunk with any non-digit ends the fast path; the
                                        // one-at-a-time loop below then reads the digits left
                                        // before that character.
                                        if (digits < 0) {
                                            break
                                        }
                                        mantissa = mantissa * 10000L + digits
                                        fractionEnd += 4
                                    }
                                    // Reads the last zero to three fraction digits, or those in
                                    // front of the character that stopped the four-digit loop.
                                    var fractionChar = if (fractionEnd < limit) pathData[fractionEnd] else '\u0000'
                                    while (fractionEnd != end) {
                                        val digit = fractionChar - '0'
                                        if (digit !in 0..9) {
                                            break
                                        }
                                        mantissa = mantissa * 10L + digit
                                        fractionEnd++
                                        fractionChar = if (fractionEnd < limit) pathData[fractionEnd] else '\u0000'
                                    }
                                    // exponent becomes minus the number of fraction digits.
                                    // Example: "12.5" gives mantissa 125, exponent -1, digitCount
                                    // 3.
                                    exponent = fractionStart - fractionEnd
                                    digitCount -= exponent
                                    ch = fractionChar
                                } else {
                                    fractionStart = position
                                    fractionEnd = fractionStart
                                    exponent = 0
                                }
                                // No digits on either side of '.', as in "." or "-.", is not a
                                // number; NaN ends the argument list.
                                if (digitCount == 0) {
                                    return@parse (fractionEnd.toLong() shl 32) or nanBits
                                }
                                var numberEnd: Int
                                val explicitExponent: Int
                                // Optional exponent part with 'e' or 'E' and an optional sign.
                                // Once the exponent reaches 1024 further digits are skipped
                                // without being added, so very long exponents stay bounded instead
                                // of overflowing Int. Example: "1.5e3" gives mantissa 15 and
                                // exponent -1 + 3 = 2.
                                if ((ch.code or 0x20) == 'e'.code) {
                                    numberEnd = fractionEnd + 1
                                    val signChar = if (numberEnd < limit) pathData[numberEnd] else '\u0000'
                                    val exponentNegative = signChar == '-'
                                    if (exponentNegative || signChar == '+') {
                                        numberEnd = fractionEnd + 2
                                    }
                                    var exponentChar = pathData[numberEnd].code
                                    var parsedExponent = 0
                                    while (numberEnd != end) {
                                        exponentChar -= 48
                                        if (exponentChar !in 0..9) {
                                            break
                                        }
                                        if (parsedExponent < 1024) {
                                            parsedExponent = parsedExponent * 10 + exponentChar
                                        }
                                        numberEnd++
                                        exponentChar = if (numberEnd < limit) pathData[numberEnd].code else 0
                                    }
                                    if (exponentNegative) {
                                        parsedExponent = -parsedExponent
                                    }
                                    explicitExponent = parsedExponent
                                    exponent += explicitExponent
                                } else {
                                    numberEnd = fractionEnd
                                    explicitExponent = 0
                                }
                                var truncated = false
                                // Leading zeros and the point are first removed from the count, so
                                // a long run like "0.0000…1" is not treated as overflowing when
                                // its significant digits are few.
                                if (digitCount > 19) {
                                    var skipChar = pathData[start]
                                    var skipIndex = start
                                    while (numberEnd != end && (skipChar == '0' || skipChar == '.')) {
                                        if (skipChar == '0') {
                                            digitCount--
                                        }
                                        skipIndex++
                                        skipChar = if (skipIndex < limit) pathData[skipIndex] else '\u0000'
                                    }
                                    if (digitCount > 19) {
                                        // too many digits: keep only what fits below 10^18
                                        var digitChar = pathData[start]
                                        // Rebuilds mantissa from the integer digits, then from the
                                        // fraction digits if room remains, stopping at the bound;
                                        // xor with Long.MIN_VALUE turns the signed compare into an
                                        // unsigned one.
                                        mantissa = 0L
                                        while (start != position &&
                                            (mantissa xor Long.MIN_VALUE).compareTo(-8223372036854775808L) < 0) {
                                            mantissa = mantissa * 10L + (digitChar - '0')
                                            digitChar = if (++start < limit) pathData[start] else '\u0000'
                                        }
                                        if ((mantissa xor Long.MIN_VALUE).compareTo(-8223372036854775808L) >= 0) {
                                            // The integer part alone filled the mantissa, so each
                                            // integer digit not read raises the exponent by one.
                                            exponent = explicitExponent + (position - start)
                                        } else {
                                            var fractionChar = pathData[fractionStart]
                                            var fractionIndex = fractionStart
                                            while (fractionIndex != fractionEnd &&
                                                (mantissa xor Long.MIN_VALUE).compareTo(-8223372036854775808L) < 0) {
                                                mantissa = mantissa * 10L + (fractionChar - '0')
                                                fractionIndex++
                                                fractionChar = if (fractionIndex < limit) pathData[fractionIndex] else '\u0000'
                                            }
                                            // Each fraction digit that fit lowers the exponent by
                                            // one; fraction digits that did not fit are dropped.
                                            exponent = explicitExponent + (fractionStart - fractionIndex)
                                        }
                                        // A shortened mantissa is no longer exact, so this flag
                                        // keeps the value away from the single-operation path
                                        // below.
                                        truncated = true
                                    }
                                }
                                val floatBits: Int
                                // Fast path: a small exponent and a bounded, exact mantissa need
                                // only one float multiply or divide by a table power of ten.
                                // Example: "12.5" gives 125f / powers[1] = 12.5f.
                                if (-10 <= exponent && exponent < 11 && !truncated &&
                                    (mantissa xor Long.MIN_VALUE).compareTo(-9223372036837998592L) <= 0) {
                                    val powers = FloatParsingTables.powersOfTen
                                    var value = if (exponent < 0) {
                                        mantissa.toFloat() / powers[-exponent]
                                    } else {
                                        mantissa.toFloat() * powers[exponent]
                                    }
                                    if (negative) {
                                        value = -value
                                    }
                                    floatBits = value.toRawBits()
                                } else if (mantissa == 0L) {
                                    floatBits = (if (negative) -0.0f else 0.0f).toRawBits()
                                } else {
                                    // General path: the mantissa is scaled by a 64-bit table entry
                                    // picked by the decimal exponent, and the result is built as
                                    // double bits and then narrowed to float; any case this path
                                    // cannot settle is handed to String.toFloat.
                                    var converted = false
                                    var value = 0.0f
                                    if (-126 <= exponent && exponent < 128) {
                                        val factor = FloatParsingTables.mantissas[exponent + 325]
                                        val leadingZeros = java.lang.Long.numberOfLeadingZeros(mantissa)
                                        // Shifts the mantissa so its top bit is set; the number of
                                        // leading zeros removed feeds the binary exponent.
                                        val shifted = mantissa shl leadingZeros
                                        val low = shifted and 0xffffffffL
                                        val high = shifted ushr 32
                                        val factorLow = factor and 0xffffffffL
                                        val factorHigh = factor ushr 32
                                        // Kotlin Long has no 128-bit multiply, so the high 64 bits
                                        // of mantissa times factor are put together from 32-bit
                                        // partial products.
                                        val cross = factorHigh * low
                                        val upper = high * factorHigh +
                                            ((high * factorLow + ((low * factorLow) ushr 32) + (cross and 0xffffffffL)) ushr 32) +
                                            (cross ushr 32)
                                        // Whether or not the product's top bit is set, the shift
                                        // keeps the same number of significand bits, and
                                        // binaryShift is adjusted to match.
                                        val topBit = (upper ushr 63).toInt()
                                        val significand = upper ushr (topBit + 9)
                                        var binaryShift = leadingZeros + (topBit xor 1)
                                        val lowBits = upper and 0x1ffL
                                        // When the dropped low bits do not settle the rounding
                                        // (all ones, or all zeros with a borderline significand),
                                        // converted stays false and the exact parse below decides.
                                        if (lowBits != 511L && (lowBits != 0L || (significand and 3L) != 1L)) {
                                            // Rounds by adding one and dropping the extra bit; if
                                            // that carries past the top bit, the significand is
                                            // reset and the shift reduced by one.
                                            var rounded = (significand + 1L) ushr 1
                                            if (rounded >= 9007199254740992L) {
                                                binaryShift--
                                                rounded = 4503599627370496L
                                            }
                                            // Clears the implicit leading bit, which the double
                                            // format does not store.
                                            val fraction = rounded and 0x10000000000000L.inv()
                                            val biased = ((exponent * 217706L) shr 16) + 1024 + 63 - binaryShift
                                            // Only exponents in the normal double range are
                                            // assembled here; others fall through to the exact
                                            // parse.
                                            if (biased >= 1L && biased <= 2046L) {
                                                val bits = (biased shl 52) or fraction
                                                if (negative) {
                                                    signBits = Long.MIN_VALUE
                                                }
                                                value = Double.fromBits(bits or signBits).toFloat()
                                                converted = true
                                            }
                                        }
                                    }
                                    if (!converted) {
                                        // Parses the exact source text, sign and exponent
                                        // included, which covers out-of-range exponents, rejected
                                        // table cases and undecided rounding.
                                        value = pathData.substring(numberStart, numberEnd).toFloat()
                                    }
                                    floatBits = value.toRawBits()
                                }
                                (numberEnd.toLong() shl 32) or (floatBits.toLong() and 0xffffffffL)
                            }
                            // Unpacks the position after the number from the high half and the
                            // float bits from the low half.
                            next = (packed ushr 32).toInt()
                            val value = Float.fromBits((packed and 0xffffffffL).toInt())
                            if (!value.isNaN()) {
                                // The buffer always keeps a free slot for the next write: it
                                // doubles as soon as it becomes full, so a size-8 buffer becomes
                                // 16 right after its eighth value.
                                val buffer = holder.payload as FloatArray
                                buffer[count] = value
                                count++
                                if (count >= buffer.size) {
                                    val grown = FloatArray(count * 2)
                                    holder.payload = grown
                                    System.arraycopy(buffer, 0, grown, 0, buffer.size)
                                }
                            }
                            // Commas after a number are separators, and several in a row are all
                            // skipped.
                            while (next < end && pathData[next] == ',') next++
                            if (next >= end || value.isNaN()) {
                                break
                            }
                        }
                    }
                    // index now points at the character that stopped argument parsing, normally
                    // the next command letter.
                    index = next
                    // Read again because growth may have replaced the array the loop started with.
                    val args = holder.payload as FloatArray
                    // Each command reads its arguments in fixed-size groups and emits one node per
                    // complete group; a shorter leftover is ignored. Example: "L 1 2 3 4 5" gives
                    // LineNode(1,2) and LineNode(3,4), and the 5 is dropped.
                    when (command) {
                        'A' -> for (i in 0..count - 7 step 7) {
                            // The fourth and fifth values of each group become booleans: true
                            // whenever Float.compare with 0.0f is nonzero.
                            nodes.add(ArcNode(args[i], args[i + 1], args[i + 2],
                                java.lang.Float.compare(args[i + 3], 0.0f) != 0,
                                java.lang.Float.compare(args[i + 4], 0.0f) != 0, args[i + 5], args[i + 6]))
                        }
                        'C' -> for (i in 0..count - 6 step 6) {
                            nodes.add(CurveNode(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]))
                        }
                        'H' -> for (i in 0..count - 1) {
                            nodes.add(HorizontalLineNode(args[i]))
                        }
                        'L' -> for (i in 0..count - 2 step 2) {
                            nodes.add(LineNode(args[i], args[i + 1]))
                        }
                        'M' -> if (count - 2 >= 0) {
                            nodes.add(MoveNode(args[0], args[1]))
                            var i = 2
                            while (i <= count - 2) {
                                nodes.add(LineNode(args[i], args[i + 1]))
                                i += 2
                            }
                        }
                        'Q' -> for (i in 0..count - 4 step 4) {
                            nodes.add(QuadNode(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        'S' -> for (i in 0..count - 4 step 4) {
                            nodes.add(SmoothCurveNode(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        'T' -> for (i in 0..count - 2 step 2) {
                            nodes.add(SmoothQuadNode(args[i], args[i + 1]))
                        }
                        'V' -> for (i in 0..count - 1) {
                            nodes.add(VerticalLineNode(args[i]))
                        }
                        'Z', 'z' -> nodes.add(CloseNode.INSTANCE)
                        'a' -> for (i in 0..count - 7 step 7) {
                            nodes.add(RelativeArcNode(args[i], args[i + 1], args[i + 2],
                                java.lang.Float.compare(args[i + 3], 0.0f) != 0,
                                java.lang.Float.compare(args[i + 4], 0.0f) != 0, args[i + 5], args[i + 6]))
                        }
                        'c' -> for (i in 0..count - 6 step 6) {
                            nodes.add(RelativeCurveNode(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]))
                        }
                        'h' -> for (i in 0..count - 1) {
                            nodes.add(RelativeHorizontalLineNode(args[i]))
                        }
                        'l' -> for (i in 0..count - 2 step 2) {
                            nodes.add(RelativeLineNode(args[i], args[i + 1]))
                        }
                        'm' -> if (count - 2 >= 0) {
                            nodes.add(RelativeMoveNode(args[0], args[1]))
                            var i = 2
                            while (i <= count - 2) {
                                nodes.add(RelativeLineNode(args[i], args[i + 1]))
                                i += 2
                            }
                        }
                        'q' -> for (i in 0..count - 4 step 4) {
                            nodes.add(RelativeQuadNode(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        's' -> for (i in 0..count - 4 step 4) {
                            nodes.add(RelativeSmoothCurveNode(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        't' -> for (i in 0..count - 2 step 2) {
                            nodes.add(RelativeSmoothQuadNode(args[i], args[i + 1]))
                        }
                        'v' -> for (i in 0..count - 1) {
                            nodes.add(RelativeVerticalLineNode(args[i]))
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                } else {
                    // Reached only with a NUL command, when no letter was left; next is at or past
                    // end, so the outer loop ends.
                    index = next
                }
            }
            return nodes
        }
    }

    /**
     * Pairs a kind with a ready payload as given, with no check that the two fit each other.
     */
    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Kind 18 builds an HTTP client with a disk cache; every other kind, including 0 from
     * createOrGet, stores the settings helper and restores the saved sign-in state.
     */
    constructor(ctx: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            18 -> {
                val keyBuilder = ImageUtils.keyBuilder
                val dir = File(ctx.applicationContext.cacheDir, "picasso-cache")
                if (!dir.exists()) dir.mkdirs()
                // The cache size is one fiftieth of the filesystem's total bytes (block count
                // times block size), clamped to 5–50 MiB. Example: a 1 GiB filesystem gives about
                // 20.5 MiB, and a 100 MB one gives 2 MB, raised to 5 MiB. If StatFs rejects the
                // path, the 5 MiB default stays and is clamped the same way.
                var size = 5L * 1024 * 1024
                try {
                    val st = StatFs(dir.absolutePath)
                    val avail = st.blockCountLong * st.blockSizeLong
                    size = avail / 50L
                } catch (ignored: IllegalArgumentException) { }
                size = Math.max(Math.min(size, 50L * 1024 * 1024), 5L * 1024 * 1024)

                val b = ClientConfig()
                b.cache = DiskCache(dir, size)
                payload = OkHttpClient(b)
            }
            else -> {
                // clearAll later casts payload back to this helper, so only instances built
                // through this branch support it.
                val settings = AppSettingsHelper.getOrCreateInstance(ctx)
                payload = settings
                settings.loadSavedAccount()

                // The options JSON is stored under a key derived from the default account's stored
                // value; a JSONException is swallowed, so construction succeeds even with corrupt
                // stored options.
                val persisted = settings.getFromStore("defaultGoogleSignInAccount")
                if (!TextUtils.isEmpty(persisted)) {
                    val json = settings.getFromStore(AppSettingsHelper.buildKey("googleSignInOptions", persisted))
                    if (json != null) {
                        try {
                            GoogleSignInOptions.a(json)
                        } catch (ignored: JSONException) { }
                    }
                }
            }
        }
    }

    /**
     * Kind 16 stores an implementation chosen by API level (28 and up or below), kind 13 returns
     * with payload still null, and any other kind stores a GrowableVector over 16 empty slots.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            16 -> {
                payload = if (Build.VERSION.SDK_INT >= 28) PieImpl(8) else PrePieImpl(8)
            }
            13 -> return
            else -> {
                val arr = arrayOfNulls<androidx.compose.foundation.lazy.layout.k_2>(16)
                payload = GrowableVector(arr)
            }
        }
    }

    /**
     * Kind 14. When bit 0 of bitField0 is set, every type from index firstNullable on is rebuilt
     * as nullable; for example, with firstNullable 2 and four types, indices 2 and 3 change.
     * mapIndexed builds a new list, so the message's own list is left as it is.
     */
    constructor(typeTable: TypeTableMessage) {
        kind = 14
        var types: List<*> = typeTable.typeList
        if ((typeTable.bitField0 and 1) == 1) {
            val firstNullable = typeTable.firstNullable
            // types from firstNullable on are marked nullable
            types = types.mapIndexed { i, element ->
                var type = element as TypeMessage
                if (i >= firstNullable) {
                    val builder = TypeMessage.newBuilderFrom(type)
                    // Sets the presence bit together with the nullable flag, so the rebuilt
                    // message records the field as set.
                    builder.bitField0 = builder.bitField0 or 2
                    builder.nullable = true
                    type = builder.buildPartial()
                    // buildPartial does not check required fields, so this check throws instead of
                    // putting an incomplete type into the table.
                    if (!type.isInitialized()) {
                        throw androidx.fragment.app.z_2(7)
                    }
                }
                type
            }
        }
        payload = types
    }

    constructor(container: DeclarationContainer) {
        kind = 12
        this.payload = container
    }

    constructor(edges: Array<Edge>) {
        kind = 29
        this.payload = edges
    }

    /**
     * Kind 19; the FlingCalculator stored here is used by all the fling methods below, and its
     * physical coefficient scales with screen density, so the same velocity travels further on
     * denser screens.
     */
    constructor(density: ScreenDensity) {
        this.kind = 19
        val friction = FlingDefaults.friction
        val calculator = FlingCalculator()
        calculator.friction = friction
        val scale = density.getDensity()
        val decelerationRate = FlingConstants.decelerationRate
        calculator.physicalCoefficient = scale * 386.0878f * 160.0f * 0.84f
        this.payload = calculator
    }

    constructor(quirks: QuirkSet) {
        kind = 28
        // Kind 28; the cast is nullable, so payload may be null when the quirk set has no such
        // quirk.
        payload = quirks.get(IncorrectJpegMetadataQuirk::class.java) as IncorrectJpegMetadataQuirk?
    }

    /**
     * Only the argument field named "b" is collected, through an ArrayCollector bound to this
     * object; for any other field, null is returned.
     */
    override fun visitField(f: Identifier): ArrayArgumentVisitor? {
        if ("b" == f.asString()) {
            val res = ArrayCollector(this, 2)
            return res
        }
        return null
    }

    /**
     * Kind 12 returns a reflected function over the stored container; any other kind treats data
     * as a StringBuilder, appends the signature and returns Unit, so data must be a StringBuilder
     * there.
     */
    fun visitFunction(function: FunctionDeclaration, data: Any?): Any? {
        return when (kind) {
            12 -> ReflectedFunction(payload as DeclarationContainer, function)
            else -> {
                renderFunctionSignature(function, data as StringBuilder)
                Unit
            }
        }
    }

    /**
     * Writes, in order: context receivers, annotations, visibility, modality and modifiers, "fun",
     * type parameters, receiver, name, value parameters, return type and where clause. With
     * startFromName everything before the name is skipped; with startFromKeyword the modifier part
     * is skipped but "fun" is still written.
     */
    fun renderFunctionSignature(function: FunctionDeclaration, sb: StringBuilder) {
        val r = payload as DeclarationRenderer
        val startFromName = r.startFromName()
        val options = r.options
        if (!startFromName) {
            val properties = RendererOptions.PROPERTIES
            if (!(options.startFromKeyword.getValue(options, properties[5]) as Boolean)) {
                r.renderContextReceivers(sb, function.getContextReceiverParameters())
                r.renderAnnotations(sb, function, null)
                r.renderVisibility(function.getVisibility(), sb)
                r.renderModalityForCallable(sb, function)
                // With additionalModifiers set, member modifiers and the full tailrec, suspend,
                // inline, infix and operator set are rendered; otherwise suspend is the only
                // modifier written.
                if (options.additionalModifiers.getValue(options, properties[44]) as Boolean) {
                    r.renderMemberModifiers(function, sb)
                }
                r.renderOverride(sb, function)
                if (options.additionalModifiers.getValue(options, properties[44]) as Boolean) {
                    // operator/infix are shown only if no overridden function already has them
                    val isOperator = function.isOperator() &&
                        (function.getOverriddenDescriptors().none { (it as FunctionDeclaration).isOperator() } ||
                            options.alwaysModifiers.getValue(options, RendererOptions.PROPERTIES[39]) as Boolean)
                    val isInfix = function.isInfix() &&
                        (function.getOverriddenDescriptors().none { (it as FunctionDeclaration).isInfix() } ||
                            options.alwaysModifiers.getValue(options, RendererOptions.PROPERTIES[39]) as Boolean)
                    r.renderModifier(sb, function.isTailrec(), "tailrec")
                    r.renderModifier(sb, function.isSuspend(), "suspend")
                    r.renderModifier(sb, function.isInline(), "inline")
                    r.renderModifier(sb, isInfix, "infix")
                    r.renderModifier(sb, isOperator, "operator")
                } else {
                    r.renderModifier(sb, function.isSuspend(), "suspend")
                }
                r.renderMemberKind(sb, function)
                // Verbose output adds markers for the two hidden-function flags, so such functions
                // can be told apart from normal ones.
                if (r.isVerbose()) {
                    if (function.isHiddenToOvercomeSignatureClash()) {
                        sb.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (function.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        sb.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            sb.append(r.renderKeyword("fun"))
            sb.append(" ")
            r.renderTypeParameters(function.getTypeParameters(), sb, true)
            r.renderReceiver(sb, function)
        }
        r.renderName(function, sb, true)
        r.renderValueParameters(function.getValueParameters(), function.hasSynthesizedParameterNames(), sb)
        r.renderReceiverAfterName(sb, function)
        val returnType = function.getReturnType()
        val properties = RendererOptions.PROPERTIES
        // With unitReturnType off and a known return type, a Unit return is left out, as in "fun
        // f()" rather than "fun f(): Unit". With unitReturnType on, or when the return type is
        // null, ": " is always written, with "[NULL]" for a missing type.
        if (!(options.omitReturnType.getValue(options, properties[10]) as Boolean)) {
            if (!(options.unitReturnType.getValue(options, properties[9]) as Boolean) && returnType != null) {
                val builtInsName = BuiltIns.builtInsName
                if (!BuiltIns.isTypeOf(returnType, BuiltInNames.unit)) {
                    sb.append(": ")
                    sb.append(if (returnType == null) "[NULL]" else r.renderType(returnType))
                }
            } else {
                sb.append(": ")
                sb.append(if (returnType == null) "[NULL]" else r.renderType(returnType))
            }
        }
        r.renderWhereSuffix(sb, function.getTypeParameters())
    }

    /**
     * Dispatches on the AccessorPolicy ordinal: 0 writes modifiers, tail plus " for ", then the
     * owning property; 1 renders the accessor as a function; 2 writes nothing; anything else
     * throws. Reordering the enum constants changes which branch runs.
     */
    fun renderAccessor(f: AccessorDeclaration, sb: StringBuilder, tail: String) {
        val r = (payload as DeclarationRenderer)
        val kind = r.options.accessorPolicy.getValue(r.options, RendererOptions.PROPERTIES[32]) as AccessorPolicy
        when (kind.ordinal) {
            0 -> {
                r.renderMemberModifiers(f, sb)
                sb.append(tail.plus(" for "))
                // Precondition: the accessor must be an AccessorImpl, or this cast throws.
                val cls = (f as AccessorImpl).getCorrespondingProperty()
                DeclarationRenderer.renderProperty(r, cls, sb)
            }
            1 -> renderFunctionSignature(f, sb)
            2 -> return
            else -> throw androidx.fragment.app.z_2()
        }
    }

    /**
     * Kind 12 picks one of six property wrappers by var or val and by the number of receivers,
     * counting dispatch and extension (0–2). Example: a var declared as an extension inside a
     * class has both and gets MutablePropertyTwoReceivers. Other kinds render the property into
     * fields, which must be a StringBuilder.
     */
    fun visitValue(b: PropertyImpl, fields: Any?): Any {
        return when (kind) {
            12 -> {
                val receivers = (if (b.dispatchReceiverParameter != null) 1 else 0) +
                    (if (b.extensionReceiverParameter != null) 1 else 0)
                val impl = payload as DeclarationContainer
                if (b.isVar) {
                    when (receivers) {
                        0 -> return MutablePropertyNoReceiver(impl, b)
                        1 -> return MutablePropertyOneReceiver(impl, b)
                        2 -> return MutablePropertyTwoReceivers(impl, b)
                    }
                } else {
                    when (receivers) {
                        0 -> return PropertyNoReceiver(impl, b)
                        1 -> return PropertyOneReceiver(impl, b)
                        2 -> return PropertyTwoReceivers(impl, b)
                    }
                }
                throw ReflectionError("Unsupported property: $b", 0)
            }
            else -> {
                val sb = fields as StringBuilder
                DeclarationRenderer.renderProperty(payload as DeclarationRenderer, b, sb)
                Unit
            }
        }
    }

    /**
     * Holds this object's monitor and the helper's lock while clearing, so clears cannot
     * interleave with other work done under that lock; apply() queues the write to disk without
     * waiting.
     */
    @Synchronized
    fun clearAll() {
        val helper = payload as AppSettingsHelper
        val lock = helper.lock
        lock.lock()
        try {
            helper.prefs.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Index into the type list built by the TypeTableMessage constructor; an index out of range
     * throws.
     */
    fun getType(index: Int): TypeMessage? = (payload as List<*>)[index] as TypeMessage?

    override fun get(index: Int): FloatAnimation? = payload as FloatAnimation?

    fun lookupCache(): EntryHandle? {
        // Marking the session used and looking up the entry both happen while holding the store's
        // monitor, so code that synchronizes on the same store sees the two together; a missing
        // entry gives null instead of a handle.
        val core = payload as CacheSession
        val m = core.store as EntryStore
        val raw = synchronized(m) {
            core.markUsed(true)
            m.find((core.key as EntryKey).id)
        }
        if (raw != null) {
            return EntryHandle(raw)
        }
        return null
    }

    // odd number of crossed edges means the point lies inside
    fun isPointInside(point: GeoPoint): Boolean {
        // Even-odd rule: three crossed edges mean inside and two mean outside; an empty edge array
        // gives zero, which is outside.
        val edges = payload as Array<Edge>
        val hits = edges.count { it.crosses(point) }
        return hits % 2 != 0
    }

    private fun ignoreError(t: Throwable) { }

    override fun getAbsVelocityThreshold(): Float = 0.0f

    override fun getPoints(): Array<Point>? = (payload as zzu).e

    override fun getX(): Int = (payload as zzu).a

    override fun getName(): String = (payload as zzu).b

    override fun getSize(): Int = (payload as zzu).d

    /**
     * Returns the smallest Rect holding every point, using min and max over x and y, or null when
     * there are no points. Example: points (1,5) and (4,2) give Rect(1, 2, 4, 5).
     */
    override fun getBounds(): Rect? {
        val payload = payload as zzu
        if (payload.e != null) {
            var xMax = Int.MIN_VALUE
            var yMax = Int.MIN_VALUE
            var xMin = Int.MAX_VALUE
            var yMin = Int.MAX_VALUE
            for (point in payload.e!!) {
                xMin = Math.min(xMin, point.x)
                xMax = Math.max(xMax, point.x)
                yMin = Math.min(yMin, point.y)
                yMax = Math.max(yMax, point.y)
            }
            return Rect(xMin, yMin, xMax, yMax)
        }
        return null
    }

    /**
     * A non-empty list is converted and submitted, and only then is the collector's scanPending
     * cleared; a null or empty list just logs, so scanPending keeps its value.
     */
    override fun onCellInfosChanged(list: List<*>?) {
        if (list != null && !list.isEmpty()) {
            LogUtil.info("WifiAndCell", "cell scan success, result size is ${list.size}")
            val wifiScanner = ScanReporter.getInstance()
            val collector = payload as CellCollector
            val cellPayload = collector.convert(list)
            wifiScanner.submit(cellPayload)
            collector.scanPending = false
        } else {
            LogUtil.error("WifiAndCell", "cellInfoList is empty")
        }
    }

    /**
     * Kind 3: searches the delegate's panels for the one whose menu is the root (when a submenu
     * closes) or this menu, then hands that panel to the delegate. A submenu close always passes
     * true, while a root close passes allMenusAreClosing through. Other kinds close the whole tree
     * from a submenu's parent root, then notify the presenter's callback.
     */
    override fun onCloseMenu(menu: Menu, allMenusAreClosing: Boolean) {
        when (kind) {
            3 -> {
                val root = menu.getRootMenu()
                var i = 0
                val isSubMenu = root !== menu
                var target = menu
                if (isSubMenu) {
                    target = root
                }
                val delegate = payload as androidx.appcompat.app.l0_2
                val panels = delegate.L
                // A null panel list counts as empty, so no panel is found and nothing happens.
                val panelCount = panels?.size ?: 0
                var panel: androidx.appcompat.app.k0_2?
                while (true) {
                    if (i >= panelCount) {
                        panel = null
                        break
                    }
                    panel = panels!![i]
                    if (panel != null && panel.h === target) {
                        break
                    }
                    i++
                }
                if (panel != null) {
                    if (isSubMenu) {
                        delegate.p(panel.a, panel, root)
                        delegate.r(panel, true)
                    } else {
                        delegate.r(panel, allMenusAreClosing)
                    }
                }
            }
            else -> {
                if (menu is SubMenuModel) {
                    menu.parentMenu.getRootMenu().close(false)
                }
                val callback = (payload as androidx.appcompat.widget.m_2).callback
                callback?.onCloseMenu(menu, allMenusAreClosing)
            }
        }
    }

    /**
     * Kind 3 always returns true and notifies the window callback only for a root menu, when the
     * delegate's flags allow it. Other kinds forward to the presenter's callback only when menu is
     * not the presenter's own menu, returning the callback's answer or false.
     */
    override fun onOpenSubMenu(menu: Menu): Boolean {
        return when (kind) {
            3 -> {
                if (menu === menu.getRootMenu()) {
                    val delegate = payload as androidx.appcompat.app.l0_2
                    if (delegate.F) {
                        val callback = delegate.l.callback
                        if (callback != null && !delegate.Q) {
                            callback.onMenuOpened(108, menu)
                        }
                    }
                }
                true
            }
            else -> {
                val presenter: MenuPresenterBase = payload as androidx.appcompat.widget.m_2
                val current = presenter.menu
                var opened = false
                if (menu !== current) {
                    (menu as SubMenuModel).item!!
                    val callback = presenter.callback
                    if (callback != null) {
                        opened = callback.onOpenSubMenu(menu)
                    }
                }
                opened
            }
        }
    }

    /**
     * Wraps the loader state's source in a SourceBlock and runs the request through it; the result
     * is returned as is.
     */
    override fun load(request: LoadRequest): Any? {
        val state = payload as LoaderState
        return FlowUtils.run(SourceBlock(state.source, 1), request)
    }

    /**
     * Time is cut to whole milliseconds and turned into a fraction of the fling's duration; a zero
     * duration counts as finished (fraction 1). Example: a 500 ms fling at 250,000,000 ns gives
     * fraction 0.5, and the spline's distance coefficient times the total distance is added to
     * initialValue in the velocity's direction.
     */
    override fun getValueFromNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        val millis = playTimeNanos / 1000000L
        val info = (payload as FlingCalculator).flingInfo(initialVelocity)
        val duration = info.duration
        val fraction = if (duration > 0L) millis.toFloat() / duration else 1.0f
        return Math.signum(info.initialVelocity) * info.distance * FlingSpline.compute(fraction).distanceCoefficient + initialValue
    }

    /**
     * The duration is computed in milliseconds and cut to a whole number before being converted to
     * nanoseconds, so the result is always a whole number of milliseconds.
     */
    override fun getDurationNanos(initialVelocity: Float): Long {
        return (Math.exp((payload as FlingCalculator).splineDeceleration(initialVelocity) /
            (FlingConstants.decelerationRate - 1.0)) * 1000.0).toLong() * 1000000L
    }

    /**
     * The end point does not depend on time: friction times the density-scaled coefficient times
     * the exponential of the spline deceleration, signed by the velocity and added to
     * initialValue.
     */
    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float {
        val calculator = payload as FlingCalculator
        val deceleration = calculator.splineDeceleration(initialVelocity)
        val rate = FlingConstants.decelerationRate.toDouble()
        val coefficient = (calculator.friction * calculator.physicalCoefficient).toDouble()
        val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient).toFloat()
        return Math.signum(initialVelocity) * distance + initialValue
    }

    /**
     * The spline's velocity coefficient times distance per millisecond of duration, times 1000,
     * gives units per second, in the direction of the initial velocity.
     */
    override fun getVelocityFromNanos(playTimeNanos: Long, initialVelocity: Float): Float {
        val millis = playTimeNanos / 1000000L
        val info = (payload as FlingCalculator).flingInfo(initialVelocity)
        val duration = info.duration
        val spline = FlingSpline.compute(if (duration > 0L) millis.toFloat() / duration else 1.0f)
        return Math.signum(info.initialVelocity) * spline.velocityCoefficient * info.distance / duration * 1000.0f
    }

    // number of mask placeholders within the first |offset| characters
    override fun transformedToOriginal(offset: Int): Int {
        // Negative offsets are counted as their absolute value. Example: pattern "XX-XX" and
        // offset 4 count the 'X's in "XX-X", giving 3.
        val mask = (payload as MaskPattern).pattern
        val prefix = TextFunctions.prefix(Math.abs(offset), mask)
        var count = 0
        for (i in 0 until prefix.length) {
            if (prefix[i] == 'X') {
                count++
            }
        }
        return count
    }

    /**
     * Returns one past the position of the |offset|-th 'X' in the pattern, and 0 for offset 0.
     * Example: "XX-XX" with offset 3 finds the third 'X' at index 3 and returns 4; with offset 9
     * no cut happens and the result is length + 1, which is 6.
     */
    override fun originalToTransformed(offset: Int): Int {
        val abs = Math.abs(offset)
        if (abs == 0) {
            return 0
        }
        var mask = (payload as MaskPattern).pattern
        val length = mask.length
        var count = 0
        for (i in 0 until length) {
            if (mask[i] == 'X') {
                count++
            }
            if (count >= abs) {
                mask = mask.substring(0, i)
                break
            }
        }
        return mask.length + 1
    }

    /**
     * Kind 7 closes the held resource, kind 8 ignores the failure, and every other kind passes the
     * error to the completer.
     */
    override fun onFailure(error: Throwable) {
        when (kind) {
            7 -> (payload as CloseableResource).close()
            8 -> { }
            else -> (payload as Completer).setException(error)
        }
    }

    /**
     * Kind 7 ignores the result and kind 8 runs the deferred task. Otherwise, if set throws, the
     * exception is passed to setException, so the completer still ends up completed.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            7 -> { }
            8 -> (payload as DeferredTask).run()
            else -> {
                val completer = payload as Completer
                try {
                    completer.set(result)
                } catch (e: Throwable) {
                    completer.setException(e)
                }
            }
        }
    }

    /**
     * Kind 1 sends the held Location. When the client supports the feature, a StatusCallback
     * carries the completion source, so that callback completes it. Otherwise a different
     * transaction is used and the source is completed with null right away. Other kinds send the
     * held PendingIntent, which must not be null, and complete with null right away, without
     * waiting for the service's answer.
     */
    override fun accept(client: Any?, completion: Any?) {
        when (kind) {
            1 -> {
                val locationClient = client as LocationClient
                val source = completion as CompletionSource<Any?>
                val supported = locationClient.supportsFeature(ApiFeatures.locationFeature)
                val location = payload as Location
                if (supported) {
                    val service: BinderProxy = locationClient.n() as LocationService
                    val callback = StatusCallback(null, source)
                    val parcel = service.obtainParcel()
                    ParcelUtils.writeParcelable(parcel, location)
                    ParcelUtils.writeBinder(parcel, callback)
                    service.transact(parcel, 85)
                } else {
                    val service: BinderProxy = locationClient.n() as LocationService
                    val parcel = service.obtainParcel()
                    ParcelUtils.writeParcelable(parcel, location)
                    service.transact(parcel, 13)
                    source.setResult(null)
                }
            }
            else -> {
                val gmsClient: com.google.android.gms.common.internal.a_2 = client as IntentClient
                val source = completion as CompletionSource<Any?>
                val intent = payload as PendingIntent
                Checks.checkNotNull(intent)
                val service: BinderProxy = gmsClient.n() as LocationService
                val parcel = service.obtainParcel()
                ParcelUtils.writeParcelable(parcel, intent)
                service.transact(parcel, 6)
                source.setResult(null)
            }
        }
    }

    /**
     * Kind 12 returns null, so classes get no reflected object. Otherwise appends a class header
     * to data, which must be a StringBuilder; enum entries skip visibility, type parameters, the
     * primary constructor and supertypes.
     */
    fun visitClass(descriptor: ClassImpl, data: Any?): Any? {
        when (this.kind) {
            12 -> return null
            else -> {
                val builder = data as StringBuilder
                val renderer = payload as DeclarationRenderer
                val isEnumEntry = descriptor.getKind() == ClassKind.ENUM_ENTRY
                if (!renderer.startFromName()) {
                    renderer.renderContextReceivers(builder, descriptor.getContextReceivers())
                    renderer.renderAnnotations(builder, descriptor, null)
                    if (!isEnumEntry) {
                        renderer.renderVisibility(descriptor.getVisibility(), builder)
                    }
                    // Modality that goes without saying is left out: an abstract interface gets no
                    // "abstract" and a final singleton such as an object gets no "final".
                    if ((descriptor.getKind() != ClassKind.INTERFACE || descriptor.getModality() != Modality.ABSTRACT) &&
                        (!descriptor.getKind().isSingleton() || descriptor.getModality() != Modality.FINAL)) {
                        renderer.renderModality(descriptor.getModality(), builder, DeclarationRenderer.implicitModality(descriptor))
                    }
                    renderer.renderMemberModifiers(descriptor, builder)
                    // Each of these modifiers is written only when the renderer's modifier set
                    // allows it and the class has the property.
                    renderer.renderModifier(builder, renderer.getModifiers().contains(RenderedModifier.INNER) && descriptor.isInner(), "inner")
                    renderer.renderModifier(builder, renderer.getModifiers().contains(RenderedModifier.DATA) && descriptor.isData(), "data")
                    renderer.renderModifier(builder, renderer.getModifiers().contains(RenderedModifier.INLINE) && descriptor.isInline(), "inline")
                    renderer.renderModifier(builder, renderer.getModifiers().contains(RenderedModifier.VALUE) && descriptor.isValue(), "value")
                    renderer.renderModifier(builder, renderer.getModifiers().contains(RenderedModifier.FUN) && descriptor.isFun(), "fun")
                    val keyword = if (descriptor is TypeAliasDeclaration) {
                        "typealias"
                    } else if (descriptor.isCompanionObject()) {
                        "companion object"
                    } else {
                        // The keyword is picked by ClassKind ordinal, so reordering that enum
                        // changes the output; an ordinal above 5 throws.
                        when (descriptor.getKind().ordinal) {
                            0 -> "class"
                            1 -> "interface"
                            2 -> "enum class"
                            3 -> "enum entry"
                            4 -> "annotation class"
                            5 -> "object"
                            else -> throw androidx.fragment.app.z_2()
                        }
                    }
                    builder.append(renderer.renderKeyword(keyword))
                }
                // A companion is written either through the "companion object of Outer" form, when
                // that option is on, or by its own name, which is skipped when it is the reserved
                // no-name value unless rendering is verbose.
                val companion = DeclarationUtils.isCompanion(descriptor)
                val options = renderer.options
                if (!companion) {
                    if (!renderer.startFromName()) {
                        DeclarationRenderer.appendSpaceIfNeeded(builder)
                    }
                    renderer.renderName(descriptor, builder, true)
                } else {
                    if (options.companionObjectName.getValue(options, RendererOptions.PROPERTIES[31]) as Boolean) {
                        if (renderer.startFromName()) {
                            // With startFromName the keyword part above was skipped, so "companion
                            // object" has to be added here.
                            builder.append("companion object")
                        }
                        DeclarationRenderer.appendSpaceIfNeeded(builder)
                        val container = descriptor.getContainer()
                        if (container != null) {
                            builder.append("of ")
                            builder.append(renderer.renderIdentifier(container.getName(), false))
                        }
                    }
                    if (renderer.isVerbose() || descriptor.getName() != ReservedNames.noName) {
                        if (!renderer.startFromName()) {
                            DeclarationRenderer.appendSpaceIfNeeded(builder)
                        }
                        builder.append(renderer.renderIdentifier(descriptor.getName(), true))
                    }
                }
                if (!isEnumEntry) {
                    val typeParameters = descriptor.getDeclaredTypeParameters()
                    renderer.renderTypeParameters(typeParameters, builder, false)
                    renderer.renderCapturedTypeParameters(descriptor, builder)
                    if (!descriptor.getKind().isSingleton()) {
                        // For non-singleton classes with this option on, the primary constructor
                        // is written inline as " ", its annotations, visibility, "constructor" and
                        // its parameters.
                        if (options.classWithPrimaryConstructor.getValue(options, RendererOptions.PROPERTIES[7]) as Boolean) {
                            val primary = descriptor.getUnsubstitutedPrimaryConstructor()
                            if (primary != null) {
                                builder.append(" ")
                                renderer.renderAnnotations(builder, primary, null)
                                val primaryFunction = primary as FunctionImpl
                                renderer.renderVisibility(primaryFunction.getVisibility(), builder)
                                builder.append(renderer.renderKeyword("constructor"))
                                renderer.renderValueParameters(primaryFunction.getValueParameters(), primary.hasSynthesizedParameterNames(), builder)
                            }
                        }
                    }
                    if (!(options.omitSupertypes.getValue(options, RendererOptions.PROPERTIES[22]) as Boolean) &&
                        !BuiltIns.isNothing(descriptor.getDefaultType())) {
                        val supertypes = descriptor.getTypeConstructor().getSupertypes()
                        if (!supertypes.isEmpty() &&
                            (supertypes.size != 1 || !BuiltIns.isAnyOrNullableAny(supertypes.iterator().next() as TypeRef))) {
                            DeclarationRenderer.appendSpaceIfNeeded(builder)
                            builder.append(": ")
                            supertypes.joinTo(builder, ", ", transform = SupertypeFormatter(renderer, 1))
                        }
                    }
                    renderer.renderWhereSuffix(builder, typeParameters)
                }
                return Unit
            }
        }
    }

    /**
     * Kind 12 goes through visitFunction, which also covers constructors. Otherwise the
     * constructor is written into data, which must be a StringBuilder.
     */
    fun visitConstructor(descriptor: ConstructorImpl, data: Any?): Any? {
        when (this.kind) {
            12 -> return visitFunction(descriptor, data)
            else -> {
                val builder = data as StringBuilder
                val renderer = payload as DeclarationRenderer
                renderer.renderAnnotations(builder, descriptor, null)
                val options = renderer.options
                val properties = RendererOptions.PROPERTIES
                // A sealed class's constructor shows its visibility only with this option on;
                // otherwise nothing is written and the value stays false.
                val visibilityRendered =
                    if ((options.visibilityOfSealedConstructors.getValue(options, properties[13]) as Boolean) ||
                        descriptor.getConstructedClass().getModality() != Modality.SEALED) {
                        renderer.renderVisibility(descriptor.getVisibility(), builder)
                    } else {
                        false
                    }
                renderer.renderMemberKind(builder, descriptor)
                val keywordAlways = options.constructorKeyword.getValue(options, properties[40]) as Boolean
                val isPrimary = descriptor.isPrimary
                // The "constructor" keyword is needed when the option forces it, when the
                // constructor is secondary, or when renderVisibility returned true; a primary
                // constructor with none of these is written without it.
                val withKeyword = keywordAlways || !isPrimary || visibilityRendered
                if (withKeyword) {
                    builder.append(renderer.renderKeyword("constructor"))
                }
                val owner = descriptor.getContainingDeclaration()
                if (options.constructorWithClassName.getValue(options, properties[25]) as Boolean) {
                    if (withKeyword) {
                        builder.append(" ")
                    }
                    renderer.renderName(owner, builder, true)
                    renderer.renderTypeParameters(descriptor.getTypeParameters(), builder, false)
                }
                renderer.renderValueParameters(descriptor.getValueParameters(), descriptor.hasSynthesizedParameterNames(), builder)
                // Only secondary constructors get the delegation part. If every primary parameter
                // has a default or is vararg, the list is empty and nothing is appended. Example:
                // a primary (a: Int, b: Int = 0, vararg c: String) gives " : this(a)".
                if ((options.constructorDelegation.getValue(options, properties[15]) as Boolean) && !isPrimary) {
                    val primary = owner.getUnsubstitutedPrimaryConstructor()
                    if (primary != null) {
                        val parameters = (primary as FunctionImpl).getValueParameters()
                        // delegation to the primary constructor lists its parameters without defaults
                        val withoutDefaults = ArrayList<Any?>()
                        for (parameter in parameters) {
                            val value = parameter as ValueParameterImpl
                            if (!value.declaresDefaultValue() && value.varargElementType == null) {
                                withoutDefaults.add(parameter)
                            }
                        }
                        if (!withoutDefaults.isEmpty()) {
                            builder.append(" : ")
                            builder.append(renderer.renderKeyword("this"))
                            builder.append(withoutDefaults.joinToString(", ", "(", ")", transform = Formatters.delegationArgument))
                        }
                    }
                }
                // The where clause goes with the class-name form, because only that form writes
                // the type parameters above.
                if (options.constructorWithClassName.getValue(options, RendererOptions.PROPERTIES[25]) as Boolean) {
                    renderer.renderWhereSuffix(builder, descriptor.getTypeParameters())
                }
                return Unit
            }
        }
    }

    /**
     * These visitor callbacks do nothing and visitNested returns null, so among annotation
     * arguments only a field named "b", through visitField, is collected.
     */
    override fun visitAnnotation(f: Identifier?, b: ClassRef, f2: Identifier) { }

    override fun visitEnd() { }

    override fun visitProperty(a: Identifier?, b: Any?) { }

    override fun visitNested(b: ClassRef, f: Identifier?): AnnotationArgumentVisitor? {
        return null
    }

    override fun visitClassLiteral(f: Identifier?, value: ClassLiteral) { }
}
