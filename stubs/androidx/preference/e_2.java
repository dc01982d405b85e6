// Stand-in for androidx.preference.e_2, which no registry serves under this name: AndroidX Preference's SummaryProvider (j gives a preference's summary).
package androidx.preference;

public interface e_2<T extends Preference> {
    CharSequence j(T preference);
}
