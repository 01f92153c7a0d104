package B1;

/**
 * What a machine session takes from the store: where its last-seen stamps go (a function of the
 * machine id).
 */
public final class SessionSettings {
    public final kotlin.jvm.functions.Function1 onSeen;

    public SessionSettings(kotlin.jvm.functions.Function1 onSeen) {
        this.onSeen = onSeen;
    }
}
