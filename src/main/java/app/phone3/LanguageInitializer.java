package app.phone3;

import app.backstack.KeepAliveComponent;
import app.dialog.ChatFlowFactory;
import app.feature.ViewModelActionLambda;
import app.settings.wiring.LanguageLambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Builds start screens' router entries by kind. 7: the language screen, whose view model the
 * screen factory's kind 21 builds and whose leaving cancels its work (view-model action 26); it is
 * kept alive under the phone screen pushed over it.
 */
public final class LanguageInitializer implements Function0<Object> {
    public final int kind;

    public LanguageInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                return new KeepAliveComponent("LanguageScreen", new ChatFlowFactory(21), (Function1) new ViewModelActionLambda(26), true, (Function4) LanguageLambdas.languageLambda);
            default:
                throw new IllegalStateException("LanguageInitializer: no body for kind " + this.kind);
        }
    }
}
