/*
 * Serializable value class for an address received over the network: an optional id, a display
 * name, optional type codes held in Type2, a list of address components and an optional position.
 * Equality, hashing and toString are written out over all five properties in declaration order, so
 * two instances decoded from the same data compare equal and can serve as map keys or set members.
 */
package app.order.network

import app.address.network.AddressComponentNetworkModel
import kotlinx.serialization.Serializable

@Serializable
public class AddressNetworkModel(
  public val id: String?,
  public val name: String,
  public val types: Type2?,
  public val components: List<AddressComponentNetworkModel>,
  public val position: AddressPosition?,
) {
  /**
   * Nested Type2 values and the component list are compared with their own equals, so the list
   * must match element by element and in order.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddressNetworkModel) return false

    if (id != other.id) return false
    if (name != other.name) return false
    if (types != other.types) return false
    if (components != other.components) return false
    if (position != other.position) return false

    return true
  }

  /**
   * Folds the same fields that equals compares with multiplier 31, and a null adds 0, so equal
   * objects always hash alike; a null id starts the result at 0.
   */
  public override fun hashCode(): Int {
    var result = id?.hashCode() ?: 0
    result = 31 * result + name.hashCode()
    result = 31 * result + (types?.hashCode() ?: 0)
    result = 31 * result + components.hashCode()
    result = 31 * result + (position?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = "AddressNetworkModel(" + "id=$id, " + "name=$name, " +
      "types=$types, " + "components=$components, " + "position=$position" + ")"

  /**
   * `$childSerializers` casts the serializer generated for this class to GeneratedSerializer and
   * returns its per-property serializers, indexed like the constructor parameters from 0 for id to
   * 4 for position; each read calls serializer() again.
   */
  public companion object {
        /** The generated serializer's element serializers, by element index. */
        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        @Suppress("UNCHECKED_CAST")
        val `$childSerializers`: Array<kotlinx.serialization.KSerializer<Any>>
            get() = (serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()
                as Array<kotlinx.serialization.KSerializer<Any>>
    }}
