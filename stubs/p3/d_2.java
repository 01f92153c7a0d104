// Stand-in for kotlinx.coroutines.android.HandlerContext under its generated name: g = its handler.
package p3;

public final class d_2 {
    public final android.os.Handler g;

    public d_2(android.os.Handler handler) {
        this.g = handler;
    }
}
