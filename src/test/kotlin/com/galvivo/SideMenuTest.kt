package com.galvivo

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.di.AppScope
import app.model3.OrderAddressSharedModel
import app.phone3.TrackingFactory
import app.profile.actions.SaveFavoriteAddress
import kotlinx.coroutines.runBlocking
import com.galvivo.StartTest.Companion.idleUntil
import com.galvivo.StartTest.Companion.orderRide
import com.galvivo.StartTest.Companion.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

/** The side menu's jobs as a signed-in user reaches them from the main screen (a sandbox each, as StartTest's). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SideMenuTest {
    /** The menu's bonuses entry opens the bonuses screen, whose history a new user has earned nothing in yet: it tells how to earn them. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.bonuses"])
    fun bonusesEntryOpensTheBonusHistory() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7041234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            tapMenuEntry(activity, activity.getString(kz.taksiregion.client.R.string.bonuses_title))
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val history = activity.getString(kz.taksiregion.client.R.string.bonuses_history)
            idleUntil { router.topKey == "BonusesScreen" && texts().contains(history) }
            assertTrue(texts().toString(), Device.tap(activity, history))
            idleUntil { router.topKey == "BonusesHistoryScreen" }
            assertEquals("BonusesHistoryScreen", router.topKey)
            val none = activity.getString(kz.taksiregion.client.R.string.bonuses_history_make_trips_earn_bonuses)
            idleUntil { texts().contains(none) }
            assertTrue(texts().toString(), texts().contains(none))
        } finally {
            server.stop()
        }
    }

    /** The menu's carpool entry opens the carpool ride creation, with the user's choice of going or taking. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.carpool"])
    fun carpoolEntryOpensTheRideCreation() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7061234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            val carpool = activity.getString(kz.taksiregion.client.R.string.map_menu_telrono)
            tapMenuEntry(activity, carpool)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { router.topKey == "PrinonoCreationScreen" }
            assertEquals("PrinonoCreationScreen", router.topKey)
            idleUntil { texts().containsAll(listOf("I_WILL_GO", "I_WILL_TAKE")) }
            assertTrue(texts().toString(), texts().containsAll(listOf("I_WILL_GO", "I_WILL_TAKE")))
        } finally {
            server.stop()
        }
    }

    /** The menu's payment entry opens the saved cards list: the user's card on the server shows by its masked number. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.cards"])
    fun paymentEntryListsTheSavedCards() {
        val server = Device.startServer()
        try {
            server.state.userByPhone("+7081234567").cards += stubs.server.Card("c1", "411111******1111", "visa", 0)
            val activity = signIn(server, "7081234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            val payment = activity.getString(kz.taksiregion.client.R.string.map_menu_payment_type)
            tapMenuEntry(activity, payment)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { router.topKey == "AddCardListScreen" }
            idleUntil { texts().contains("**** 1111") }
            assertTrue(texts().toString(), texts().contains("**** 1111"))
        } finally {
            server.stop()
        }
    }

    /** A saved card's delete icon asks for confirmation; confirmed, the server no longer has the card and the list no longer shows it. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.carddelete"])
    fun savedCardDeleted() {
        val server = Device.startServer()
        try {
            val user = server.state.userByPhone("+7091234567")
            user.cards += stubs.server.Card("c1", "411111******1111", "visa", 0)
            val activity = signIn(server, "7091234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            tapMenuEntry(activity, activity.getString(kz.taksiregion.client.R.string.map_menu_payment_type))
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val ask = activity.getString(kz.taksiregion.client.R.string.payment_delete_card_confirm)
            idleUntil { router.topKey == "AddCardListScreen" && texts().contains("**** 1111") }
            assertTrue(texts().toString(), Device.tapExact(activity, ask))
            val message = activity.getString(kz.taksiregion.client.R.string.payment_delete_card_message)
            idleUntil { texts().contains(message) }
            assertTrue(texts().toString(), Device.tapExact(activity, activity.getString(kz.taksiregion.client.R.string.delete)))
            idleUntil { user.cards.isEmpty() && !texts().contains("**** 1111") }
            assertTrue(user.cards.isEmpty())
            assertFalse(texts().toString(), texts().contains("**** 1111"))
            assertTrue(texts().toString(), texts().contains(activity.getString(kz.taksiregion.client.R.string.payment_delete_card_confirm_message)))
        } finally {
            server.stop()
        }
    }

    /** A saved card tapped in the list becomes the default payment method: the server pays with it and the list shows it selected. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.carddefault"])
    fun savedCardMadeTheDefault() {
        val server = Device.startServer()
        try {
            val user = server.state.userByPhone("+7092234567")
            user.cards += stubs.server.Card("c1", "411111******1111", "visa", 0)
            user.cards += stubs.server.Card("c2", "555555******4444", "mastercard", 0)
            val activity = signIn(server, "7092234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            tapMenuEntry(activity, activity.getString(kz.taksiregion.client.R.string.map_menu_payment_type))
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            fun selected(label: String) = Device.nodes(activity).any { Device.text(it) == label && it.config.getOrNull(SemanticsProperties.Selected) == true }
            idleUntil { router.topKey == "AddCardListScreen" && texts().contains("**** 4444") }
            assertTrue(texts().toString(), Device.tap(activity, "**** 4444"))
            idleUntil { user.defaultPayment == ("card" to "c2") && selected("**** 4444") }
            assertEquals("card" to "c2", user.defaultPayment)
            assertTrue(texts().toString(), selected("**** 4444") && !selected("**** 1111"))
        } finally {
            server.stop()
        }
    }

    /** The cards list's family account row opens the family account, which lists its members as the server has them. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.family"])
    fun familyAccountListsItsMembers() {
        val server = Device.startServer()
        try {
            val owner = server.state.userByPhone("+7141234567")
            owner.family = stubs.server.Family("fam-${owner.id}", owner.id, "share14").also {
                it.members += stubs.server.FamilyMember("m1", "+7142234567", "Алия", null)
                server.state.families[it.id] = it
            }
            val activity = signIn(server, "7141234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            val payment = activity.getString(kz.taksiregion.client.R.string.map_menu_payment_type)
            tapMenuEntry(activity, payment)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val family = activity.getString(kz.taksiregion.client.R.string.payment_family_account)
            idleUntil { router.topKey == "AddCardListScreen" && texts().contains(family) }
            assertTrue(texts().toString(), Device.tap(activity, family))
            idleUntil { router.topKey == "ZalveTixScreen" && texts().contains("Алия") }
            assertTrue(texts().toString(), texts().contains("Алия"))
        } finally {
            server.stop()
        }
    }

    /** The family account's add button opens the add-member sheet; the member whose phone and name are typed there is added and listed. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.familyadd"])
    fun familyMemberAddedByPhone() {
        val server = Device.startServer()
        try {
            val owner = server.state.userByPhone("+7151234567")
            server.state.userByPhone("+7152234567") // the member has signed up
            val activity = addFamilyMember(server, owner, "7152234567", "Бота")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            fun fields() = Device.nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            idleUntil { fields().isEmpty() && texts().contains("Бота") }
            assertTrue(texts().toString(), fields().isEmpty() && texts().contains("Бота"))
            assertTrue(owner.family!!.members.any { it.phone == "+7152234567" && it.name == "Бота" })
        } finally {
            server.stop()
        }
    }

    /** A member's row opens the member sheet; the name typed there is the member's new name on the server and in the list. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.familyedit"])
    fun familyMemberRenamed() {
        val server = Device.startServer()
        try {
            val owner = server.state.userByPhone("+7161234567")
            val activity = addFamilyMember(server, owner, "7153234567", "Алия Б", open = "Алия")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { owner.family!!.members.single().name == "Алия Б" && texts().contains("Алия Б") }
            assertEquals("Алия Б", owner.family!!.members.single().name)
            assertTrue(texts().toString(), texts().contains("Алия Б"))
        } finally {
            server.stop()
        }
    }

    /** The member sheet a member's row opens takes the member off: the server and the list have it no more. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.familydelete"])
    fun familyMemberRemoved() {
        val server = Device.startServer()
        try {
            val owner = server.state.userByPhone("+7171234567")
            val activity = openFamilyAccount(server, owner)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            assertTrue(texts().toString(), Device.tap(activity, "Алия"))
            val delete = activity.getString(kz.taksiregion.client.R.string.family_account_delete_member_title)
            idleUntil { texts().contains(delete) }
            assertTrue(texts().toString(), Device.tap(activity, delete))
            idleUntil { owner.family!!.members.isEmpty() && !texts().contains("Алия") }
            assertTrue(owner.family!!.members.isEmpty())
            assertFalse(texts().toString(), texts().contains("Алия"))
        } finally {
            server.stop()
        }
    }

    /** Adding a phone that is a member already opens the add-member error sheet with its text. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.familyerror"])
    fun familyMemberAlreadyAddedShowsErrorSheet() {
        val server = Device.startServer()
        try {
            val owner = server.state.userByPhone("+7151234567")
            val activity = addFamilyMember(server, owner, "7153234567", "Алия")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val title = activity.getString(kz.taksiregion.client.R.string.family_account_phone_number_already_added_title)
            idleUntil { texts().contains(title) }
            assertTrue(texts().toString(), texts().contains(title))
            assertEquals(1, owner.family!!.members.count { it.phone == "+7153234567" })
            assertTrue(texts().toString(), Device.tap(activity, activity.getString(kz.taksiregion.client.R.string.understand)))
            idleUntil { !texts().contains(title) }
            assertFalse(texts().toString(), texts().contains(title))
        } finally {
            server.stop()
        }
    }

    /** The owner adding his own phone opens the "can't add yourself" sheet; the family gains no member. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.familyself"])
    fun ownerAddingHimselfShowsItsSheet() {
        val server = Device.startServer()
        try {
            val owner = server.state.userByPhone("+7181234567")
            val activity = addFamilyMember(server, owner, "7181234567", "Я")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val title = activity.getString(kz.taksiregion.client.R.string.family_account_phone_number_cant_add_yourself_title)
            idleUntil { texts().contains(title) }
            assertTrue(texts().toString(), texts().contains(title))
            assertTrue(owner.family!!.members.none { it.phone == owner.phone })
        } finally {
            server.stop()
        }
    }

    /** Adding a phone nobody signed up with opens the "not registered" sheet, whose share button sends the server's family invite to the share sheet. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.familyinvite"])
    fun familyInviteSharedForAnUnregisteredPhone() {
        val server = Device.startServer()
        try {
            val owner = server.state.userByPhone("+7161234567")
            val activity = addFamilyMember(server, owner, "7169234567", "Дана")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val title = activity.getString(kz.taksiregion.client.R.string.family_account_phone_number_not_registered_title)
            idleUntil { texts().contains(title) }
            assertTrue(texts().toString(), texts().contains(title))
            assertTrue(owner.family!!.members.none { it.phone == "+7169234567" })
            val started = shadowOf(RuntimeEnvironment.getApplication())
            assertTrue(texts().toString(), Device.tap(activity, activity.getString(kz.taksiregion.client.R.string.referral_share)))
            idleUntil { started.peekNextStartedActivity() != null }
            val sent = started.nextStartedActivity?.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)
            assertEquals("${owner.name ?: owner.phone} приглашает вас в семейный аккаунт: ${server.baseUrl}family/join/${owner.family!!.shareCode}",
                sent?.getStringExtra(android.content.Intent.EXTRA_TEXT))
        } finally {
            server.stop()
        }
    }

    /** The cards list's add-card row opens the server's card form; the card sent in it shows in the list once the page lands on its end page. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.addcard"])
    fun addedCardShowsInTheList() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7101234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            val payment = activity.getString(kz.taksiregion.client.R.string.map_menu_payment_type)
            tapMenuEntry(activity, payment)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val add = activity.getString(kz.taksiregion.client.R.string.payment_add_card)
            idleUntil { router.topKey == "AddCardListScreen" && texts().contains(add) }
            assertTrue(Device.tap(activity, add))
            fun page() = Device.views(activity).filterIsInstance<android.webkit.WebView>().firstOrNull { shadowOf(it).lastLoadedUrl != null }
            idleUntil { router.topKey == "AddCardScreen" && page() != null }
            // The person types the number in the page and sends it; the page follows the server to its end page.
            val web = page()!!
            val form = java.net.URL(shadowOf(web).lastLoadedUrl).openConnection() as java.net.HttpURLConnection
            form.requestMethod = "POST"
            form.doOutput = true
            form.outputStream.use { it.write("pan=4111111111111111".toByteArray()) }
            assertEquals(200, form.responseCode)
            shadowOf(web).webViewClient.onPageFinished(web, form.url.toString())
            val added = activity.getString(kz.taksiregion.client.R.string.payment_add_card_confirm_message)
            idleUntil { texts().contains(added) }
            assertTrue(texts().toString(), Device.tap(activity, activity.getString(kz.taksiregion.client.R.string.ok)))
            idleUntil { router.topKey == "AddCardListScreen" && texts().contains("**** 1111") }
            assertTrue(texts().toString(), texts().contains("**** 1111"))
        } finally {
            server.stop()
        }
    }

    /**
     * The bonuses screen's promo code entry opens the promo sheet; a code the server refuses shows the refusal over the
     * open sheet, and once it is closed a code the server knows, typed over it, is activated and its bonuses are shown.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.promo"])
    fun promoCodeIsActivated() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7091234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            tapMenuEntry(activity, activity.getString(kz.taksiregion.client.R.string.bonuses_title))
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            fun shown() = router.topFrame?.childComponentsList.orEmpty().map { it.key }
            val promo = activity.getString(kz.taksiregion.client.R.string.bonuses_activate_promo_code)
            idleUntil { router.topKey == "BonusesScreen" && texts().contains(promo) }
            assertTrue(texts().toString(), Device.tap(activity, promo))
            val hint = activity.getString(kz.taksiregion.client.R.string.bonuses_enter_promo_code)
            idleUntil { texts().contains(hint) }
            val action = activity.getString(kz.taksiregion.client.R.string.bonuses_action)
            assertTrue(Device.type(activity, "NOSUCH1"))
            idleUntil { texts().contains("NOSUCH1") }
            assertTrue(Device.tap(activity, action))
            val refused = activity.getString(kz.taksiregion.client.R.string.no_internet_connection_something_wrong_title)
            idleUntil { texts().contains(refused) }
            // The refusal is a dialog over the promo sheet, which stays open under it with the refused code.
            assertEquals(shown().toString(), "BonusesActivatePromoScreen", shown().dropLast(1).lastOrNull())
            assertTrue(texts().toString(), texts().contains(refused) && texts().contains("NOSUCH1"))
            activity.onBackPressedDispatcher.onBackPressed()
            idleUntil { shown().lastOrNull() == "BonusesActivatePromoScreen" }
            val field = Device.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("WELCOME"))
            idleUntil { texts().contains("WELCOME") }
            assertTrue(Device.tap(activity, action))
            val amount = activity.getString(kz.taksiregion.client.R.string.bonuses_amount, "500")
            idleUntil { texts().any { it.startsWith(amount) } }
            assertTrue(texts().toString(), texts().any { it.startsWith(amount) })
        } finally {
            server.stop()
        }
    }

    /** The bonuses screen's share entry opens the share screen; the sum typed there goes to the phone typed there, and the sent sum is shown. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.bonustransfer"])
    fun bonusesSharedToAnotherPhone() {
        val server = Device.startServer()
        try {
            // 500 tenge on the server, kept in tiyn as the stand-in keeps every sum.
            val sender = server.state.userByPhone("+7171234567").also { it.bonuses = 50000 }
            val friend = server.state.userByPhone("+7172234567") // the friend has signed up
            val activity = signIn(server, "7171234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            tapMenuEntry(activity, activity.getString(kz.taksiregion.client.R.string.bonuses_title))
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            fun fields() = Device.nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            val share = activity.getString(kz.taksiregion.client.R.string.bonuses_share_title)
            idleUntil { router.topKey == "BonusesScreen" && texts().contains(share) }
            assertTrue(texts().toString(), Device.tap(activity, share))
            idleUntil { router.topKey == "ShareBonusesScreen" && fields().size == 2 }
            assertEquals(texts().toString(), 2, fields().size)
            fields()[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("7172234567"))
            // A sum with tiyn: 300.28 * 100 is 30027.999... as a double, and is sent as 30028 tiyn.
            fields()[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("300.28"))
            // The screen's own share button: the last one on screen, once the phone and sum enable it.
            fun button() = Device.nodes(activity).lastOrNull { Device.text(it) == share }
                ?.let { generateSequence(it) { n -> n.parent }.firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null } }
            idleUntil { button()?.config?.contains(SemanticsProperties.Disabled) == false }
            assertTrue(texts().toString(), button()?.config?.contains(SemanticsProperties.Disabled) == false)
            button()!!.config[SemanticsActions.OnClick].action!!.invoke()
            val sent = activity.getString(kz.taksiregion.client.R.string.bonuses_share_successfully_sent_title)
            idleUntil { friend.bonuses == 30028L && texts().contains(sent) }
            assertTrue(texts().toString(), texts().contains(sent))
            assertEquals(19972L, sender.bonuses)
            assertEquals(30028L, friend.bonuses)
        } finally {
            server.stop()
        }
    }

    /** The bonuses screen shows a balance of a thousand tenge and more with its digits grouped in threes from the right. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.bonusbalance"])
    fun bonusBalanceIsGroupedInThrees() {
        val server = Device.startServer()
        try {
            server.state.userByPhone("+7241234567").bonuses = 150000
            val activity = signIn(server, "7241234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            tapMenuEntry(activity, activity.getString(kz.taksiregion.client.R.string.bonuses_title))
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val balance = activity.getString(kz.taksiregion.client.R.string.bonuses_amount, "1 500")
            idleUntil { router.topKey == "BonusesScreen" && texts().contains(balance) }
            assertTrue(texts().toString(), texts().contains(balance))
        } finally {
            server.stop()
        }
    }

    /** The bonuses screen's invite button opens the invite dialog with the user's own referral code from the server; its link can be shared. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.invite"])
    fun inviteFriendShowsTheReferralCode() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7111234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            tapMenuEntry(activity, activity.getString(kz.taksiregion.client.R.string.bonuses_title))
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val invite = activity.getString(kz.taksiregion.client.R.string.bonuses_invite_friend)
            idleUntil { router.topKey == "BonusesScreen" && texts().contains(invite) }
            assertTrue(texts().toString(), Device.tap(activity, invite))
            val code = server.state.userByPhone("+7111234567").promoCode
            idleUntil { texts().contains(code) }
            assertTrue(texts().toString(), texts().contains(code))
            // Its share button hands the invite with the user's link to the share sheet.
            assertTrue(Device.tap(activity, activity.getString(kz.taksiregion.client.R.string.bonuses_share_link_share)))
            val shared = shadowOf(activity).nextStartedActivity?.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)
            assertTrue(shared?.extras.toString(), shared?.getStringExtra(android.content.Intent.EXTRA_TEXT)?.contains(server.baseUrl + "r/" + code) == true)
        } finally {
            server.stop()
        }
    }

    /** The invite dialog tells the welcome bonus the server gives: the friend's and the user's bonus after the first order. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.welcome"])
    fun inviteDialogShowsTheWelcomeBonus() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7112234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            tapMenuEntry(activity, activity.getString(kz.taksiregion.client.R.string.bonuses_title))
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val invite = activity.getString(kz.taksiregion.client.R.string.bonuses_invite_friend)
            idleUntil { router.topKey == "BonusesScreen" && texts().contains(invite) }
            assertTrue(texts().toString(), Device.tap(activity, invite))
            val sent = app.ui4.formatMoney(stubs.server.REFERRAL_BONUS, stubs.server.CURRENCY)
            val bonus = activity.resources.getQuantityString(kz.taksiregion.client.R.plurals.bonus_count, (stubs.server.REFERRAL_BONUS / stubs.server.MINOR).toInt(), sent.amountFormat)
            val order = activity.resources.getQuantityString(kz.taksiregion.client.R.plurals.orders_count, stubs.server.WELCOME_ORDERS)
            val notice = activity.getString(kz.taksiregion.client.R.string.bonuses_invite_friend_your_welcome_bonus, bonus, order, bonus)
            idleUntil { texts().contains(notice) }
            assertTrue(texts().toString(), texts().contains(notice))
        } finally {
            server.stop()
        }
    }

    /**
     * The menu's ads entry opens the classifieds sheet: the classifieds page in the sheet's language (Robolectric's WebView
     * fetches nothing), whose bridge opens the page an ad asks for and closes it on the page's "dismiss".
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.ads"])
    fun adsEntryOpensTheClassifiedsPage() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7113234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            tapMenuEntry(activity, "Объявления")
            fun page() = Device.views(activity).filterIsInstance<android.webkit.WebView>().firstOrNull { shadowOf(it).lastLoadedUrl != null }
            idleUntil { router.topKey == "AdsScreen" && page() != null }
            assertEquals("AdsScreen", router.topKey)
            val web = shadowOf(page()!!)
            assertEquals("https://dev.example/", web.lastLoadedUrl)
            assertEquals("ru", web.lastAdditionalHttpHeaders["Accept-Language"])
            val bridge = web.getJavascriptInterface("AndroidBridge") as app.screens.WebBridge
            bridge.navigate("""{"title":"Ad","endpoint":"ads/1","buttons":["back"]}""")
            idleUntil { web.lastLoadedUrl == "https://web.example/ads/1" }
            bridge.sendCommand("dismiss")
            // Back on the classifieds' own first page.
            idleUntil { web.lastLoadedUrl == "https://dev1-classifieds.example/" }
            assertEquals("https://dev1-classifieds.example/", web.lastLoadedUrl)
        } finally {
            server.stop()
        }
    }

    /** The menu's favourites entry lists the addresses the user saved (one from the server's search). */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.favourites"])
    fun favouritesEntryListsTheSavedAddresses() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7121234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            idleUntil { router.topKey == "OrderScreen" }
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val container = (activity.serviceContainer.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope).container()
            val place = runBlocking { container.tripRepository().searchByName("Достык") }.first()
            runBlocking { SaveFavoriteAddress(container.profileService, "Home", OrderAddressSharedModel(place, null, null, null, null, null, null, null, null))() }
            val favourites = activity.getString(kz.taksiregion.client.R.string.favorite_addresses_title)
            idleUntil { texts().contains(favourites) }
            assertTrue(Device.tap(activity, favourites))
            idleUntil { router.topKey == "FavoriteAddressesScreen" && texts().contains(place.name) }
            assertTrue(router.topKey + texts(), texts().contains(place.name))
        } finally {
            server.stop()
        }
    }

    /** A favourite tapped in the list opens its details, where deleting it (confirmed) removes it and the list no longer shows it. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.favouritedeleted"])
    fun favouriteDeletedFromItsDetails() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7121234568")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            idleUntil { router.topKey == "OrderScreen" }
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val container = (activity.serviceContainer.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope).container()
            val place = runBlocking { container.tripRepository().searchByName("Достык") }.first()
            runBlocking { SaveFavoriteAddress(container.profileService, "home", OrderAddressSharedModel(place, null, null, null, null, null, null, null, null))() }
            val favourites = activity.getString(kz.taksiregion.client.R.string.favorite_addresses_title)
            idleUntil { texts().contains(favourites) }
            assertTrue(Device.tap(activity, favourites))
            idleUntil { router.topKey == "FavoriteAddressesScreen" && texts().contains(place.name) }
            assertTrue(Device.tap(activity, place.name))
            val delete = activity.getString(kz.taksiregion.client.R.string.favorite_addresses_delete_address)
            idleUntil { router.topKey == "FavoriteAddressDetailsScreen" && texts().contains(delete) }
            assertTrue(router.topKey + texts(), texts().contains(activity.getString(kz.taksiregion.client.R.string.favorite_addresses_home_address)))
            assertTrue(Device.tap(activity, delete))
            val question = activity.getString(kz.taksiregion.client.R.string.favorite_addresses_delete_address_message)
            idleUntil { texts().contains(question) }
            // The dialog's button reads as the delete icon does and comes after it.
            val button = Device.nodes(activity).last { Device.text(it) == delete }
            generateSequence(button) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }()
            fun saved() = runBlocking { container.profileService.getFavoriteAddresses() }
            idleUntil { router.topKey == "FavoriteAddressesScreen" && saved().isEmpty() && !texts().contains(place.name) }
            assertTrue(router.topKey + texts() + saved(), router.topKey == "FavoriteAddressesScreen" && saved().isEmpty() && !texts().contains(place.name))
        } finally {
            server.stop()
        }
    }

    /** A favourite's comment typed on its details screen is saved by its save button: the list comes back and the row holds it. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.favouritesaved"])
    fun favouriteCommentSavedFromItsDetails() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7121234569")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            idleUntil { router.topKey == "OrderScreen" }
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val container = (activity.serviceContainer.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope).container()
            val place = runBlocking { container.tripRepository().searchByName("Достык") }.first()
            runBlocking { SaveFavoriteAddress(container.profileService, "work", OrderAddressSharedModel(place, null, null, null, null, null, null, null, null))() }
            val favourites = activity.getString(kz.taksiregion.client.R.string.favorite_addresses_title)
            idleUntil { texts().contains(favourites) }
            assertTrue(Device.tap(activity, favourites))
            idleUntil { router.topKey == "FavoriteAddressesScreen" && texts().contains(place.name) }
            assertTrue(Device.tap(activity, place.name))
            val save = activity.getString(kz.taksiregion.client.R.string.favorite_address_description_save)
            idleUntil { router.topKey == "FavoriteAddressDetailsScreen" && texts().contains(save) }
            assertTrue(router.topKey + texts(), Device.type(activity, "Подъезд 2"))
            fun typed() = Device.nodes(activity).any { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.EditableText)?.text == "Подъезд 2" }
            idleUntil { typed() }
            assertTrue(texts().toString(), typed())
            assertTrue(Device.tap(activity, save))
            fun saved() = runBlocking { container.profileService.getFavoriteAddresses() }
            idleUntil { router.topKey == "FavoriteAddressesScreen" && saved().singleOrNull()?.orderAddress?.comment == "Подъезд 2" }
            assertTrue(router.topKey + texts() + saved(), router.topKey == "FavoriteAddressesScreen" && saved().single().orderAddress.comment == "Подъезд 2" && texts().contains(place.name))
        } finally {
            server.stop()
        }
    }

    /**
     * A favourite's edit button opens the address search over the addresses the server suggests; the text typed in its
     * field narrows them to the server's matches, the one picked there replaces the favourite's address on its details
     * screen, and its save button keeps it.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.favouritemoved"])
    fun favouriteAddressChangedThroughTheSearch() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7121234572")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            idleUntil { router.topKey == "OrderScreen" }
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val container = (activity.serviceContainer.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope).container()
            val place = runBlocking { container.tripRepository().searchByName("Достык") }.first()
            val other = runBlocking { container.tripRepository().searchByName("Сатпаева") }.single()
            val unmatched = runBlocking { container.tripRepository().searchByName(null) }.first { it.name != place.name && it.name != other.name }
            runBlocking { SaveFavoriteAddress(container.profileService, "home", OrderAddressSharedModel(place, null, null, null, null, null, null, null, null))() }
            val favourites = activity.getString(kz.taksiregion.client.R.string.favorite_addresses_title)
            idleUntil { texts().contains(favourites) }
            assertTrue(Device.tap(activity, favourites))
            idleUntil { router.topKey == "FavoriteAddressesScreen" && texts().contains(place.name) }
            assertTrue(Device.tap(activity, place.name))
            val home = activity.getString(kz.taksiregion.client.R.string.favorite_addresses_home_address)
            idleUntil { router.topKey == "FavoriteAddressDetailsScreen" && texts().contains(home) }
            // The edit button follows the title.
            val title = Device.nodes(activity).first { Device.text(it) == home }
            val row = title.parent!!.children
            row.drop(row.indexOfFirst { it.id == title.id }).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
            idleUntil { router.topKey == "AddressSearchScreen" && texts().contains(unmatched.name) }
            assertTrue(Device.type(activity, "Сатпаева"))
            idleUntil { texts().contains(other.name) && !texts().contains(unmatched.name) }
            assertTrue(router.topKey + texts(), router.topKey == "AddressSearchScreen" && texts().contains(other.name) && !texts().contains(unmatched.name))
            assertTrue(Device.tapExact(activity, other.name))
            val save = activity.getString(kz.taksiregion.client.R.string.favorite_address_description_save)
            idleUntil { router.topKey == "FavoriteAddressDetailsScreen" && texts().contains(other.name) }
            assertTrue(router.topKey + texts(), router.topKey == "FavoriteAddressDetailsScreen" && texts().contains(other.name))
            assertTrue(Device.tap(activity, save))
            fun saved() = runBlocking { container.profileService.getFavoriteAddresses() }
            idleUntil { router.topKey == "FavoriteAddressesScreen" && saved().singleOrNull()?.orderAddress?.address?.name == other.name && texts().contains(other.name) }
            assertTrue(router.topKey + texts() + saved(), router.topKey == "FavoriteAddressesScreen" && saved().single().orderAddress.address.name == other.name && texts().contains(other.name))
        } finally {
            server.stop()
        }
    }

    /** The menu's information entry lists the legal documents. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.information"])
    fun informationEntryListsTheDocuments() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7131234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            tapMenuEntry(activity, "Информация")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val documents = listOf(
                kz.taksiregion.client.R.string.privacy_policy_terms_of_use_link,
                kz.taksiregion.client.R.string.privacy_policy_privacy_policy_link,
                kz.taksiregion.client.R.string.privacy_policy_license_agreement,
            ).map { activity.getString(it) }
            idleUntil { router.topKey == "InformationScreen" && texts().containsAll(documents) }
            assertTrue(router.topKey + texts(), texts().containsAll(documents))
        } finally {
            server.stop()
        }
    }

    /** A document tapped on the information screen opens its address from the server's settings in a viewer (not fetched here). */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.document"])
    fun documentTappedOpensItsAddress() {
        val server = Device.startServer()
        try {
            val terms = kz.taksiregion.client.R.string.privacy_policy_terms_of_use_link
            val activity = openInformation(server, "7131234568", terms)
            assertTrue(Device.tap(activity, activity.getString(terms)))
            val intent = nextStarted()
            assertEquals(android.content.Intent.ACTION_VIEW, intent?.action)
            assertEquals("${server.baseUrl}docs/terms", intent?.dataString)
        } finally {
            server.stop()
        }
    }

    /** The travel insurance the server's settings offer opens its sheet from the information screen, and the sheet's link opens in a viewer. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.insurance"])
    fun travelInsuranceOpensItsSheetAndLink() {
        val server = Device.startServer()
        try {
            val activity = openInformation(server, "7131234569", kz.taksiregion.client.R.string.travel_insurance_title)
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            assertTrue(Device.tap(activity, activity.getString(kz.taksiregion.client.R.string.travel_insurance_title)))
            // The sheet's link button reads the manual's address and sends the contract's (ui4.OrderScreens.bottomSheet).
            val manual = "${server.baseUrl}docs/insurance"
            idleUntil { router.keyListState.value.lastOrNull()?.key == "TravelInsuranceScreen" && StartTest.shows(activity, manual) }
            assertTrue(Device.tapExact(activity, manual))
            val intent = nextStarted()
            assertEquals(android.content.Intent.ACTION_VIEW, intent?.action)
            assertEquals("${server.baseUrl}docs/insurance-contract", intent?.dataString)
        } finally {
            server.stop()
        }
    }

    /** The menu's history entry lists the user's past orders: a ride the driver has finished is there, with its destination. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.history"])
    fun historyEntryListsThePastOrders() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7081234567")
            val orderId = orderRide(server, activity, "7081234567")
            // The driver takes the order through to its end.
            while ((java.net.URL(server.baseUrl + "_control/orders/$orderId/advance").openConnection() as java.net.HttpURLConnection)
                    .apply { requestMethod = "POST" }.responseCode == 200) Unit
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val history = activity.getString(kz.taksiregion.client.R.string.map_menu_history)
            idleUntil { texts().contains(history) }
            assertTrue(Device.tap(activity, history))
            idleUntil { router.topKey == "HistoryScreen" }
            assertEquals("HistoryScreen", router.topKey)
            // The main screen gives way to the history's list.
            idleUntil { !texts().contains(history) && texts().any { it.contains("Достык, 36") } }
            assertTrue(texts().toString(), !texts().contains(history))
            assertTrue(texts().toString(), texts().any { it.contains("Достык, 36") })
            // Shown to its end, the list asks for the next page: there is none, and the ride stays listed once.
            Device.idle(3000)
            assertEquals(texts().toString(), 1, texts().count { it.contains("Достык, 36") })
        } finally {
            server.stop()
        }
    }

    /** The menu's profile entry opens the profile: the user's name as the server keeps it, and the phone. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.profile"])
    fun profileEntryShowsTheUser() {
        val server = Device.startServer()
        try {
            server.state.userByPhone("+7081234567").name = "Айгерим"
            val activity = openProfile(server, "7081234567")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            // The side menu's header writes the phone with its country code, the profile as kept.
            idleUntil { texts().contains("7081234567") }
            assertTrue(texts().toString(), texts().containsAll(listOf("Айгерим", "7081234567")))
        } finally {
            server.stop()
        }
    }

    /** Leaving the account on the profile, once confirmed, returns to the phone entry with no user kept. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.logout"])
    fun leavingTheAccountReturnsToThePhoneEntry() {
        val server = Device.startServer()
        try {
            val activity = openProfile(server, "7091234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            idleUntil { StartTest.shows(activity, activity.getString(kz.taksiregion.client.R.string.profile_exit)) }
            assertTrue(Device.tap(activity, activity.getString(kz.taksiregion.client.R.string.profile_exit)))
            val yes = activity.getString(kz.taksiregion.client.R.string.profile_exit_yes)
            idleUntil { StartTest.shows(activity, yes) }
            assertTrue(Device.tap(activity, yes))
            idleUntil { router.topKey == TrackingFactory.screenKey().key }
            assertEquals(TrackingFactory.screenKey().key, router.topKey)
            val scope = activity.serviceContainer.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope
            assertFalse(scope.container().getUserRepository().isLoggedIn())
        } finally {
            server.stop()
        }
    }

    /** The profile's "Delete account", confirmed, turns the server's push for the user off, signs out and returns to the phone entry. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.deleteaccount"])
    fun deletingTheAccountTurnsPushOffAndReturnsToThePhoneEntry() {
        val server = Device.startServer()
        try {
            val user = server.state.userByPhone("+7093234567")
            val activity = openProfile(server, "7093234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            val delete = activity.getString(kz.taksiregion.client.R.string.profile_delete_account)
            idleUntil { StartTest.shows(activity, delete) }
            assertTrue(Device.tap(activity, delete))
            val confirm = activity.getString(kz.taksiregion.client.R.string.profile_delete_account_confirm)
            idleUntil { StartTest.shows(activity, confirm) }
            assertTrue(StartTest.shows(activity, activity.getString(kz.taksiregion.client.R.string.profile_delete_account_message)))
            assertTrue(Device.tapExact(activity, confirm))
            idleUntil { router.topKey == TrackingFactory.screenKey().key && !user.usePush }
            assertEquals(TrackingFactory.screenKey().key, router.topKey)
            assertFalse(user.usePush)
            val scope = activity.serviceContainer.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope
            assertFalse(scope.container().getUserRepository().isLoggedIn())
        } finally {
            server.stop()
        }
    }

    /** With the server gone, a confirmed "Delete account" shows the connection-error screen and the user stays signed in. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.deletefail"])
    fun deletingTheAccountWithoutTheServerKeepsTheUserSignedIn() {
        val server = Device.startServer()
        try {
            val activity = openProfile(server, "7094234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            idleUntil { StartTest.shows(activity, activity.getString(kz.taksiregion.client.R.string.profile_delete_account)) }
            assertTrue(Device.tap(activity, activity.getString(kz.taksiregion.client.R.string.profile_delete_account)))
            val confirm = activity.getString(kz.taksiregion.client.R.string.profile_delete_account_confirm)
            idleUntil { StartTest.shows(activity, confirm) }
            server.stop()
            assertTrue(Device.tapExact(activity, confirm))
            val title = activity.getString(kz.taksiregion.client.R.string.no_internet_connection_something_wrong_title)
            idleUntil(20_000) { StartTest.shows(activity, title) }
            assertTrue(Device.nodes(activity).mapNotNull { Device.text(it) }.toString(), StartTest.shows(activity, title))
            assertTrue(router.topKey, router.topKey != TrackingFactory.screenKey().key)
            val scope = activity.serviceContainer.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope
            assertTrue(scope.container().getUserRepository().isLoggedIn())
        } finally {
            server.stop()
        }
    }

    /** The profile's language row opens the language choice; another language applied, the profile's texts are in it. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.language"])
    fun languageChosenOnTheProfileChangesTheTexts() {
        val server = Device.startServer()
        try {
            val activity = openProfile(server, "7101234567")
            val row = activity.getString(kz.taksiregion.client.R.string.app_language)
            idleUntil { StartTest.shows(activity, row) }
            assertTrue(Device.tap(activity, row))
            val kazakh = java.util.Locale("kk").let { it.getDisplayLanguage(it).replaceFirstChar { c -> c.titlecase(it) } }
            idleUntil { StartTest.shows(activity, kazakh) }
            assertTrue(Device.tap(activity, kazakh))
            idleUntil { StartTest.shows(activity, "Қолдану") }
            assertTrue(Device.tap(activity, "Қолдану"))
            Device.idle(1000)
            activity.onBackPressedDispatcher.onBackPressed()
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            idleUntil { router.topKey == "ProfileScreen" && StartTest.shows(activity, "Қазақша") }
            assertEquals("ProfileScreen", router.topKey)
            assertTrue(Device.nodes(activity).mapNotNull { Device.text(it) }.toString(), StartTest.shows(activity, "Қазақша"))
        } finally {
            server.stop()
        }
    }

    /** The profile's name row opens the change-profile sheet; the name saved there is the server's and the profile shows it. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.profilename"])
    fun nameChangedOnTheProfileReachesTheServer() {
        val server = Device.startServer()
        try {
            val user = server.state.userByPhone("+7111234567").also { it.name = "Айгерим" }
            val activity = openProfile(server, "7111234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val change = activity.getString(kz.taksiregion.client.R.string.profile_change_data)
            idleUntil { texts().containsAll(listOf("Айгерим", change)) }
            assertTrue(texts().toString(), Device.tap(activity, change))
            fun field() = Device.nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
            idleUntil { field()?.let(Device::text) == "Айгерим" }
            field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Айгерим Серикова"))
            idleUntil { field()?.let(Device::text) == "Айгерим Серикова" }
            assertTrue(texts().toString(), Device.tapExact(activity, activity.getString(kz.taksiregion.client.R.string.profile_profile_save)))
            idleUntil { user.name == "Айгерим Серикова" && router.topKey == "ProfileScreen" && texts().contains("Айгерим Серикова") }
            assertEquals("Айгерим Серикова", user.name)
            assertEquals("ProfileScreen", router.topKey)
            assertTrue(texts().toString(), texts().contains("Айгерим Серикова") && field() == null)
        } finally {
            server.stop()
        }
    }

    /** Signs [phone] in and opens the profile from the side menu's header ([tapProfileHeader]). */
    private fun openProfile(server: stubs.server.ApiServer, phone: String): MainActivity =
        signIn(server, phone).also { tapProfileHeader(it, phone) }

    /**
     * Opens [owner]'s family account ([openFamilyAccount]), its add-member sheet (or, with [open], the sheet the row
     * showing it opens), types [phone] and [name] there and taps the sheet's own add button once they enable it.
     */
    private fun addFamilyMember(server: stubs.server.ApiServer, owner: stubs.server.User, phone: String, name: String, open: String? = null): MainActivity {
        val activity = openFamilyAccount(server, owner)
        fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
        val add = activity.getString(kz.taksiregion.client.R.string.family_account_add_member)
        assertTrue(texts().toString(), Device.tap(activity, open ?: add))
        fun fields() = Device.nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        idleUntil { fields().size == 2 }
        fields()[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(phone))
        idleUntil { fields().firstOrNull()?.let(Device::text) == phone }
        fields()[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(name))
        // The sheet's own add button: the last one on screen, once the phone and name enable it.
        fun button() = Device.nodes(activity).lastOrNull { Device.text(it) == add }
            ?.let { generateSequence(it) { n -> n.parent }.firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null } }
        idleUntil { fields().size == 2 && button()?.config?.contains(SemanticsProperties.Disabled) == false }
        button()!!.config[SemanticsActions.OnClick].action!!.invoke()
        return activity
    }

    /** Signs [owner] in with a family account holding one member (Алия, +7153234567) and opens the family account from the cards list. */
    private fun openFamilyAccount(server: stubs.server.ApiServer, owner: stubs.server.User): MainActivity {
        owner.family = stubs.server.Family("fam-${owner.id}", owner.id, "share15").also {
            it.members += stubs.server.FamilyMember("m1", "+7153234567", "Алия", null)
            server.state.families[it.id] = it
        }
        val activity = signIn(server, owner.phone.removePrefix("+"))
        val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
        tapMenuEntry(activity, activity.getString(kz.taksiregion.client.R.string.map_menu_payment_type))
        fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
        val family = activity.getString(kz.taksiregion.client.R.string.payment_family_account)
        idleUntil { router.topKey == "AddCardListScreen" && texts().contains(family) }
        assertTrue(texts().toString(), Device.tap(activity, family))
        val add = activity.getString(kz.taksiregion.client.R.string.family_account_add_member)
        idleUntil { router.topKey == "ZalveTixScreen" && texts().contains(add) }
        return activity
    }

    /** Signs [phone] in and opens the information screen from the menu, once it lists [item]. */
    private fun openInformation(server: stubs.server.ApiServer, phone: String, item: Int): MainActivity {
        val activity = signIn(server, phone)
        val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
        tapMenuEntry(activity, "Информация")
        idleUntil { router.topKey == "InformationScreen" && StartTest.shows(activity, activity.getString(item)) }
        return activity
    }

    /** The intent the app starts next, once it starts one. */
    private fun nextStarted(): android.content.Intent? {
        val started = shadowOf(RuntimeEnvironment.getApplication())
        idleUntil { started.peekNextStartedActivity() != null }
        return started.nextStartedActivity
    }

    companion object {
        /** On the main screen: waits for the side menu's [entry] and taps it. */
        internal fun tapMenuEntry(activity: MainActivity, entry: String) {
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            idleUntil { router.topKey == "OrderScreen" }
            idleUntil { StartTest.shows(activity, entry) }
            assertTrue(Device.tap(activity, entry))
        }

        /** On the main screen: taps the side menu's header, which shows the user's [phone], and the profile opens. */
        internal fun tapProfileHeader(activity: MainActivity, phone: String) {
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            idleUntil { router.topKey == "OrderScreen" }
            fun header() = Device.nodes(activity).mapNotNull { Device.text(it) }.firstOrNull { t -> t.filter { it.isDigit() }.endsWith(phone) }
            idleUntil { header() != null }
            assertTrue(Device.nodes(activity).mapNotNull { Device.text(it) }.toString(), Device.tap(activity, header() ?: phone))
            idleUntil { router.topKey == "ProfileScreen" }
            assertEquals("ProfileScreen", router.topKey)
        }
    }
}
