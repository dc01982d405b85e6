/*
 * Renders a full-screen application view with a header, a details list and a bottom bar, and adds
 * helpers for Ktor URLs and pooled views. PrinonoScreen reads PrinonoState and sends user actions
 * as PrinonoIntent values through performIntent: the back button sends Back, the cancel text sends
 * Cancel, and the list appears only once prinonoData is present. The URL helpers copy fields
 * between URLBuilder and Url and format path and query strings. getPoolingHolder attaches a holder
 * to a view tag on first use, and releasePooledViews visits that holder on the view and each of
 * its descendants.
 */
@file:JvmName("PrinonoUiKt")

package app.prinono

import android.view.View

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.allViews

import app.compose.PrinonoBottomBar

import app.json.prinonoDetails

import app.ui3.AppColors
import app.ui3.AppFonts

import de0.d0_2
import de0.h0_2

import app.ui4.headerPadding
import app.ui4.listPadding

import kz.taksiregion.client.R

import app.prinono.state2.PrinonoIntent
import app.prinono.state2.PrinonoState

import app.calendar.ListenerRegistry

import de0.*
import androidx.compose.runtime.e
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import r3.c
import io.ktor.http.Url
import io.ktor.http.URLBuilder
/**
 * The bottom bar Surface is drawn after the Column in the same Box, so it lies on top of the list;
 * the list gets 64 dp plus the inset as bottom padding so its last items can scroll clear of that
 * bar.
 */
@Composable
fun PrinonoScreen(
    state: PrinonoState,
    performIntent: (PrinonoIntent) -> Unit,
) {
    val insetPx by ListenerRegistry.widthFlow.collectAsState()
    val bottomInset = with(LocalDensity.current) { insetPx.toDp() }

    // Consumes clicks so they do not reach the content underneath
    Box(
        modifier = Modifier
            .background(AppColors.background(), RectangleShape)
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            )
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Box(
                modifier = Modifier
                    .headerPadding(start = 8.dp, top = 16.dp)
                    .fillMaxWidth()
                    .background(AppColors.background(), RectangleShape)
            ) {
                // The 40 dp button has zero default elevation, so it sits flat on the header.
                FloatingActionButton(
                    onClick = { performIntent(PrinonoIntent.Back) },
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.CenterStart),
                    backgroundColor = AppColors.surface(),
                    elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 0.dp),
                ) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
                val applicationId = state.ticketIndex
                // A null ticketIndex shows only the title; a ticketIndex of 42 gives the title
                // followed by " #42".
                val text = if (applicationId == null) {
                    stringResource(R.string.telrono_application)
                } else {
                    stringResource(R.string.telrono_application) + " #" + applicationId
                }
                // The 56 dp start padding leaves 16 dp past the 40 dp back button, and the 114 dp
                // end padding leaves 16 dp before the 98 dp cancel text, so a long title is cut
                // off with an ellipsis instead of overlapping either control.
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(start = 56.dp, end = 114.dp)
                        .align(Alignment.CenterStart),
                    color = AppColors.textPrimary(),
                    fontSize = 20.sp,
                    fontFamily = AppFonts.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Remembered so the same interaction source survives recomposition; indication is
                // null, so a tap shows no ripple.
                val cancelInteraction = remember { MutableInteractionSource() }
                Text(
                    text = stringResource(R.string.telrono_buttons_cancel),
                    modifier = Modifier
                        .width(98.dp)
                        .align(Alignment.CenterEnd)
                        .clickable(
                            interactionSource = cancelInteraction,
                            indication = null,
                            onClick = { performIntent(PrinonoIntent.Cancel) }
                        ),
                    color = AppColors.accent(),
                    fontSize = 16.sp,
                    fontFamily = AppFonts.action,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            val details = state.prinonoData
            // The property is copied into a local val so that the null check smart-casts it to a
            // non-null value for prinonoDetails.
            if (details != null) {
                LazyColumn(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .listPadding(bottom = 64.dp + bottomInset)
                        .fillMaxSize(),
                    contentPadding = PaddingValues(top = 16.dp),
                ) {
                    prinonoDetails(details, state, performIntent)
                }
            }
        }
        Surface(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(AppColors.surface(), RectangleShape),
            shape = RectangleShape,
        ) {
            PrinonoBottomBar(performIntent)
        }
    }
}

/**
 * Builds from a fresh URLBuilder that copyInto fills from builder, rather than from builder
 * itself.
 */
fun scheme(builder: URLBuilder): Url {
    val url = URLBuilder()
    url.copyInto(builder)
    return url.b()
}

/**
 * Each call uses its own new URLBuilder, so no builder state is shared between parsed strings.
 */
fun parseUrl(url: String): Url {
    val builder = URLBuilder()
    h0_2.b(builder, url)
    return builder.b()
}

fun View.releasePooledViews() {
    // allViews yields the view itself and then every descendant. getPoolingHolder creates a holder
    // on any view that lacks one, so this walk also leaves an empty holder on every visited view.
    for (child in allViews) {
        val listeners = child.getPoolingHolder().a
        // Goes from the last entry down to index 0; an empty list has lastIndex -1, so the loop
        // body never runs.
        for (index in listeners.lastIndex downTo 0) {
            (listeners[index] as r3.v2_2).a.c()
        }
    }
}

fun encodedPathAndQuery(url: Url): String = buildString {
    val encodedPath = url.i.value as String
    val encodedQuery = url.j.value as String
    // Adds a leading slash only to a non-blank path without one, so "a/b" becomes "/a/b". An empty
    // path with an empty query and url.g false gives an empty string.
    if (!encodedPath.isBlank() && !encodedPath.startsWith("/")) {
        append('/')
    }
    append(encodedPath)
    // The question mark is written if the query is non-empty or url.g is true. So "/x" with "q=1"
    // gives "/x?q=1", and "/x" with an empty query and g set gives "/x?".
    if (encodedQuery.isNotEmpty() || url.g) {
        append("?")
    }
    append(encodedQuery)
}

fun protocol(url: Url) = "${url.b}:${url.a()}"

fun View.getPoolingHolder(): x5.a_2 {
    // The cast is to a nullable type, so a missing tag yields null and a new holder is stored.
    // Later calls on the same view return that stored instance. A tag of another type under this
    // id makes the cast throw ClassCastException.
    var holder = getTag(R.id.pooling_container_listener_holder_tag) as x5.a_2?
    if (holder == null) {
        holder = x5.a_2()
        setTag(R.id.pooling_container_listener_holder_tag, holder)
    }
    return holder
}

/**
 * Data moves from the argument into the receiver: every assigned field of this builder is
 * overwritten with the one from url.
 */
fun URLBuilder.copyInto(url: URLBuilder) {
    a = url.a
    b = url.b
    c = url.c
    h = url.h
    e = url.e
    f = url.f
    // Instead of url.i itself, i receives a newly built d0_2, passed with url.i to ag0.h0_2.c.
    val parameters = d0_2(8)
    ag0.h0_2.c(parameters, url.i)
    i = parameters
    // j is built over the same parameters object just assigned to i, so it must come after that
    // object exists.
    j = com.huawei.agconnect.crash.internal.g_2(13, parameters)
    g = url.g
    d = url.d
}

/**
 * The slots do not line up by name. The builder's c takes url.a(), its g takes url.m and its d
 * takes url.g, so copying by matching names would mix fields.
 */
fun URLBuilder.copyFrom(url: Url) {
    a = url.a
    b = url.b
    c = url.a()
    di.ig_2.f(this, url.i.value as String)
    e = url.k.value as String
    f = url.l.value as String
    val parameters = d0_2(8)
    // The parameters come from parsing the url.j string into a new d0_2, not from an existing
    // parameters object.
    parameters.Q0(di.fg_2.d(url.j.value as String))
    i = parameters
    j = com.huawei.agconnect.crash.internal.g_2(13, parameters)
    g = url.m.value as String
    d = url.g
}
