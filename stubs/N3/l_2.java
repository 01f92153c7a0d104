// Stand-in for generated helpers: navigation's composable(route) and the context's main executor; the
// biometric confirmation and listOf(element).
package N3;

public final class l_2 {
    private l_2() {
    }

    /** NavGraphBuilder.composable(route, content) */
    public static void j(k2.y builder, String route, Object content) {
        builder.destinations.put(route, content);
    }

    /** ContextCompat.getMainExecutor */
    public static java.util.concurrent.Executor v(android.content.Context context) {
        return context.getMainExecutor();
    }

    /** Asks the biometric prompt (stand-in) to confirm, handing (success, error text) to onResult. */
    public static void g(android.content.Context activity, String title, String subtitle, kotlin.jvm.functions.Function2 onResult) {
        biometric.Prompt.authenticate(title, subtitle, new app.cache.ui.BiometricCallback(onResult));
    }

    /** listOf(element) */
    public static java.util.List F(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
