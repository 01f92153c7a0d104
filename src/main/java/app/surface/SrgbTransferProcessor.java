package app.surface;

import camera.SurfaceConsumer;
import camera.SurfaceOutput;

import color.ColorConverter;

import flags.SurfaceFlags;

import config.ProcessorConfig;

import hook.ProcessorHook;

import processor.ProcessorCallback;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.List;

public final class SrgbTransferProcessor implements SurfaceConsumer, ColorConverter, ProcessorHook, ProcessorCallback {
    public final int mode;

    @Override
    public void provideSurface(SurfaceOutput surfaceOutput) {
        // The buffer size is taken from the requested output size. Release kind 0 later frees both
        // this texture and its Surface.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(surfaceOutput.size.getWidth(), surfaceOutput.size.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        surfaceOutput.attachSurface(surface, SurfaceFlags.current(), new SurfaceReleaseAction(surface, 0, surfaceTexture));
    }

    @Override
    public Object convert(Object obj) {
        List<Object> list = (List<Object>) obj;
        return null;
    }

    @Override
    public double transferDouble(double d) {
        double d2;
        double d3;
        double d4;
        double d5;
        switch (this.mode) {
            case 2:
                // linear to sRGB-encoded value, sign preserved
                if (d < 0.0d) {
                    d2 = -d;
                } else {
                    d2 = d;
                }
                // Below 0.0031308 the slope is 12.92. Above it, (d^(1/2.4) - 0.0521) / 0.9479
                // equals 1.055·d^(1/2.4) - 0.055. For example, 0.5 gives about 0.735 and -0.5
                // gives about -0.735.
                if (d2 >= 0.0031308049535603718d) {
                    d3 = Math.pow(d2, 0.4166666666666667d) - 0.05213270142180095d;
                    d4 = 0.9478672985781991d;
                } else {
                    d3 = d2;
                    d4 = 0.07739938080495357d;
                }
                return Math.copySign(d3 / d4, d);
            case 3:
                // sRGB-encoded value to linear, sign preserved
                if (d < 0.0d) {
                    d5 = -d;
                } else {
                    d5 = d;
                }
                // This is the inverse of mode 2. The threshold 0.04045 is 12.92 × 0.0031308, so
                // both pieces meet, and 0.735 returns to about 0.5.
                return Math.copySign(d5 >= 0.04045d ? Math.pow(0.9478672985781991d * d5 + 0.05213270142180095d, 2.4d) : d5 * 0.07739938080495357d, d);
            // Every other mode returns the value unchanged, including the 6 set from a
            // ProcessorConfig.
            default:
                return d;
        }
    }

    public SrgbTransferProcessor(int mode) {
        this.mode = mode;
    }

    public SrgbTransferProcessor(ProcessorConfig processorConfig) {
        this(6);
    }

    @Override
    public float transfer(float f) {
        return f;
    }
}
