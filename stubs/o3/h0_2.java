// Stand-in for kotlinx.coroutines.Job under its generated name: c = cancel.
package o3;

import java.util.concurrent.CancellationException;

public interface h0_2 {
    void c(CancellationException cause);
}
