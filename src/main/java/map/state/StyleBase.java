/*
 * Abstract, memberless root type shared by the StyleBase style variants here.
 */
package map.state;

public abstract class StyleBase {
}
