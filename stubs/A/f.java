// Stand-in for generated Kotlin helpers: closing a stream after a failure (kotlin.io.CloseableKt)
// and the hex text of bytes.
package A;

import java.io.Closeable;

public final class f {
    private f() {
    }

    public static void v(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Lowercase hex, two digits a byte. */
    public static String G(byte[] bytes) {
        return kotlin.text.HexExtensionsKt.toHexString(bytes, kotlin.text.HexFormat.Companion.getDefault());
    }
}
