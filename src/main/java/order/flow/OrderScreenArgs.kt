/*
 * Holds what the order screen is built from: navigation services, the order id, three callbacks
 * and an optional d_2 value. equals, hashCode and toString are written by hand over all six
 * fields, so two instances match only when every field matches.
 */
package order.flow

import androidx.activity.d_2
import app.bottomsheet.ServiceRegistry

public class OrderScreenArgs(
    public val navigationDependencies: ServiceRegistry,
    public val orderId: String,
    public val onExitCallback: (Any?) -> Unit,
    public val connectionErrorCallback: () -> Unit,
    public val somethingWentWrongCallback: (Throwable) -> Unit,
    public val didNotCancelCallback: d_2?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderScreenArgs) return false

        // Fields are compared in declaration order, and the first mismatch returns false.
        if (navigationDependencies != other.navigationDependencies) return false
        if (orderId != other.orderId) return false
        // Callbacks are part of equality through their own equals, so a matching order id alone
        // does not make two args equal.
        if (onExitCallback != other.onExitCallback) return false
        if (connectionErrorCallback != other.connectionErrorCallback) return false
        if (somethingWentWrongCallback != other.somethingWentWrongCallback) return false
        if (didNotCancelCallback != other.didNotCancelCallback) return false

        return true
    }

    /**
     * Folds the same six fields that equals compares with the usual 31 multiplier, so equal
     * instances get equal hashes; a null didNotCancelCallback adds 0.
     */
    override fun hashCode(): Int {
        var result = navigationDependencies.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + onExitCallback.hashCode()
        result = 31 * result + connectionErrorCallback.hashCode()
        result = 31 * result + somethingWentWrongCallback.hashCode()
        result = 31 * result + (didNotCancelCallback?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The label printed is Args, not the class name.
        return "Args(" +
                "navigationDependencies=$navigationDependencies, " +
                "orderId=$orderId, " +
                "onExitCallback=$onExitCallback, " +
                "connectionErrorCallback=$connectionErrorCallback, " +
                "somethingWentWrongCallback=$somethingWentWrongCallback, " +
                "didNotCancelCallback=$didNotCancelCallback)"
    }
}
