package B1;

/**
 * What a machine session takes from the store: where its last-seen stamps go (a function of the
 * machine id).
 */
public final class q_2 {
    public final c3.c_2 onSeen;

    public q_2(c3.c_2 onSeen) {
        this.onSeen = onSeen;
    }
}
