// Stand-in for generated Kotlin helpers: writing text to a stream (kotlin.io).
package D;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public final class e_2 {
    private e_2() {
    }

    public static void T(OutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }
}
