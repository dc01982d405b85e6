package content;

public abstract class SearchStyles {

    /**
     * Both wrappers are built once when the class loads and reused everywhere.
     */
    public static final n2.b_2 searchHint = new n2.b_2(SearchContent.HINT, false, -317714472);

    public static final n2.b_2 searchIcon = new n2.b_2(SearchContent.ICON, false, 1828851993);
}
