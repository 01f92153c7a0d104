package app.input2;

/** One movement value and the time it was taken at, a slot of the velocity tracker's ring. */
public final class TimedSample {
    public long time;
    public float value;
}
