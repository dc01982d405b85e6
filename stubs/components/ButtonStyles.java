// Stands in for the material ButtonDefaults colours and elevation under the name the code uses for them
// here: the same members as material.ButtonStyles.
package components;

public final class ButtonStyles extends material.ButtonStyles {
    private ButtonStyles() {}
}
