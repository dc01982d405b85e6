package app.ui5

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import app.actions2.MultiLambda
import app.model5.CardListState
import app.ui.phone.ContactScreenState
import components.composeIn
import quiz.Chapter

// Screens whose restarts ComposeContentWrapper runs, in the form the restart calls them: the state,
// the screen's intent handler, then the composer and the changed flags.

/** A list of the reader's chapters; a tap hands the chapter to performIntent. */
fun ChapterListScreen(chapters: List<*>, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) {
        LazyColumn { items(chapters) { chapter -> ChapterItem(chapter as Chapter) { performIntent(it) } } }
    }

/** The contact (phone) form. */
fun ContactScreen(state: ContactScreenState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) { ContactsContent(state, performIntent) }

/** The payment cards: a row per card (MultiLambda's card list). */
fun PaymentsScreen(state: CardListState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) { LazyColumn { MultiLambda(25, state, performIntent).invoke(this) } }

/** The offers for the user's carpool ticket: its header items, then a row per driver ticket. */
internal fun PrinonoOffersScreen(state: ticket.state.Loaded, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) { LazyColumn { MultiLambda(16, state, performIntent).invoke(this) } }

/** The questions of a help chapter, as cards. */
fun ContentCardsScreen(state: app.session.QuestionsState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) { LazyColumn { MultiLambda(24, state, performIntent).invoke(this) } }

/** The trips made: the two header items, then a row per order. */
fun TripStatsScreen(state: app.orders3.OrdersState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) { LazyColumn { MultiLambda(17, state, performIntent).invoke(this) } }

/** The promo code sheet; it gets no one-off effects from this restart. */
fun PromoScreen(state: app.promo.PromoCodeState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) {
        val effects = androidx.compose.runtime.remember { kotlinx.coroutines.flow.MutableSharedFlow<Any?>() }
        app.ui4.PromoSheet(state, effects, performIntent)
    }
