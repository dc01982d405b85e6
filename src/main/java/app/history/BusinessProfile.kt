package app.history

/** The tab of the rides paid by the business (corporate) account. */
object BusinessProfile : ProfileModel() {
    @JvmStatic val instance: BusinessProfile get() = this
}
