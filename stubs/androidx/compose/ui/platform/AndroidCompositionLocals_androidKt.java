// Stand-in for Compose UI's Android locals: a = LocalConfiguration, b = LocalContext; the host
// provides both.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    public static final app.core.N0_2 a = new app.core.N0_2(null);
    public static final app.core.N0_2 b = new app.core.N0_2(null);

    private AndroidCompositionLocals_androidKt() {
    }
}
