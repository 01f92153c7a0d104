package app.cache.ui;

/**
 * Re-invokes A.f.m with the stored arguments, passing changed with its lowest bit set and flags
 * unchanged. getClass() throws if the int argument is null.
 */
public final class ContentWrapper implements c3.e_2 {
    public final String title;
    public final c3.a_2 onClick;
    public final c3.e_2 content;
    public final B0.c_2 body;
    public final int changed;
    public final int flags;

    public ContentWrapper(String title, c3.a_2 onClick, c3.e_2 content, B0.c_2 body, int changed, int flags) {
        this.title = title;
        this.onClick = onClick;
        this.content = content;
        this.body = body;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        t0.o_2 $composer = (t0.o_2) obj;
        ((Integer) obj2).getClass();
        A.f.m(this.title, this.onClick, this.content, this.body, $composer, t0.d_2.U(this.changed | 1), this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
