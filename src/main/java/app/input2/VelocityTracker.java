/*
 * Estimates a one-dimensional velocity from recent timed positions kept in a 20-slot ring buffer.
 * addMovement writes each sample into the next slot, and computeVelocity walks backward from the
 * newest one, collecting samples that are recent and closely spaced, then derives a rate by a
 * polynomial fit or by an impulse sum, chosen by the strategy ordinal. The rate is scaled by 1000
 * and clamped to the given maximum in both directions; it is 0 when too few samples qualify.
 */
package app.input2;

import enums.EnumOrdinals;

import kotlin.NoWhenBranchMatchedException;

import failures.ArgumentErrors;

import numeric.SurfaceFlags;

public final class VelocityTracker {
    public final boolean isLinear;
    /**
     * Set to 1 by the constructor; it decides how gaps between samples are measured and its
     * ordinal picks the estimator.
     */
    public final int strategy;
    /**
     * Minimum number of qualifying samples needed before any estimate is made.
     */
    public final int degree;
    public final TimedSample[] samples;
    /**
     * Slot of the newest sample; it starts at 0, so the first sample lands in slot 1.
     */
    public int index;
    public final float[] positions;
    public final float[] timeDeltas;
    public final float[] scratch;

    public VelocityTracker() {
        this.isLinear = false;
        this.strategy = 1;
        int dc = EnumOrdinals.ordinal(1);
        if (dc != 0 && dc != 1) {
            throw new NoWhenBranchMatchedException();
        }
        // Only ordinals 0 and 1 are accepted, giving minimum counts of 3 and 2.
        this.degree = dc == 1 ? 2 : 3;
        this.samples = new TimedSample[20];
        this.positions = new float[20];
        this.timeDeltas = new float[20];
        // Receives the fitted coefficients, three of them.
        this.scratch = new float[3];
    }

    public final void addMovement(float value, long time) {
        int i = this.index;
        int i2 = i + 1;
        // Advances before writing, so index names the newest sample; after slot 19 it wraps to 0.
        if (i2 >= 20) {
            i2 = 0;
        }
        this.index = i2;
        TimedSample[] array = this.samples;
        TimedSample movementAt = array[i2];
        // Existing sample objects are updated in place, so once every slot is filled no more are
        // allocated.
        if (movementAt == null) {
            movementAt = new TimedSample();
            movementAt.time = time;
            movementAt.value = value;
            array[i2] = movementAt;
        } else {
            movementAt.time = time;
            movementAt.value = value;
        }
    }

    public final float computeVelocity(float maximumVelocity) {
        float distance;
        // A zero, negative or NaN maximum fails this check and raises an argument error.
        boolean isPositive = maximumVelocity > 0.0f;
        if (!isPositive) {
            ArgumentErrors.illegalArgument("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
            throw null;
        }
        int currentPointerIndex = this.index;
        TimedSample[] array = this.samples;
        TimedSample newestMovement = array[currentPointerIndex];
        if (newestMovement != null) {
            TimedSample alpha = newestMovement;
            int count = 0;
            int index = currentPointerIndex;
            while (true) {
                TimedSample next = array[index];
                if (!(next != null)) break;
                TimedSample movement = next;
                // age is the time since the newest sample; delta is the gap to the sample visited
                // just before, since alpha moves to each visited sample when strategy is 1.
                float age = newestMovement.time - movement.time;
                float delta = Math.abs(movement.time - alpha.time);
                alpha = strategy == 1 || isLinear ? movement : newestMovement;
                // A sample is kept only if it is at most 100 time units older than the newest and
                // at most 40 from its neighbour; with samples at 130, 90, 50 and 0, the first
                // three pass and the walk stops at 0, whose age is 130.
                if (!(age > 100.0f) && !(delta > 40.0f)) {
                    positions[count] = movement.value;
                    // Offsets are stored as negatives, so the newest sits at 0 and older samples
                    // lie below it.
                    timeDeltas[count] = -age;
                    // Steps back one slot, wrapping from 0 to 19; a slot not yet filled ends the
                    // walk at the top of the loop.
                    index = index == 0 ? 20 : index;
                    index--;
                    int i2 = count + 1;
                    count = i2;
                    if (i2 >= 20) break;
                    continue;
                }
                break;
            }
            // With fewer qualifying samples than degree the result is 0.
            if (count >= degree) {
                // ordinal 0 fits a polynomial to the samples, ordinal 1 accumulates the impulses between them
                int ordinal = EnumOrdinals.ordinal(strategy);
                if (ordinal == 0) {
                    try {
                        float[] coefficients = scratch;
                        SurfaceFlags.fitPolynomial(timeDeltas, positions, count, coefficients);
                        // Coefficient 1 of the fit is taken as the rate; a fit that throws
                        // IllegalArgumentException gives 0.
                        distance = coefficients[1];
                    } catch (IllegalArgumentException e) {
                        distance = 0.0f;
                    }
                } else if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    float durationCoefficient = (float) 0;
                    int i3 = count - 1;
                    float previousTime = timeDeltas[i3];
                    float velocityEstimate = durationCoefficient;
                    // Walks from the oldest pair toward the newest, skips pairs with equal times
                    // so nothing is divided by zero, and halves the estimate after the first pair.
                    // With position 0 at offset -10 and 20 at 0, the pair rate is 2, the estimate
                    // becomes 4 then 2, and the result is sqrt(4) = 2, or 2000 after scaling.
                    while (i3 > 0) {
                        int i4 = i3 - 1;
                        float timeCoefficient = previousTime - timeDeltas[i4];
                        if (!(timeCoefficient == durationCoefficient)) {
                            float vel = isLinear ? -positions[i4] : positions[i3] - positions[i4];
                            float velDelta = vel / timeCoefficient;
                            velocityEstimate += Math.abs(velDelta) * (velDelta - (Math.signum(velocityEstimate) * ((float) Math.sqrt(Math.abs(velocityEstimate) * 2))));
                            if (i3 == count - 1) {
                                velocityEstimate *= 0.5f;
                            }
                        }
                        i3--;
                        previousTime = timeDeltas[i4];
                    }
                    distance = Math.signum(velocityEstimate) * ((float) Math.sqrt(Math.abs(velocityEstimate) * 2));
                }
                distance *= 1000;
            } else {
                distance = 0.0f;
            }
            if (distance == 0.0f || Float.isNaN(distance)) {
                return 0.0f;
            }
            // Clamps to the range from minus to plus maximumVelocity; zero and NaN were already
            // mapped to 0 just above.
            return distance > 0.0f ? SurfaceFlags.coerceAtMost(distance, maximumVelocity) : SurfaceFlags.coerceAtLeast(distance, -maximumVelocity);
        }
        return 0.0f;
    }
}
