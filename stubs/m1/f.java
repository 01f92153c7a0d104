// Stand-in for Compose's AnnotatedString: the text (spans colour it, which nothing here shows).
package m1;

public final class f {
    public final String text;

    public f(String text, java.util.List<?> spans, int mask) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
