// Stand-in for Material 3's dark colour tokens: greys from dark to light, reds for the error slots.
package s0;

import static M0.I_2.d;

public final class a_2 {
    public static final long a = d(0xff601410L), b = d(0xffe6e1e5L), c = d(0xff6750a4L), d = d(0xffe6e1e5L),
            e = d(0xff49454fL), f = d(0xff601410L), g = d(0xffffdad6L), h = d(0xffcac4d0L), i = d(0xff313033L),
            j = d(0xff4a4458L), k = d(0xffe8def8L), l = d(0xff938f99L), m = d(0xff49454fL), n = d(0xff000000L),
            o = d(0xff141218L), p = d(0xff2b2930L), q = d(0xff211f26L), r = d(0xff1d1b20L), s = d(0xff36343bL),
            t = d(0xff0f0d13L), u = d(0xff3b383eL), v = d(0xffccc2dcL), w = d(0xff332d41L);

    private a_2() {
    }
}
