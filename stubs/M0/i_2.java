// Stand-in for Compose's AndroidPath: a is the platform path.
package M0;

public final class i_2 {
    public final android.graphics.Path a;

    public i_2(android.graphics.Path path) {
        this.a = path;
    }
}
