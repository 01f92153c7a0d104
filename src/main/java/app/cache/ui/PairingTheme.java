package app.cache.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import q0.y0_2;

/**
 * App colours and the Material 3 colour schemes built on top of them.
 */
public abstract class PairingTheme {

    /** Brand accent colour; also the primary colour of the dark scheme. */
    public static final long accentColor = M0.I_2.d(4293423900L);

    /** Second brand colour. */
    public static final long secondaryColor = M0.I_2.d(4285244729L);


    // ── Colour-scheme palettes ───────────────────────────────────────────────

    /** Material 3 colour scheme for light theme. */
    public static final q0.E_2 lightColors = q0.G_2.e(
            M0.I_2.d(4290271759L),
            M0.t_2.d,
            M0.I_2.d(4294958276L),
            M0.I_2.d(4281997824L),
            M0.I_2.d(4283203365L),
            M0.t_2.d,
            M0.I_2.d(4291686319L),
            M0.I_2.d(4279312384L),
            M0.I_2.d(4294966264L),
            M0.I_2.d(4294966264L),
            M0.I_2.d(4294174428L),
            M0.I_2.d(4289930782L),
            -4366832
    );

    /** Material 3 colour scheme for dark theme. */
    public static final q0.E_2 darkColors;

    static {
        // darkColors is built with the full constructor rather than the helper used for
        // lightColors. Slots without an app colour take s0.a_2 values.
        long d = M0.I_2.d(4280947200L);
        long d2 = M0.I_2.d(4285149696L);
        long d3 = M0.I_2.d(4294958276L);
        long d4 = M0.I_2.d(4288468078L);
        long d5 = M0.I_2.d(4279908096L);
        long d6 = M0.I_2.d(4281753615L);
        long d7 = M0.I_2.d(4291686319L);
        long d8 = M0.I_2.d(4279899666L);
        long d9 = M0.I_2.d(4279899666L);
        long d10 = M0.I_2.d(4282004011L);
        long d11 = M0.I_2.d(4294097077L);
        long d12 = s0.a_2.c;
        long d13 = s0.a_2.v;
        long d14 = s0.a_2.j;
        long d15 = s0.a_2.w;
        long d16 = s0.a_2.k;
        long d17 = s0.a_2.e;
        long d18 = s0.a_2.h;
        long d19 = s0.a_2.i;
        long d20 = s0.a_2.d;
        long d21 = s0.a_2.b;
        long d22 = s0.a_2.f;
        long j = s0.a_2.a;
        long j2 = s0.a_2.g;
        // accentColor fills two slots, the first and the twentieth; changing it changes both.
        darkColors = new q0.E_2(accentColor, d, d2, d3, d12, d4, d5, d6, d7, d13, d14, d15, d16, d8, d17, d9, d18, d10, d19, accentColor, d20, d21, d11, d22, j, j2, s0.a_2.l, s0.a_2.m, s0.a_2.n, s0.a_2.o, s0.a_2.u, s0.a_2.p, s0.a_2.q, s0.a_2.r, s0.a_2.s, s0.a_2.t);
    }

    // ── Top-level composable ─────────────────────────────────────────────────

    /**
     * Wraps [content] in a MaterialTheme that follows the system light/dark
     * mode and uses the matching Material 3 [q0.E_2].
     */
    public static void themed(B0.c_2 content, t0.o_2 $composer, int $changed) {
        // This group covers the whole call, including the recompose callback set below.
        $composer.T(1521130010);
        int $dirty;
        // Bits 1 and 2 of $dirty are later passed to the theme as bits 10 and 11 (shift by 9, mask
        // 7168). For example, 4 becomes 2048 and 2 becomes 1024.
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(content) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The body is skipped only when content is unchanged (bits 3 equal 2) and $composer.y()
        // allows it.
        if (($dirty & 3) == 2 && $composer.y()) {
            $composer.M();
        } else {
            // night bits of the configuration's uiMode select the dark scheme
            y0_2.a((((Configuration) $composer.l(AndroidCompositionLocals_androidKt.a)).uiMode & 0x30) == 32 ? darkColors : lightColors, null, null, content, $composer, $dirty << 9 & 7168);
        }
        // The null check matters because s() can return no scope; then no recompose callback is
        // stored.
        t0.j0_2 scopeUpdate = $composer.s();
        if (scopeUpdate != null) {
            // The callback gets the caller's $changed, not the computed $dirty, so recomposition
            // starts the bit checks again.
            scopeUpdate.d = new ComposeLambda($changed, 3, content);
        }
    }
}
