package cardcontent

// What the saved cards screen's list shows (cards.ScreenModel.content).

/** The methods are loading, none shown yet. */
data object PlaceholderContent

/** The loaded payment methods ([items]: app.model3.PaymentMethodBase). */
data class PaymentContent(val items: List<Any?>)

/** The methods shown while they load again. */
data class PaymentContentUpdate(val items: List<Any?>)

/** No payment methods: only the add-card and family account rows. */
data object PaymentSectionContent
