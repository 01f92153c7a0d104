/*
 * Checks SrgbTransferProcessor's value conversions and surface handling, and how
 * SurfaceReleaseAction releases frame handles. The processor's mode comes from its int argument: 2
 * encodes, 3 decodes, and one built from a ProcessorConfig leaves values unchanged. A release
 * action is built from a holder, a kind number and a FrameHandle. Its onRelease closes the handle
 * and, for a handle mapped to a surface, checks the render loop and drops that surface from both
 * the holder and the loop. The handle is closed even when that check throws.
 */
package app.surface;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import camera.FrameEvent;
import camera.ReleaseEvent;
import camera.SurfaceOutput;
import config.ProcessorConfig;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pipeline.SurfaceRegistry;
import render.FrameHandle;
import render.RenderLoop;
import render.SurfaceHolder;

@RunWith(RobolectricTestRunner.class)
public class SurfaceTest {
    @Test
    public void srgbTransferGoesBothWaysAndOtherModesPassThrough() {
        SrgbTransferProcessor encode = new SrgbTransferProcessor(2);
        SrgbTransferProcessor decode = new SrgbTransferProcessor(3);
        double encoded = encode.transferDouble(0.5);
        // 0.5 lies on the curved part of the standard sRGB encoding: 1.055 × 0.5^(1/2.4) − 0.055 ≈
        // 0.7354.
        assertEquals(0.7354, encoded, 1e-4);
        assertEquals(0.5, decode.transferDouble(encoded), 1e-12);
        // Negative input is mirrored, so -0.5 encodes to minus the value for 0.5.
        assertEquals(-0.7354, encode.transferDouble(-0.5), 1e-4);
        // 0.001 lies in the linear segment, so it is multiplied by 12.92.
        assertEquals(0.01292, encode.transferDouble(0.001), 1e-9);
        assertEquals(0.001, decode.transferDouble(0.01292), 1e-9);
        SrgbTransferProcessor other = new SrgbTransferProcessor(new ProcessorConfig());
        assertEquals(0.5, other.transferDouble(0.5), 0);
        assertEquals(0.3f, other.transfer(0.3f), 0);
        assertNull(other.convert(Collections.emptyList()));
    }

    @Test
    public void providedSurfaceIsReleasedWithItsTexture() {
        SurfaceOutput output = new SurfaceOutput(new Size(640, 480));
        new SrgbTransferProcessor(6).provideSurface(output);
        Surface surface = output.surface;
        assertTrue(surface.isValid());
        output.close();
        assertFalse(surface.isValid());
    }

    @Test
    public void frameReleaseClosesTheHandleAndDropsItsSurface() {
        for (int kind : new int[] {1, 4}) {
            RenderLoop loop = new RenderLoop(Thread.currentThread());
            SurfaceHolder holder = kind == 1 ? new SurfaceHolder(loop) : new SurfaceRegistry(loop);
            FrameHandle handle = new FrameHandle();
            Surface surface = new Surface(new SurfaceTexture(0));
            // The handle maps to a surface that the loop also lists, so the check below shows the
            // release removes it from both.
            holder.surfaces.put(handle, surface);
            loop.outputs.add(surface);
            new SurfaceReleaseAction(holder, kind, handle).onRelease(new FrameEvent());
            assertTrue(handle.closed);
            assertTrue(holder.surfaces.isEmpty() && loop.outputs.isEmpty());
        }
    }

    @Test
    public void frameReleaseChecksTheRenderLoopOnlyForAMappedHandle() {
        RenderLoop loop = new RenderLoop(Thread.currentThread());
        // With the loop marked uninitialized, a handle without a surface still releases without
        // error, since the loop is only checked for mapped handles.
        loop.initialized.set(false);
        SurfaceHolder holder = new SurfaceHolder(loop);
        FrameHandle unmapped = new FrameHandle();
        new SurfaceReleaseAction(holder, 1, unmapped).onRelease(new FrameEvent());
        assertTrue(unmapped.closed);

        FrameHandle mapped = new FrameHandle();
        holder.surfaces.put(mapped, new Surface(new SurfaceTexture(0)));
        assertThrows(IllegalStateException.class, () -> new SurfaceReleaseAction(holder, 1, mapped).onRelease(new FrameEvent()));
        // The handle is closed even though the loop check throws.
        assertTrue(mapped.closed);

        // This loop is built with a thread other than the current one, and the release with kind 2
        // throws.
        SurfaceRegistry registry = new SurfaceRegistry(new RenderLoop(new Thread()));
        registry.surfaces.put(mapped, new Surface(new SurfaceTexture(0)));
        assertThrows(IllegalStateException.class, () -> new SurfaceReleaseAction(registry, 2, mapped).onRelease(new FrameEvent()));

        assertThrows(NullPointerException.class, () -> new SurfaceReleaseAction(null, 1, unmapped).onRelease(new FrameEvent()));
        // Kind 0 with a ReleaseEvent rather than a FrameEvent ends in ClassCastException.
        assertThrows(ClassCastException.class, () -> new SurfaceReleaseAction(holder, 0, unmapped).onRelease(new ReleaseEvent()));
    }
}
