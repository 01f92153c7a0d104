/*
 * Continuation that keeps the resume result, a state label and a job slot for a suspending call on
 * owner. Resuming stores the result, sets the label's sign bit and re-enters owner.e with this
 * object.
 */
package app.input;

import kotlinx.coroutines.Job;

public final class PointerInputContinuation extends W2.c_2 {

    public PointerInputContinuation(final X0.C_2 owner, W2.a_2 completion) {
            super(completion);
            this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return this.owner.e((long)0, null, this);
}

    public Job scope;

    public Object result;
    public final X0.C_2 owner;
    public int label;
}
