// Stand-in for the Compose composer under its generated name: each short member hands on to
// runtime.ComposerHandle (O = inserting, P = compound key hash).
package t0;

public class o_2 extends runtime.ComposerHandle {
    public boolean O = true;
    public int P;

    @Override
    protected void synced() {
        super.synced();
        O = inserting;
        P = compoundKeyHash;
    }

    public void T(int key) {
        startGroup(key);
    }

    /**
     * Always returns null after ending the group, so a caller never gets a restart scope back from
     * this stub, unlike Compose's composer, which can return one here.
     */
    public j0_2 s() {
        end(false);
        return null;
    }

    public void R(int key) {
        startReplaceGroup(key);
    }

    public void q(boolean node) {
        end(node);
    }

    public Object H() {
        return rememberedValue();
    }

    public void b0(Object value) {
        updateRememberedValue(value);
    }

    public boolean y() {
        return isSkipping();
    }

    public void M() {
        skipToGroupEnd();
    }

    public boolean g(Object value) {
        return changed(value);
    }

    public boolean i(Object value) {
        return changedInstance(value);
    }

    public boolean c(double value) {
        return changed(value);
    }

    public boolean f(long value) {
        return changed(value);
    }

    public boolean e(int value) {
        return changed(value);
    }

    public void V() {
        startReusableNode();
    }

    public void m(Object factory) {
        createNode(factory);
    }

    public void e0() {
        useNode();
    }

    public e0_2 n() {
        return currentLocalMap();
    }

    public Object l(Object local) {
        return consume(local);
    }
}
