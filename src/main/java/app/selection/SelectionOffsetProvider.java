package app.selection;

/**
 * Interface for providing selection offsets based on {@link SelectionInfo}.
 */
public interface SelectionOffsetProvider {

    /**
     * How offset is read depends on the implementation; OffsetStrategy picks it by kind.
     */
    long offsetOf(SelectionInfo selectionInfo, int offset);
}
