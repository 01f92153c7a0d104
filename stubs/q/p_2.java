// Stand-in for androidx.biometric's BiometricPrompt.AuthenticationResult.
package q;

public final class p_2 {
}
