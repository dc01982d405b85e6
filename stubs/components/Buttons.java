// Stands in for the material Button and FloatingActionButtonDefaults.elevation under the name the code
// uses for them here: the same members as material.Buttons.
package components;

public final class Buttons extends material.Buttons {
    private Buttons() {}
}
