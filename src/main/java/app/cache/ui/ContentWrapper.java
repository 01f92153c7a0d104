/*
 * A recomposition lambda that calls A.f.m again with its captured title, click handler, content,
 * body and flags.
 */
package app.cache.ui;

public final class ContentWrapper implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String title;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function2 content;
    public final B0.c_2 body;
    public final int changed;
    public final int flags;

    public ContentWrapper(String title, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 content, B0.c_2 body, int changed, int flags) {
        this.title = title;
        this.onClick = onClick;
        this.content = content;
        this.body = body;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        t0.o_2 $composer = (t0.o_2) obj;
        ((Integer) obj2).getClass();
        A.f.m(this.title, this.onClick, this.content, this.body, $composer, t0.d_2.U(this.changed | 1), this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
