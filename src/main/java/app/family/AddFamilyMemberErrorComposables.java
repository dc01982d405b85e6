package app.family;

/** The add-member error screen's content: the sheet bottomsheet.AddFamilyMemberErrorComposable draws. */
public abstract class AddFamilyMemberErrorComposables {
    // The compiler already makes the sheet a ComposableLambda, which the router calls with four
    // arguments; Kotlin's arity check refuses that cast, Java's plain cast does not.
    public static final androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) (Object) bottomsheet.AddFamilyMemberErrorComposableKt.getAddFamilyMemberErrorComposable();
}
