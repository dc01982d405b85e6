/*
 * Carries a service registry, optional allowance variants and an order id, with equals, hashCode
 * and toString all covering the three fields.
 */
package app.tips

import app.bottomsheet.ServiceRegistry

import fenralia.ComposeHelpers

import helpers.RequestFactory

class TipsArgs(
    val dependencies: ServiceRegistry,
    val allowanceVariants: List<*>?,
    val orderId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }
        if (other !is TipsArgs) {
            return false;
        }
        if (this.dependencies != other.dependencies) {
            return false;
        }
        // allowanceVariants may be null on either side; != treats two nulls as equal.
        if (this.allowanceVariants != other.allowanceVariants) {
            return false;
        }
        return if (this.orderId != other.orderId) false else true;
    }

    override fun hashCode(): Int {
        return this.orderId.hashCode() + ComposeHelpers.combineListHash(this.dependencies.hashCode() * 31, 31, this.allowanceVariants)
    }

    override fun toString(): String {
        // The text starts with Args( rather than the class name, for example
        // Args(dependencies=..., allowanceVariants=null, orderId=...).
        val builder = java.lang.StringBuilder("Args(dependencies=");
        builder.append(this.dependencies);
        builder.append(", allowanceVariants=");
        builder.append(this.allowanceVariants);
        builder.append(", orderId=");
        return RequestFactory.closeString(this.orderId, ")", builder);
    }
}
