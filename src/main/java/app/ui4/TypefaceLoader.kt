/*
 * Builds Typeface objects from font data and picks the nearest font for a requested style. Its
 * companion also composes the address search result list and maps ticket cities to network models.
 * Loading from a stream and loading from a resource share one pattern: copy the bytes into a
 * temporary file, let Typeface read that file, then delete the file in every outcome. Subclasses
 * supply the loaders for font info and font files, while findBestMatch scores candidate fonts by
 * weight distance and italic match.
 */
package app.ui4

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import java.io.File
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import app.address.search2.SearchAddressState
import app.address9.FavoriteAddressPlace
import app.address9.FoundAddress
import intercity.models.TicketCityNetworkModel
import app.model3.TicketCity
import app.geo.toPointNetworkModel
import app.gallery.ImageListFunction
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
import androidx.core.provider.FontsContractCompat.FontInfo

abstract class TypefaceLoader {
    companion object {
        @Composable
        fun ScreenContent(
            state: SearchAddressState,
            layoutManager: LazyListState,
            focusManager: FocusManager,
            intent: (Any) -> Unit
        ) {
            // Only the first field marked selected supplies items. With none selected this is
            // null, favorite is then null, and addresses is empty.
            val addressFields = remember(state.addressesFields) {
                state.addressesFields.find { it.isSelected }?.listItems
            }
            // Recomputed only when the selected field's items change.
            val favorite = remember(addressFields) {
                addressFields?.find { it is FavoriteAddressPlace }
            }
            val addresses = remember(addressFields) {
                addressFields?.filterIsInstance<FoundAddress>() ?: emptyList()
            }

            val listModifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .fillMaxWidth()

            // Every input is a key, so the list content is rebuilt whenever any one of them
            // changes and reused otherwise.
            val listFunction = remember(
                addressFields,
                favorite,
                focusManager,
                intent,
                addresses,
                state
            ) {
                ImageListFunction(
                    addressFields,
                    favorite,
                    addresses,
                    focusManager,
                    intent as (Any?) -> Any?,
                    state
                )
            }
            // The remembered function serves as the LazyColumn content block, and the caller's
            // LazyListState keeps the scroll position.
            LazyColumn(
                modifier = listModifier,
                state = layoutManager,
                content = listFunction as LazyListScope.() -> Unit
            )
        }

        /**
         * A null position stays null through the safe call instead of being converted.
         */
        fun TicketCity.toUiModel() = TicketCityNetworkModel(
            name = name,
            country = country,
            position = position?.toPointNetworkModel()
        )
    }

    init {
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * Returns null if the temp file cannot be made, if copying reports failure, or if Typeface
     * throws a RuntimeException. The finally block deletes the temp file on success too, after
     * Typeface has already read it.
     */
    open fun createFromInputStream(context: Context, inputStream: InputStream): Typeface? {
        val tempFile: File = createTempFontFile(context) ?: return null
        try {
            if (!copyStreamToFile(tempFile, inputStream)) {
                return null
            }
            return Typeface.createFromFile(tempFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            tempFile.delete()
        }
    }

    open fun createFromResources(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int
    ): Typeface? {
        // Follows the same temp-file flow as createFromInputStream, filling the file from resource
        // id instead of a stream.
        val tempFile: File = createTempFontFile(context) ?: return null
        try {
            if (!copyResourceToFile(tempFile, resources, id)) {
                return null
            }
            return Typeface.createFromFile(tempFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            tempFile.delete()
        }
    }

    open fun createFromFontInfoWithFallback(
        context: Context,
        family: Int,
        fonts: List<*>
    ): Typeface {
        // The base class rejects this call; subclasses that support it must override it.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    abstract fun createFromFontInfo(
        context: Context, family: FontFamilyFilesResourceEntry, resources: Resources, id: Int
    ): Typeface?

    abstract fun createFromFontFiles(
        context: Context, fonts: Array<FontInfo>, id: Int
    ): Typeface?

    open fun findBestMatch(
        fonts: Array<FontInfo>, style: Int
    ): FontInfo? {
        // Bit 1 of style selects bold (weight 700) and its absence regular (400); bit 2 selects
        // italic. These bits match Typeface.BOLD and Typeface.ITALIC.
        val targetWeight = if (style and 1 == 0) 400 else 700
        val wantItalic = style and 2 != 0
        var best: FontInfo? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // Weight distance counts double and an italic mismatch adds 1, so italic decides only
            // between fonts equally far in weight. For style 3 (bold italic), a 700 upright font
            // scores 1 and a 600 italic font scores 200, so the upright one wins.
            val score = abs(font.weight - targetWeight) * 2 + (if (font.isItalic == wantItalic) 0 else 1)
            // The strict comparison keeps the earliest font among equal scores, and an empty array
            // returns null.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }
}
