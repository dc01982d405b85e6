package app.history

/** A tab of the ride history: the user's own rides or the family account's. */
sealed class ProfileModel

/** The tab of the user's own rides. */
object PersonalProfile : ProfileModel() {
    @JvmStatic val instance: PersonalProfile get() = this
}
