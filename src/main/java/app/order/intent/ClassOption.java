package app.order.intent;

/**
 * OptionBaseB subtype pairing a name string with an AssignmentState; both are set once.
 */
public final class ClassOption extends OptionBaseB {

    public final String name;

    public final AssignmentState status;

    public ClassOption(String str, AssignmentState assignmentState) {
        this.name = str;
        this.status = assignmentState;
    }
}
