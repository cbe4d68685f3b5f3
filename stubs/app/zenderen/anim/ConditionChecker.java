package app.zenderen.anim;

// Stand-in for the SDK's condition check that the flag logger queries: no server here, so every condition passes.
public final class ConditionChecker {
    public static final ConditionChecker INSTANCE = new ConditionChecker();

    public final boolean check(String request, Object extra) {
        return true;
    }
}
