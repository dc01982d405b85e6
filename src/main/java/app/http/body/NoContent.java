/*
 * Stateless singleton with no members, reached through INSTANCE.
 */
package app.http.body;

public final class NoContent {
    public static final NoContent INSTANCE = new NoContent();
}
