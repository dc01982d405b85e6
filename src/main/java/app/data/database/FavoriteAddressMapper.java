/*
 * Turns six row values into a User: the first, a Long, is unboxed and passed last, after the five
 * strings in order.
 */
package app.data.database;

import kotlin.jvm.functions.Function6;

import model.User;

public final class FavoriteAddressMapper implements Function6 {
    @Override
    public final Object invoke(Object number, Object object, Object object2, Object object3, Object object4, Object object5) {
        long l = (Long)number;
        return new User((String)object, (String)object2, (String)object3, (String)object4, (String)object5, l);
    }
}
