// Stand-in for a generated lambda under an invented name: kind 7 gives a part with its first letter
// in upper case.
package transforms;

public final class CaseMapper implements kotlin.jvm.functions.Function1<Object, Object> {
    public CaseMapper(int kind) {
    }

    @Override
    public Object invoke(Object part) {
        String text = String.valueOf(part);
        return text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
