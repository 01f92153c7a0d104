// Stand-in for Compose's throwIllegalArgumentException: throws one with the given message.
package failures;

public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
