/*
 * Bundles an avatar link, a token and a name for one driver icon, with equality, hashing and text
 * output over all three strings.
 */
package app.ticket

class DriverIconUiModel(
    val avatarLink: String,
    val token: String,
    val name: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DriverIconUiModel) return false
        if (avatarLink != other.avatarLink) return false
        if (token != other.token) return false
        return name == other.name
    }

    override fun hashCode(): Int {
        var result: Int = avatarLink.hashCode()
        result = result * 31 + (token.hashCode())
        result = result * 31 + (name.hashCode())
        return result
    }

    /**
     * toString includes the token in full, so logging this model writes the token text too.
     */
    override fun toString(): String =
        "DriverIconUiModel(" +
                "avatarLink=$avatarLink, " +
                "token=$token, " +
                "name=$name" +
                ")"
}
