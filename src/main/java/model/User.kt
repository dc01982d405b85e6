/*
 * Holds a user's tokens, name, phone, avatar link and id, with a hand-written hash and one field
 * per line when printed.
 */
package model

data class User(
    val token: String?,
    val refreshToken: String?,
    val name: String?,
    val phone: String?,
    val avatarLink: String?,
    val id: Long
) {
    // Hashes id first, then the remaining fields in declaration order
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, or 0 for null, wrapping on
        // Int overflow. For example, id 1 with every other field null gives 31^5 = 28629151.
        var result = id.hashCode()
        result = result * 31 + (token?.hashCode() ?: 0)
        result = result * 31 + (refreshToken?.hashCode() ?: 0)
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (phone?.hashCode() ?: 0)
        result = result * 31 + (avatarLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = """
  |User [
  |  id: $id
  |  token: $token
  |  refreshToken: $refreshToken
  |  name: $name
  |  phone: $phone
  |  avatarLink: $avatarLink
  |]
  """.trimMargin()
}
