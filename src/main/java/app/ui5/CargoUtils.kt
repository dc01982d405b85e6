/*
 * Wraps Android Base64 calls so that any decode or encode failure becomes a CodedException with
 * code 1005. It also hosts the cargo offer price bottom sheet and builds a character tree over a
 * list of entries. buildCharTree checks the input and hands the root's child list to
 * addToCharNode, which recurses one character index per level.
 */
package app.ui5

import android.util.Base64
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.bottomsheet.showBottomSheet
import app.chartree.CharTreeNode
import app.error.CodedException
import app.telrono.ui.SheetContent
import app.listing2.ListingState
import app.sheet.ExitHandler
import com.google.android.gms.common.g_2
import java.nio.charset.StandardCharsets
import java.util.NoSuchElementException

object CargoUtils {
    @Throws(CodedException::class)
    fun decodeBase64String(base64: String?): String =
        if (base64 == null) "" else try {
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            String(bytes, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            throw CodedException(1005L, "base64 decode to string error")
        }

    @Throws(CodedException::class)
    fun decodeBase64Bytes(flags: Int, base64: String?): ByteArray = base64?.let {
        try {
            Base64.decode(base64, flags)
        } catch (e: Exception) {
            throw CodedException(1005L, "base64 decode error")
        }
    } ?: byteArrayOf()

    @Throws(CodedException::class)
    fun encodeBase64String(flags: Int, data: ByteArray?): String =
        data?.let {
            try {
                Base64.encodeToString(data, flags)
            } catch (e: Exception) {
                throw CodedException(1005L, "base64 encodeToString error")
            }
        } ?: throw CodedException(1005L, "base64 encodeToString error: data is null")

    @JvmStatic
    @Composable
    fun HaggleCargoOfferPriceScreen(
        state: ListingState,
        compositeContainer: ComponentRenderer,
        performIntent: (Any) -> Unit,
        onClose: ExitHandler?
    ) {
        val itemRenderer = r3.n1_2.i.current
        showBottomSheet(
            "HaggleCargoOfferPriceScreen",
            onClose = remember(performIntent) { { performIntent(ShowOrderCostsIntent) } },
            onDismiss = onClose,
        ) {
            SheetContent(state, itemRenderer, performIntent, compositeContainer)
        }
    }

    // Builds a tree of nodes keyed by the character at each index of the entries.
    fun <T> buildCharTree(
        from: List<T>,
        size: T.() -> Int,
        word: T.(Int) -> Char,
    ): g_2 {
        val longest = from.maxByOrNull { it.size() }
            ?: throw NoSuchElementException("Unable to build char tree from an empty list")
        longest.size()
        // Empty entries are rejected because the root level calls word(0) on every entry, and an
        // empty entry has no character at index 0.
        require(from.none { it.size() == 0 }) { "There should be no empty entries" }
        val children = ArrayList<CharTreeNode<T>>()
        children.addToCharNode(from, 0, size, word)
        children.trimToSize()
        return g_2(
            18,
            CharTreeNode(
                char = '\u0000',
                matches = emptyList<T>(),
                children = children,
            )
        )
    }

    fun <T> ArrayList<CharTreeNode<T>>.addToCharNode(
        list: List<T>, element: Int,
        size: T.() -> Int,
        word: T.(Int) -> Char,
    ): Unit {
        // Entries are grouped by their character at index element, and each group becomes one
        // node. For example, entries "a", "ab" and "b" at index 0 give node 'a' with matches ["a"]
        // and a child 'b' matching ["ab"], plus node 'b' with matches ["b"].
        for ((char, group) in list.groupBy { it.word(element) }) {
            val next = element + 1
            val c = ArrayList<CharTreeNode<T>>()
            // Only entries longer than next descend a level, so word is never called past an
            // entry's end.
            val filter = group.filter {
                it.size() > next
            }
            c.addToCharNode(filter, next, size, word)
            c.trimToSize()
            val matches = group.filter {
                it.size() == next
            }
            add(CharTreeNode(char, matches, c))
        }
    }
}
