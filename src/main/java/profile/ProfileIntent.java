package profile;

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
public final class ProfileIntent {
    public static final ProfileIntent instance = new ProfileIntent();

    private ProfileIntent() {
    }
}
