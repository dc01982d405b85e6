/*
 * Picks one of two session paths, based on the member the view model's interactor holds when the
 * body runs. With no member, the digits of storeId are turned into a "+"-prefixed phone string and
 * passed with countryCode to SessionConnector.connect. With a member, countryCode and
 * verificationCode go to SessionStarter.start. Either call is wrapped in a lambda and handed to
 * c0_2.z together with the view model's scope. Calling create copies all four fields into a new
 * instance.
 */
package app.checkout;

import addfamilymember.AddMemberViewModel;

import app.payment.model.FamilyMember;

import app.text.Strings;

import ff0.a_2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import lf0.i;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import ti0.c0_2;

import kotlinx.coroutines.CoroutineScope;

public final class PhoneVerificationCoroutine extends i implements Function2<Object, Object, Object> {
    public final SessionViewModel sessionViewModel;
    public final String storeId;
    public final String countryCode;
    public final String verificationCode;

    public PhoneVerificationCoroutine(SessionViewModel sessionViewModel, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.sessionViewModel = sessionViewModel;
        this.storeId = str;
        this.countryCode = str2;
        this.verificationCode = str3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhoneVerificationCoroutine(this.sessionViewModel, this.storeId, this.countryCode, this.verificationCode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhoneVerificationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.f(obj);
        SessionViewModel sessionViewModel = this.sessionViewModel;
        // The cast assumes the interactor is an AddMemberViewModel, and any other type throws
        // ClassCastException here.
        FamilyMember member = ((AddMemberViewModel) sessionViewModel.interactor).getMember();
        String str = this.countryCode;
        String str2 = this.verificationCode;
        CoroutineScope scope = sessionViewModel.scope;
        // The member is read once per run, so the branch taken depends on the member held at that
        // moment.
        if (member == null) {
            // Keep only the digits and prefix them with "+".
            StringBuilder sb = new StringBuilder();
            String str3 = this.storeId;
            int length = str3.length();
            // Character.isDigit also accepts non-ASCII digits. For example, "(800) 555-01" yields
            // "80055501", so phone becomes "+80055501". An input with no digits yields just "+".
            for (int index = 0; index < length; index++) {
                char charAt = str3.charAt(index);
                if (Character.isDigit(charAt)) {
                    sb.append(charAt);
                }
            }
            String phone = Strings.concat("+", sb.toString());
            // The connector receives the built phone string and countryCode, but not
            // verificationCode.
            c0_2.z(scope, null, null, (Function2<Object, Object, Object>) (s, cont) -> new SessionConnector(sessionViewModel, phone, str).connect((Continuation) cont), 3);
        } else {
            // The raw storeId is not used on this path. countryCode and verificationCode are
            // passed in that order.
            c0_2.z(scope, null, null, (Function2<Object, Object, Object>) (s, cont) -> new SessionStarter(sessionViewModel, str, str2).start((Continuation) cont), 3);
        }
        return Unit.INSTANCE;
    }
}
