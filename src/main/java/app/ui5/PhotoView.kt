/*
 * Builds a photo tile in Jetpack Compose and, further down, approximates a type's bounds by
 * recursing through its arguments. PhotoScreen makes two remembered click lambdas from
 * performIntent and passes the photo's fields to PhotoPreview. PhotoPreview decodes and rotates
 * the bytes, stacks PhotoImage under an optional loading or error overlay, and adds a corner
 * button. PhotoImage draws a remote image for urls starting with "files", and a local bitmap when
 * one is given. approximateBounds returns a pair of types built from the type's arguments, using
 * replaceArguments to rebuild each side, while typeAttributes builds an attributes object from
 * masked defaults.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui5

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.photo.actions.State
import photo.cache.DraftStore
import app.photo2.RemoteError
import app.photo2.RemoteLoading
import app.photo2.RemoteStatus
import fenralia.ComposeHelpers
import app.ui.keyinput.ClickAction
import app.ui.keyinput.DraftStoreEffect
import app.ui.keyinput.PhotoButtonContent
import app.ui4.DraftStoreProvider
import app.ui4.PrinonoRouteView
import app.ui4.PlaceholderLayout
import app.ui4.ScreenContent
import coil.memory.MemoryCache
import com.galvivo.App
import androidx.compose.runtime.L
import androidx.compose.runtime.P
import androidx.compose.runtime.a
import androidx.compose.runtime.c
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.i
import r2.a
import t8.a
import y2.a
import coil.request.ImageRequest

/**
 * Entry composable; `changed` carries the caller's per-parameter state in Compose's 3-bit slots,
 * with state at bits 1-3 and performIntent at bits 4-6, and bit 0 forcing recomposition.
 */
fun PhotoScreen(state: State, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(976042625)
    // Each parameter adds "same" (2 or 16) or "different" (4 or 32) to its slot, e.g. changed=0
    // with an unchanged state and a new performIntent gives 2|32 = 0x22.
    var dirtyBits = changed or
        (if (composer.changed(state)) 4 else 2) or
        (if (composer.changedInstance(performIntent)) 32 else 16)

    // Skipping needs both "same" bits set and the force bit clear: 0x12 and 0x13 is 0x12, but 0x22
    // and 0x13 is 0x02, so the body runs.
    if (dirtyBits and 0x13 != 0x12 || !composer.skipping) {
        val photo = state.photo
        composer.startReplaceableGroup(-1685314902)
        // The remembered lambda is rebuilt when the dirty check flags performIntent or state, or
        // when nothing has been remembered yet; otherwise the lambda from the last composition is
        // reused.
        var shouldClick = (dirtyBits and 0x70 == 32) or (dirtyBits and 0xE == 4)
        var capturedClick = composer.rememberedValue()
        if (shouldClick || capturedClick == Composer.Empty) {
            // Index 0 selects the first action of ClickAction; this lambda becomes PhotoPreview's
            // clickA.
            capturedClick = ClickAction(performIntent, state, 0)
            composer.updateRememberedValue(capturedClick)
        }
        val onCapturePhoto = capturedClick as () -> Unit
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-1685311734)
        shouldClick = (dirtyBits and 0x70 == 32) or (dirtyBits and 0xE == 4)
        capturedClick = composer.rememberedValue()
        if (shouldClick || capturedClick == Composer.Empty) {
            // Index 1 selects the second action; this lambda becomes PhotoPreview's clickB, so
            // swapping the indices swaps which button fires which intent.
            capturedClick = ClickAction(performIntent, state, 1)
            composer.updateRememberedValue(capturedClick)
        }
        val onSaveCaption = capturedClick as () -> Unit
        composer.endReplaceableGroup()
        // photo.url travels in PhotoPreview's `caption` slot. Shifting by 12 moves state's slot
        // from bits 1-3 to bits 13-15 (mask 0xE000), which is state's slot in PhotoPreview; e.g.
        // "same" 2 becomes 0x2000, so PhotoPreview does not compare state again.
        PhotoPreview(photo.byteArray, photo.url, photo.bearerToken, photo.rotation, state,
            photo.photoState, onCapturePhoto, onSaveCaption, composer, dirtyBits shl 12 and 0xE000)
    } else {
        composer.skipToGroupEnd()
    }

    // A non-null scope lets the runtime recompose this function alone; the lambda passes `changed
    // or 1`, setting the force bit so the rerun does not skip.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { next, forceRecomposition ->
            PhotoScreen(state, performIntent, next, changed or 1)
        }
    }
}

/**
 * Draws the photo inside a box scope held as slot 0; bitmap, url, token and state take slots 1-4.
 * The remote branch and the bitmap branch are independent, so both draw when both inputs are
 * present.
 */
fun PhotoImage(bitmap: Bitmap?, url: String?, token: String?, state: State, composer: Composer, changed: Int) {
    val boxScope = androidx.compose.foundation.layout.a_2.a
    composer.startRestartGroup(-294327037)

    var dirtyBits = changed
    // A slot is compared only when the caller left it at 0 (uncertain); a slot that is already
    // filled is trusted as it stands.
    if (changed and 6 == 0) dirtyBits = dirtyBits or if (composer.changed(boxScope)) 4 else 2
    if (changed and 0x30 == 0) dirtyBits = dirtyBits or if (composer.changedInstance(bitmap)) 32 else 16
    if (changed and 0x180 == 0) dirtyBits = dirtyBits or if (composer.changed(url)) 256 else 128
    if (changed and 0xC00 == 0) dirtyBits = dirtyBits or if (composer.changed(token)) 2048 else 1024
    if (changed and 0x6000 == 0) {
        // Bit 0x8000, the top bit of state's slot, chooses identity comparison (changedInstance)
        // over equality.
        val changedInstance = if (changed and 0x8000 == 0) composer.changed(state) else composer.changedInstance(state)
        dirtyBits = dirtyBits or if (changedInstance) 16384 else 8192
    }

    // 0x2493 selects the force bit and the "same" bit of each of the five slots; 9362 (0x2492)
    // means all five are the same and nothing is forced.
    if ((dirtyBits and 0x2493) != 9362 || !composer.skipping) {
        val context = composer.consume(LocalContext)
        val appContext = context.applicationContext
        // The loader comes from the App when the application context is an i8.f_2; otherwise it
        // comes from t.m1_2(context).q().
        val imageState = appContext as? i8.f_2
        val imageLoader = if (imageState != null) (imageState as App).a()
            else t.m1_2(context).q()

        composer.startReplaceableGroup(-202934166)
        val contentScale = o3.i.a
        val photoAlignment = r2.c_2.g
        // Only non-blank urls starting with "files" reach the remote path; null, blank or other
        // urls draw nothing here.
        if (url != null && !url.isBlank() && url.startsWith("files")) {
            composer.startReplaceableGroup(-202932771)
            var draftStore = composer.rememberedValue()
            // Remembered without keys, so the store is built on first composition and kept even if
            // state.photoModule or the loader later change.
            if (draftStore == Composer.Empty) {
                draftStore = DraftStoreProvider.getCached(context, state.photoModule, imageLoader)
                composer.updateRememberedValue(draftStore)
            }
            val store = draftStore as DraftStore
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-202925670)
            val keyChanged = composer.changedInstance(store)
            var recordCollector = composer.rememberedValue()
            // The effect object is rebuilt only when the store instance changes; it is then handed
            // to b_2.g under the constant key Unit.
            if (keyChanged || recordCollector == Composer.Empty) {
                recordCollector = DraftStoreEffect(store, null)
                composer.updateRememberedValue(recordCollector)
            }
            composer.endReplaceableGroup()
            androidx.compose.runtime.b_2.g(
                composer,
                Unit,
                recordCollector as Function2<*, *, *>
            )

            // String.hashCode can be negative, e.g. a key like "-1234"; two urls with equal hashes
            // share the same memory key, disk entry and timestamp entry.
            val cacheKey = url.hashCode().toString()
            val memoryKey = MemoryCache.Key(cacheKey)
            val loader = store.imageLoader
            val memoryCacheState = loader.b.value as r8.c_2?
            val cacheHit = if (memoryCacheState != null) {
                // The memory key is tried first in field a's store and then in field b's store; a
                // missing cache state counts as a miss.
                memoryCacheState.a.e(memoryKey) ?: memoryCacheState.b.e(memoryKey)
            } else {
                null
            }
            val inMemory = cacheHit != null
            val diskCache = loader.c.value as l8.i?
            val diskSnapshot = if (diskCache != null) {
                // The disk lookup uses a key derived from cacheKey through a SHA-256 step rather
                // than cacheKey itself.
                val cacheFile = wj.a_2.f(cacheKey).c("SHA-256").e()
                val entry = diskCache.b.d(cacheFile)
                if (entry != null) l8.h_2(entry) else null
            } else {
                null
            }

            // Remember when an image found in neither the memory nor the disk cache was requested.
            if (!inMemory && diskSnapshot == null) {
                // This lookup and possible write run on every composition of this branch, not once
                // per url, so later recompositions that still miss overwrite the time.
                store.prefs.edit().putLong(cacheKey, System.currentTimeMillis()).apply()
            }

            val requestBuilder = ImageRequest.Builder(context)
            // The request carries the url, a header set holding the Authorization token, and
            // cacheKey in two fields, which ties it to the same key used for the lookups above.
            requestBuilder.c = url
            val headers = io.ktor.websocket.h0_2(1)
            requestBuilder.i = headers
            headers.a("Authorization", token)
            requestBuilder.f = cacheKey
            requestBuilder.e = MemoryCache.Key(cacheKey)
            requestBuilder.u = 1
            // The painter is obtained during composition, so its state below reflects the current
            // load.
            val asyncImagePainter = j8.m_2.b(requestBuilder.a(), imageLoader, null, null, null, composer, 60)

            val sizedContainer = PlaceholderLayout.pad(
                boxScope.a(androidx.compose.foundation.layout.c_2.n(Modifier, 90f), photoAlignment),
                x1.f_2.a(10f)
            )
            val containerPolicy = r1.n_2.d(r2.c_2.a, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeModifier = r2.a_2.c(composer, sizedContainer)
            val nodeFactory = q3.j_2.b
            // Emits a layout node: it is created while inserting and reused otherwise, then the
            // policy, locals, key hash and modifier are applied before its children; endNode at
            // the end of this branch closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b_2.E(composer, containerPolicy, q3.j_2.g)
            androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
            val setKeyHash = q3.j_2.j
            // The key hash is written only on insertion or when the remembered value differs from
            // the current compound hash, which avoids redundant updates.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, nodeModifier, q3.j_2.d)

            PrinonoRouteView.PainterIcon(
                asyncImagePainter,
                "Photo",
                boxScope.b(),
                null,
                contentScale,
                0.0f,
                null,
                composer, 24624, 104
            )
            composer.startReplaceableGroup(1289804378)
            // While the painter's state is a j8.d_2, a padded shimmer is drawn over the image in
            // the same node.
            if (asyncImagePainter.q.value is j8.d_2) {
                ScreenContent.shimmerPlaceholder(
                    PlaceholderLayout.pad(boxScope.b(), x1.f_2.a(10f)),
                    0L,
                    0L,
                    composer,
                    0
                )
            }
            composer.endReplaceableGroup()
            composer.endNode()
        }
        composer.endReplaceableGroup()

        // The local bitmap is drawn in its own padded 90-unit container whether or not the remote
        // branch ran.
        if (bitmap != null) {
            val sizedContainer = PlaceholderLayout.pad(
                boxScope.a(
                    androidx.compose.foundation.layout.c_2.n(Modifier, 90f),
                    photoAlignment),
                x1.f_2.a(10f))
            PrinonoRouteView.VectorIcon(y2.e_2(bitmap), "Photo", sizedContainer, composer, 24624, 232)
        }
    } else {
        composer.skipToGroupEnd()
    }

    // Reruns with the original arguments and the force bit set, as in PhotoScreen.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { next, forceRecomposition ->
            PhotoImage(bitmap, url, token, state, next, changed or 1)
        }
    }
}

/**
 * Combines the decoded photo, the status overlay and two buttons. Slots hold bytes, caption
 * (carrying the url), token, rotation, state, status, clickA and clickB at bits 1-3 through 22-24.
 */
fun PhotoPreview(bytes: ByteArray?, caption: String?, token: String?, rotation: Float, state: State, status: RemoteStatus?, clickA: (() -> Unit)?, clickB: (() -> Unit)?, composer: Composer, changed: Int) {
    composer.startRestartGroup(194163221)

    var dirtyBits = changed
    if (changed and 6 == 0) dirtyBits = dirtyBits or if (composer.changedInstance(bytes)) 4 else 2
    if (changed and 0x30 == 0) dirtyBits = dirtyBits or if (composer.changed(caption)) 32 else 16
    if (changed and 0x180 == 0) dirtyBits = dirtyBits or if (composer.changed(token)) 256 else 128
    if (changed and 0xC00 == 0) dirtyBits = dirtyBits or if (composer.changed(rotation)) 2048 else 1024
    if (changed and 0x6000 == 0) {
        val changedInstance = if (changed and 0x8000 == 0) composer.changed(state) else composer.changedInstance(state)
        dirtyBits = dirtyBits or if (changedInstance) 16384 else 8192
    }
    // Status uses bit 0x40000 to choose identity comparison, like state with 0x8000.
    if (changed and 0x30000 == 0) {
        val changedInstance = if (changed and 0x40000 == 0) composer.changed(status) else composer.changedInstance(status)
        dirtyBits = dirtyBits or if (changedInstance) 131072 else 65536
    }
    if (changed and 0x180000 == 0) dirtyBits = dirtyBits or if (composer.changedInstance(clickA)) 1048576 else 524288
    if (changed and 0xC00000 == 0) dirtyBits = dirtyBits or if (composer.changedInstance(clickB)) 8388608 else 4194304

    // 0x492493 holds the force bit and the "same" bit of all eight slots; 4793490 (0x492492) means
    // every slot is the same.
    if ((dirtyBits and 0x492493) != 4793490 || !composer.skipping) {
        val composerEmpty = Composer.Empty
        composer.startReplaceableGroup(-831175655)
        val dirtyBefore = dirtyBits and 0x1C00
        // The bitmap is rebuilt when rotation's slot reads "different" (2048) or the byte array
        // instance changes, so an unchanged photo is not decoded again on each recomposition.
        val changedBitmap = (dirtyBefore == 2048) or composer.changed(bytes)
        var capturedBitmap = composer.rememberedValue()
        if (changedBitmap || capturedBitmap == composerEmpty) {
            capturedBitmap = if (bytes != null) {
                val matrix = Matrix()
                // A rotation of 90 applied to a 400x300 image yields a 300x400 bitmap; 0 keeps the
                // decoded size.
                matrix.postRotate(rotation)
                val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                // Bytes that fail to decode give null, which PhotoImage treats like no bitmap.
                if (decoded != null) Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true) else null
            } else {
                null
            }
            composer.updateRememberedValue(capturedBitmap)
        }
        val decoded = capturedBitmap as Bitmap?
        composer.endReplaceableGroup()

        val sizedBox = androidx.compose.foundation.layout.c_2.n(Modifier, 102f)
        val boxAlignment = r2.c_2.a
        val outerPolicy = r1.n_2.d(boxAlignment, false)
        val outerKeyHash = composer.compoundKeyHash
        val outerLocals = composer.currentCompositionLocalMap
        val outerNodeModifier = r2.a_2.c(composer, sizedBox)
        val nodeFactory = q3.j_2.b
        // Outer 102-unit box; it holds the inner box and, as a sibling, the corner button.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = q3.j_2.g
        androidx.compose.runtime.b_2.E(composer, outerPolicy, setMeasurePolicy)
        val setLocals = q3.j_2.f
        androidx.compose.runtime.b_2.E(composer, outerLocals, setLocals)
        val setKeyHash = q3.j_2.j
        if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
        }
        val setModifier = q3.j_2.d
        androidx.compose.runtime.b_2.E(composer, outerNodeModifier, setModifier)

        val boxScope = androidx.compose.foundation.layout.a_2.a
        val fillModifier = androidx.compose.foundation.layout.c_2.c
        val innerPolicy = r1.n_2.d(boxAlignment, false)
        val innerKeyHash = composer.compoundKeyHash
        val innerLocals = composer.currentCompositionLocalMap
        val innerNodeModifier = r2.a_2.c(composer, fillModifier)
        // The inner box, built from fillModifier, holds the image and any overlay; it is closed by
        // the endNode after the status branches.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.b_2.E(composer, innerPolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.E(composer, innerLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, innerNodeModifier, setModifier)

        val childBits = dirtyBits shl 3
        // Shifting by 3 moves caption (bits 4-6) to url (bits 7-9) and token (bits 7-9) to bits
        // 10-12; 6 marks the box scope as static, state passes through, and the bitmap slot stays
        // 0 so PhotoImage compares it itself.
        PhotoImage(decoded, caption, token, state, composer,
            (childBits and 0x1C00) or ((childBits and 0x380) or 6) or (dirtyBits and 0xE000))

        val isLoading = status is RemoteLoading
        val overlayAlignment = r2.c_2.g
        val childAlignment = r2.c_2.e
        val overlayShape = y2.g0_2.a
        // Loading shows a dark overlay at 0.4 alpha on the 90-unit image area with a centred
        // 32-unit spinner.
        if (isLoading) {
            composer.startReplaceableGroup(1814115769)
            val overlay = androidx.compose.foundation.a_2.b(
                PlaceholderLayout.pad(
                    androidx.compose.foundation.layout.c_2.n(boxScope.a(Modifier, overlayAlignment), 90f),
                    x1.f_2.a(10f)
                ),
                y2.ColorOps.b(y2.ColorOps.b, 0.4f),
                overlayShape
            )
            val overlayPolicy = r1.n_2.d(boxAlignment, false)
            val overlayKeyHash = composer.compoundKeyHash
            val overlayLocals = composer.currentCompositionLocalMap
            val overlayNodeModifier = r2.a_2.c(composer, overlay)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b_2.E(composer, overlayPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, overlayLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != overlayKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(overlayKeyHash, composer, overlayKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, overlayNodeModifier, setModifier)
            LoadingComponents.showSpinner(
                boxScope.a(androidx.compose.foundation.layout.c_2.n(Modifier, 32f), childAlignment),
                0,
                y2.ColorOps.d,
                composer,
                0x180
            )
            composer.endNode()
            composer.endReplaceableGroup()
        } else if (status is RemoteError) {
            composer.startReplaceableGroup(1814790546)
            val overlay = androidx.compose.foundation.a_2.b(
                PlaceholderLayout.pad(
                    androidx.compose.foundation.layout.c_2.n(boxScope.a(Modifier, overlayAlignment), 90f),
                    x1.f_2.a(10f)
                ),
                y2.ColorOps.b(y2.ColorOps.b, 0.4f),
                overlayShape
            )
            val overlayPolicy = r1.n_2.d(boxAlignment, false)
            val overlayKeyHash = composer.compoundKeyHash
            val overlayLocals = composer.currentCompositionLocalMap
            val overlayNodeModifier = r2.a_2.c(composer, overlay)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b_2.E(composer, overlayPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, overlayLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != overlayKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(overlayKeyHash, composer, overlayKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, overlayNodeModifier, setModifier)
            // clickB's slot (bits 22-24) is shifted down 21 into the callee's first slot, so its
            // change state is not checked again.
            d2.r3_2.a(
                clickB,
                boxScope.a(androidx.compose.foundation.layout.c_2.n(Modifier, 24f), childAlignment),
                false,
                PhotoButtonContent.errorContent,
                composer,
                dirtyBits shr 21 and 0xE or 0x6000,
                12
            )
            composer.endNode()
            composer.endReplaceableGroup()
        } else {
            // An empty group gives the no-status case its own group key, so switching between
            // loading, error and idle swaps groups cleanly.
            composer.startReplaceableGroup(1721138166)
            composer.endReplaceableGroup()
        }
        composer.endNode()

        composer.startReplaceableGroup(99022039)
        // The corner button is hidden while loading and shown for both error and idle.
        if (!isLoading) {
            d2.r3_2.a(
                clickA,
                boxScope.a(androidx.compose.foundation.layout.c_2.n(Modifier, 24f), r2.c_2.c),
                false,
                PhotoButtonContent.cornerContent,
                composer,
                dirtyBits shr 18 and 0xE or 0x6000,
                12
            )
        }
        composer.endReplaceableGroup()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { next, forceRecomposition ->
            PhotoPreview(bytes, caption, token, rotation, state, status, clickA, clickB, next, changed or 1)
        }
    }
}

/**
 * Returns a pair built by di0.a_2, named here as lower and upper. There are four cases: when
 * yh0.c_2.l accepts the type; when the type's constructor is an lh0.b_2 projection; when the
 * argument count matches the parameter count; otherwise the type is paired with itself.
 */
fun approximateBounds(type: yh0.v_2): di0.a_2 {
    // Recurses on the two parts given by m and E, then rebuilds each side of the result with f and
    // i from the matching fields of the recursive results.
    if (yh0.c_2.l(type)) {
        val approximatedLower = approximateBounds(yh0.c_2.m(type))
        val approximatedUpper = approximateBounds(yh0.c_2.E(type))
        val lowerType = yh0.c_2.i(
            yh0.c_2.f(yh0.c_2.m(approximatedLower.a as yh0.v_2), yh0.c_2.E(approximatedUpper.a as yh0.v_2)),
            type
        )
        val upperType = yh0.c_2.i(
            yh0.c_2.f(yh0.c_2.m(approximatedLower.b as yh0.v_2), yh0.c_2.E(approximatedUpper.b as yh0.v_2)),
            type
        )
        return di0.a_2(lowerType, upperType)
    }
    val constructor = type.N()
    // Ordinal 1 pairs the projected type with the built-in n() bound; ordinal 2 pairs the built-in
    // m() bound, made nullable like the type, with the projected type; any other ordinal, 0
    // included, throws.
    if (type.N() is lh0.b_2) {
        val projection = (constructor as lh0.b_2).getProjection()
        val projectedType = yh0.u0_2.h(projection.b(), type.P())
        val ordinal = projection.a().ordinal
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw AssertionError("Only nontrivial projections should have been captured, not: $projection")
            }
            val boundType = yh0.u0_2.h(di.se_2.g(type).m(), type.P())
            return di0.a_2(boundType, projectedType)
        }
        return di0.a_2(projectedType, di.se_2.g(type).n())
    }
    // An empty argument list or a size mismatch with the constructor's parameters falls through to
    // (type, type).
    if (!type.u().isEmpty() && type.u().size == constructor.getParameters().size) {
        val lowerArguments = ArrayList<di0.d_2>()
        val upperArguments = ArrayList<di0.d_2>()
        val parameters = constructor.getParameters()
        for ((first, second) in type.u().zip(parameters)) {
            val argument = first as yh0.n0_2?
            val parameter = second as jg0.q0_2
            val parameterVariance = parameter.L()
            // A null parameter variance or a null argument reports a code (35 or 36) through
            // r0_2.a and then throws.
            if (parameterVariance == null) {
                yh0.r0_2.a(35)
                throw NullPointerException()
            }
            if (argument == null) {
                yh0.r0_2.a(36)
                throw NullPointerException()
            }
            // When argument.c() is true, OUT_VARIANCE is used directly; otherwise the variance is
            // combined from the parameter's and the argument's.
            val variance = if (argument.c()) yh0.x0_2.OUT_VARIANCE else yh0.r0_2.b(parameterVariance, argument.a())
            // Ordinal 0 puts the argument on both sides; 1 keeps it as the first type with the
            // parameter's n() bound second; 2 puts the parameter's m() bound first and the
            // argument second.
            val typeArgument = when (variance.ordinal) {
                0 -> di0.d_2(parameter, argument.b(), argument.b())
                1 -> di0.d_2(parameter, argument.b(), oh0.d_2.e(parameter).n())
                2 -> di0.d_2(parameter, oh0.d_2.e(parameter).m(), argument.b())
                else -> throw androidx.fragment.app.z_2()
            }
            // Such arguments go into both lists unchanged and are not approximated further.
            if (argument.c()) {
                lowerArguments.add(typeArgument)
                upperArguments.add(typeArgument)
                continue
            }
            // Each side is approximated recursively: the lower list takes b of the first side's
            // result and a of the second's, and the upper list takes the opposite fields.
            val approximatedIn = approximateBounds(typeArgument.b)
            val approximatedOut = approximateBounds(typeArgument.c)
            val typeParameter = typeArgument.a
            lowerArguments.add(di0.d_2(typeParameter, approximatedIn.b as yh0.v_2, approximatedOut.a as yh0.v_2))
            upperArguments.add(di0.d_2(typeParameter, approximatedIn.a as yh0.v_2, approximatedOut.b as yh0.v_2))
        }
        // The lower bound falls back to the built-in bound when any argument pair fails the check.
        val hasFailingArgument = lowerArguments.any { !zh0.d_2.a.b(it.b, it.c) }
        val lowerType = if (hasFailingArgument) di.se_2.g(type).m() else replaceArguments(type, lowerArguments)
        // The upper bound is always rebuilt from its argument list, with no fallback.
        val upperType = replaceArguments(type, upperArguments)
        return di0.a_2(lowerType, upperType)
    }
    // Types without usable arguments are their own bounds.
    return di0.a_2(type, type)
}

/**
 * Turns each argument pair into a projection and rebuilds the type with them through yh0.c_2.q.
 */
fun replaceArguments(type: yh0.v_2, arguments: ArrayList<di0.d_2>): yh0.v_2 {
    type.u().size
    arguments.size
    val projections = arguments.map { typeArgument ->
        val checker = zh0.d_2.a
        val inType = typeArgument.b
        val outType = typeArgument.c
        checker.b(inType, outType)
        // Equal types give a plain projection of that type with no variance.
        if (inType != outType) {
            val parameter = typeArgument.a
            val inVariance = yh0.x0_2.IN_VARIANCE
            // For an IN_VARIANCE parameter, the first type alone is used.
            if (parameter.L() != inVariance) {
                val inTypeMatches = gg0.i.D(inType)
                val outVariance = yh0.x0_2.OUT_VARIANCE
                val invariant = yh0.x0_2.INVARIANT
                // When gg0.i.D accepts the first type, the second type is projected with INVARIANT
                // for an OUT_VARIANCE parameter and OUT_VARIANCE otherwise.
                if (inTypeMatches && parameter.L() != inVariance) {
                    yh0.f0_2(outType, if (outVariance == parameter.L()) invariant else outVariance)
                } else {
                    if (outType == null) {
                        gg0.i.a(141)
                        throw NullPointerException()
                    }
                    if (gg0.i.w(outType) && outType.P()) {
                        // Reached only when the parameter is not IN_VARIANCE, so this projection
                        // always gets IN_VARIANCE.
                        yh0.f0_2(inType, if (inVariance == parameter.L()) invariant else inVariance)
                    } else {
                        yh0.f0_2(outType, if (outVariance == parameter.L()) invariant else outVariance)
                    }
                }
            } else {
                yh0.f0_2(inType)
            }
        } else {
            yh0.f0_2(inType)
        }
    }
    return yh0.c_2.q(type, projections, null, 6)
}

// Arguments whose bit is set in the mask take their default value.
fun typeAttributes(usage: yh0.s0_2, flag: Boolean, upperBound: wg0.f0_2?, mask: Int): xg0.a_2 {
    // Bit 1 forces the flag to false.
    val effectiveFlag = if (mask and 1 != 0) false else flag
    // Bit 2 clear gives true; set gives false. E.g. mask 0 yields true, while mask 7 yields false
    // here, a false flag and no bound.
    val flagFromMask = mask and 2 == 0
    val bound = if (mask and 4 != 0) null else upperBound
    // The visited set holds just the bound, or is null when there is none.
    val visited = if (bound != null) setOf(bound) else null
    return xg0.a_2(usage, flagFromMask, effectiveFlag, visited, 34)
}
