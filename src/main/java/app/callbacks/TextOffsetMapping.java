/*
 * Maps cursor offsets between an input string and a displayed string that has a prefix in front of
 * it. The prefix length is read from Compose state on every call, so the mapping follows later
 * changes to it. A null prefix counts as length zero, and both classId branches compute the same
 * result.
 */
package app.callbacks;

import androidx.compose.runtime.MutableState;

import app.ui5.InsuranceScreenKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;

public final class TextOffsetMapping implements OffsetMapping {
    public final int classId;
    public final MutableState prefix;
    public final AnnotatedString originalText;
    public final AnnotatedString transformedText;

    public TextOffsetMapping(AnnotatedString annotatedText, AnnotatedString annotatedText2, MutableState mutableState, int i) {
        this.classId = i;
        this.originalText = annotatedText;
        this.transformedText = annotatedText2;
        this.prefix = mutableState;
    }

    @Override
    public final int originalToTransformed(int i) {
        switch (this.classId) {
            case 0:
                // Offsets past the end of the original text jump straight to the end of the
                // transformed text and skip the prefix arithmetic.
                if (i > this.originalText.getText().length()) {
                    return this.transformedText.getText().length();
                }
                String str = (String) this.prefix.getValue();
                // With a two-character prefix, original length 5 and transformed length 7, offset
                // 3 becomes 5 before coerceIn gets bounds 0 and 7.
                return InsuranceScreenKt.coerceIn(i + (str != null ? str.length() : 0), 0, this.transformedText.getText().length());
            default:
                if (i > this.originalText.getText().length()) {
                    return this.transformedText.getText().length();
                }
                String str2 = (String) this.prefix.getValue();
                return InsuranceScreenKt.coerceIn(i + (str2 != null ? str2.length() : 0), 0, this.transformedText.getText().length());
        }
    }

    @Override
    public final int transformedToOriginal(int i) {
        switch (this.classId) {
            case 0:
                String str = (String) this.prefix.getValue();
                // The reverse step subtracts the prefix length; for offset 1 and a two-character
                // prefix, coerceIn gets -1 with bounds 0 and the original length.
                return InsuranceScreenKt.coerceIn(i - (str != null ? str.length() : 0), 0, this.originalText.getText().length());
            default:
                String str2 = (String) this.prefix.getValue();
                return InsuranceScreenKt.coerceIn(i - (str2 != null ? str2.length() : 0), 0, this.originalText.getText().length());
        }
    }
}
