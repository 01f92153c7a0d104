// Stand-in for androidx.biometric's BiometricPrompt: no sensor here, so it answers at once with the
// outcome a run sets (null: success, else the error text).
package biometric;

public final class Prompt {
    public static volatile String outcome;

    private Prompt() {
    }

    public static void authenticate(String title, String subtitle, V0.c_2 callback) {
        String error = outcome;
        if (error == null) {
            callback.n0(new q.p_2());
        } else {
            callback.m0(error);
        }
    }
}
