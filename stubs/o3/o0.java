// Stand-in for the job kotlinx.coroutines' launch returns; every call hands on to the real Job.
package o3;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class o0 implements h0_2 {
    public final Job job;

    public o0(Job job) {
        this.job = job;
    }

    @Override
    public void c(CancellationException cause) {
        job.cancel(cause);
    }
}
