// Stand-in for Compose's AnnotatedString.Builder: e holds the text, a adds a span, c builds.
package m1;

public final class c_2 {
    public final StringBuilder e = new StringBuilder();

    public void a(A_2 style, int start, int end) {
    }

    public f c() {
        return new f(e.toString(), null, 6);
    }
}
