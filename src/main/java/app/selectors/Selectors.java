package app.selectors;

import app.noise.Action;

/** What the machine screen sorts and keys actions by, by kind: 4 the name, 5 and 6 the id. */
public final class Selectors implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public Selectors(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Action action = (Action) obj;
        return kind == 4 ? action.name : action.id;
    }
}
