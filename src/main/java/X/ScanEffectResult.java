package X;

import java.util.concurrent.ExecutorService;

/**
 * What the scanning effect leaves (kind 4): on dispose the camera is unbound and its executor shut.
 */
public final class ScanEffectResult implements androidx.compose.runtime.DisposableEffectResult {
    public final s2.a_2 camera;
    public final int kind;
    public final ExecutorService executor;

    public ScanEffectResult(s2.a_2 camera, int kind, ExecutorService executor) {
        this.camera = camera;
        this.kind = kind;
        this.executor = executor;
    }

    @Override
    public final void dispose() {
        s2.a_2.unbind(camera);
        executor.shutdown();
    }
}
