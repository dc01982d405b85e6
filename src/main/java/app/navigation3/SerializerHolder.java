package app.navigation3;

import phone.PhoneSerializerProvider;

import lazy.Lazy;

import lazy.ResultKt;

public abstract class SerializerHolder {

    /**
     * One shared holder, wrapped once when this class is initialised.
     */
    public static final Lazy serializer = ResultKt.lazy(new PhoneSerializerProvider(13));
}
