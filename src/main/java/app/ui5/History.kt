/*
 * Picks the history list for the personal or business profile and shows either an empty-list
 * message or that list, sending order taps and end-of-list paging to the caller as HistoryIntent
 * values. The empty message appears only when nothing is loading, the chosen list is empty and the
 * screen is not in the NoInternet state. The same file builds an OkHttp Handshake from a JSSE
 * SSLSession, rejecting sessions with no negotiated cipher suite or protocol. It also maps each
 * TariffClass to the ClassType used as its icon.
 */
package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.history.BusinessProfile
import app.history.NoInternet
import app.history.PersonalProfile
import app.history.ProfileModel
import app.history2.HistoryState
import history.HistoryIntent
import java.io.IOException
import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kz.taksiregion.client.R
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion
import okhttp3.internal.immutableListOf

@Composable
fun HistoryContent(
    state: HistoryState,
    type: ProfileModel,
    performIntent: (HistoryIntent) -> Unit
) {

    // Selects the list for the chosen profile; it is only used to decide between the empty message
    // and the list below.
    val items = when (type) {
        PersonalProfile -> state.personalHistoryItems
        BusinessProfile -> state.familyHistoryItems
    }
    // The empty message is not shown while loading or without internet
    if (!state.isRefreshing && items.isEmpty() && state.screenState != NoInternet.INSTANCE) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.Center
        ) {
            val text = when (type) {
                BusinessProfile -> stringResource(R.string.history_history_is_empty_family_orders)
                PersonalProfile -> stringResource(R.string.history_history_is_empty_main_orders)
            }
            EmptyHistoryMessage(text)
        }
    } else {
        when (type) {
            // Both branches drop LoadMore while isRefreshing is true, so a new page is not
            // requested while one is still loading.
            PersonalProfile -> MainHistoryList(
                state.personalHistoryItems,
                state.isRefreshing,
                { order, index -> performIntent(HistoryIntent.OpenOrder(order, index)) },
                { if (!state.isRefreshing) performIntent(HistoryIntent.LoadMore(type)) }
            )
            // Business history goes through ItemList, which asks for the next page when its last
            // item is composed.
            BusinessProfile -> ItemList(
                state.familyHistoryItems as List<HistoryOrder>,
                state.isRefreshing,
                { order, index -> performIntent(HistoryIntent.OpenOrder(order, index)) },
                { if (!state.isRefreshing) performIntent(HistoryIntent.LoadMore(type)) }
            )
        }
    }
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@Throws(IOException::class)
fun SSLSession.handshake(): Handshake {
    // A null cipher suite fails here with IllegalStateException from checkNotNull, not with the
    // IOException used for the null suites below.
    val cipherSuiteString = checkNotNull(cipherSuite) { "cipherSuite == null" }
    // Sessions without a negotiated cipher suite are rejected
    when (cipherSuiteString) {
        "TLS_NULL_WITH_NULL_NULL", "SSL_NULL_WITH_NULL_NULL" -> {
            throw IOException("cipherSuite == $cipherSuiteString")
        }
    }
    val cipherSuite = CipherSuite.forJavaName(cipherSuiteString)

    val tlsVersionString = checkNotNull(protocol) { "tlsVersion == null" }
    // A protocol of NONE is rejected with IOException before TlsVersion.forJavaName is asked to
    // parse it.
    if ("NONE" == tlsVersionString) throw IOException("tlsVersion == NONE")
    val tlsVersion = TlsVersion.forJavaName(tlsVersionString)

    // JSSE throws SSLPeerUnverifiedException when the peer was not verified; that case and a null
    // array both become an empty list, so a Handshake is still returned.
    val peerCertificatesCopy: List<Certificate> = try {
        val certificates = peerCertificates
        if (certificates != null) immutableListOf(*certificates) else emptyList()
    } catch (e: SSLPeerUnverifiedException) {
        emptyList()
    }

    val localCertificates = localCertificates
    // The peer list is given as a lambda over the copy taken above, so reading it later does not
    // query the session again.
    return Handshake(
        tlsVersion,
        cipherSuite,
        if (localCertificates != null) immutableListOf(*localCertificates) else emptyList()
    ) { peerCertificatesCopy }
}


/**
 * The when has no else branch, so as an expression it must cover every TariffClass value, and any
 * new constant needs a branch here.
 */
fun TariffClass.toIcon(): ClassType {
    return when (this) {
        TariffClass.express -> ClassType.Express
        TariffClass.viptaxi -> ClassType.VipTaxi
        TariffClass.comfort -> ClassType.Comfort
        TariffClass.freeCity -> ClassType.FreeCity
        TariffClass.comfortPlus -> ClassType.ComfortPlus
        TariffClass.other -> ClassType.Other
        TariffClass.document -> ClassType.Document
        TariffClass.business -> ClassType.Business
        TariffClass.courier -> ClassType.Courier
        TariffClass.electric -> ClassType.Electric
        TariffClass.pomoch -> ClassType.Pomoch
    }
}
