package app.model;

// Legal document types
public enum DocumentType {
    /**
     * Reordering these constants changes their ordinal() and values() order.
     */
    PRIVACY_POLICY,
    TERMS_OF_USE,
    LICENSE_AGREEMENT;
}
