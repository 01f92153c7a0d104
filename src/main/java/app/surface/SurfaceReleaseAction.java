package app.surface;

import camera.FrameEvent;
import camera.ReleaseEvent;

import render.FrameHandle;
import render.RenderLoop;
import render.SurfaceHolder;

import pipeline.SurfaceRegistry;

import util.ThreadUtil;

import callback.ReleaseCallback;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * kind picks how target and payload are read: 0 is a Surface with its SurfaceTexture, 1 a
 * SurfaceHolder, any other value a SurfaceRegistry. A mismatched event or payload type fails at
 * the casts with ClassCastException.
 */
public final class SurfaceReleaseAction implements ReleaseCallback {
    public final int kind;
    public final Object target;
    public final Object payload;

    public SurfaceReleaseAction(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onRelease(Object event) {
        switch (kind) {
            case 0 -> {
                // The event is only cast, never read. The Surface is released before the
                // SurfaceTexture behind it.
                ReleaseEvent releaseEvent = (ReleaseEvent) event;
                ((Surface) target).release();
                ((SurfaceTexture) payload).release();
            }
            case 1 -> {
                FrameEvent frameEvent = (FrameEvent) event;
                SurfaceHolder holder = (SurfaceHolder) target;
                // Throws NullPointerException for a null holder before the handle is closed.
                holder.getClass();
                FrameHandle frameHandle = (FrameHandle) payload;
                frameHandle.close();
                // The handle is closed whether or not it is still mapped. The render loop is
                // touched only when remove returns a surface.
                Surface removed = (Surface) holder.surfaces.remove(frameHandle);
                if (removed != null) {
                    RenderLoop loop = holder.renderLoop;
                    ThreadUtil.checkFlag((AtomicBoolean) loop.initialized, true);
                    ThreadUtil.checkThread((Thread) loop.thread);
                    loop.removeSurface(removed, true);
                }
            }
            default -> {
                FrameEvent frameEvent = (FrameEvent) event;
                SurfaceRegistry registry = (SurfaceRegistry) target;
                registry.getClass();
                FrameHandle frameHandle = (FrameHandle) payload;
                frameHandle.close();
                Surface removed = (Surface) registry.surfaces.remove(frameHandle);
                if (removed != null) {
                    RenderLoop loop = registry.renderLoop;
                    ThreadUtil.checkFlag((AtomicBoolean) loop.initialized, true);
                    ThreadUtil.checkThread((Thread) loop.thread);
                    loop.removeSurface(removed, true);
                }
            }
        }
    }
}
