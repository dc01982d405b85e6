package app.bramelin;

/** The ticket editor's route row was clicked: a one-off editor event, without data. */
public final class RelativeVerticalSegment extends EditorEvent {
    public static final RelativeVerticalSegment instance = new RelativeVerticalSegment();

    private RelativeVerticalSegment() {
    }
}
