/*
 * Immutable value describing one runnable action: an id, a name, a description, an icon, a
 * category, a DangerLevel, a root flag, a stream flag and an int timeout. equals compares all nine
 * fields. It uses a null-tolerant comparison for the five strings and == for the enum, the two
 * flags and the timeout. hashCode mixes the same fields in the same order, so two equal actions
 * hash alike. toString prints every field in the form Action(id=..., ...).
 */
package app.noise;

public final class Action {

    public final String category;

    public final DangerLevel danger;

    public final String description;

    public final String icon;

    public final String id;

    public final String name;

    public final boolean root;

    public final boolean stream;

    /**
     * The timeout is a plain int with no unit or range check here, so zero or negative values are
     * stored as given.
     */
    public final int timeout;

    public Action(String id, String name, String description, String icon, String category, DangerLevel danger, boolean root, boolean stream, int timeout) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.category = category;
        this.danger = danger;
        this.root = root;
        this.stream = stream;
        this.timeout = timeout;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Action)) {
            return false;
        }
        Action action = (Action) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, action.id) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.name, action.name) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.description, action.description) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.icon, action.icon) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.category, action.category) &&
                this.danger == action.danger &&
                this.root == action.root &&
                this.stream == action.stream &&
                this.timeout == action.timeout;
    }

    @Override
    public int hashCode() {
        // The strings are folded in declaration order starting from id, and id.hashCode() is
        // called directly, so hashing requires a non-null id.
        int withStrings = A.u_2.e(A.u_2.e(A.u_2.e(A.u_2.e(this.id.hashCode() * 31, 31, this.name), 31, this.description), 31, this.icon), 31, this.category);
        int withFlags = A.u_2.f(A.u_2.f((this.danger.hashCode() + withStrings) * 31, 31, this.root), 31, this.stream);
        // Integer.hashCode(timeout) is the timeout value itself, and it is added last with no
        // further multiply by 31.
        return Integer.hashCode(this.timeout) + withFlags;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Action(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", danger=");
        sb.append(this.danger);
        sb.append(", root=");
        sb.append(this.root);
        sb.append(", stream=");
        sb.append(this.stream);
        sb.append(", timeout=");
        sb.append(this.timeout);
        sb.append(")");
        return sb.toString();
    }
}
