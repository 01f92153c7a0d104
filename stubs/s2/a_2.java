// Stand-in for the camera preview with its code analyser: there is no camera, so while one is
// bound it hands each code a run offers to its callback, on its executor.
package s2;

import java.util.concurrent.Executor;

public final class a_2 {
    private static a_2 bound;
    private final Executor executor;
    private final kotlin.jvm.functions.Function1 onCode;

    public a_2(Executor executor, kotlin.jvm.functions.Function1 onCode) {
        this.executor = executor;
        this.onCode = onCode;
        bind(this);
    }

    private static synchronized void bind(a_2 camera) {
        bound = camera;
    }

    public static synchronized void unbind(a_2 camera) {
        if (bound == camera) {
            bound = null;
        }
    }

    /** A code comes into view; false when no camera is bound. */
    public static synchronized boolean offer(String code) {
        if (bound == null) {
            return false;
        }
        a_2 camera = bound;
        camera.executor.execute(() -> camera.onCode.invoke(code));
        return true;
    }
}
