/*
 * Tests VelocityTracker, which is fed positions with millisecond timestamps and asked for a
 * velocity per second, clamped to a positive limit. The helper steady adds six samples, 10 ms
 * apart from 0 to 50, at a constant rate, so the expected velocity is that rate times 1000.
 */
package app.input2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class VelocityTrackerTest {
    private static VelocityTracker steady(float perMilli) {
        VelocityTracker tracker = new VelocityTracker();
        for (long t = 0; t <= 50; t += 10) {
            // With perMilli 0.5, the positions run 0, 5, ..., 25 over 50 ms.
            tracker.addMovement(perMilli * t, t);
        }
        return tracker;
    }

    @Test
    public void steadyMovementGivesItsVelocityPerSecond() {
        // 0.5 units per millisecond is 500 per second, which is under the 1000 limit, so no
        // clamping applies.
        assertEquals(500f, steady(0.5f).computeVelocity(1000f), 0.01f);
    }

    @Test
    public void limitClampsBothDirections() {
        // The true speed of 500 exceeds the limit of 100, so the result is clamped to 100 and
        // keeps its sign.
        assertEquals(100f, steady(0.5f).computeVelocity(100f), 0f);
        assertEquals(-100f, steady(-0.5f).computeVelocity(100f), 0f);
    }

    @Test
    public void nonPositiveOrNaNLimitIsRefused() {
        VelocityTracker tracker = steady(0.5f);
        // The limit must be positive, and NaN is refused along with zero and negative values.
        assertThrows(IllegalArgumentException.class, () -> tracker.computeVelocity(0f));
        assertThrows(IllegalArgumentException.class, () -> tracker.computeVelocity(-1f));
        assertThrows(IllegalArgumentException.class, () -> tracker.computeVelocity(Float.NaN));
    }

    @Test
    public void tooFewRecentSamplesGiveZero() {
        VelocityTracker tracker = new VelocityTracker();
        // With no samples, and then with one, there is no motion to measure, so the result is 0.
        assertEquals(0f, tracker.computeVelocity(1000f), 0f);
        tracker.addMovement(0f, 0);
        assertEquals(0f, tracker.computeVelocity(1000f), 0f);
        // A pause longer than 40 cuts the older samples off.
        tracker.addMovement(30f, 60);
        // Only the sample at 60 is left after the cut, a single sample, so the result is still 0.
        assertEquals(0f, tracker.computeVelocity(1000f), 0f);
    }

    @Test
    public void ringKeepsTheNewestTwentySamples() {
        VelocityTracker tracker = new VelocityTracker();
        for (long t = 0; t < 25; t++) {
            // The first five are overwritten after the ring wraps.
            tracker.addMovement(t < 5 ? 1000f : 2f * t, t);
        }
        assertEquals(2000f, tracker.computeVelocity(5000f), 0.5f);
    }
}
