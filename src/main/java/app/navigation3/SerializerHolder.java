/*
 * Shared Lazy serializer; Kotlin's lazy runs PhoneSerializerProvider(13) on first access and keeps
 * the result.
 */
package app.navigation3;

import phone.PhoneSerializerProvider;

import kotlin.Lazy;

import kotlin.LazyKt;

public abstract class SerializerHolder {

    public static final Lazy serializer = LazyKt.lazy(new PhoneSerializerProvider(13));
}
