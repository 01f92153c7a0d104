/*
 * Protocol error tied to a request id, carrying a code string and a message. All three fields take
 * part in equals and hashCode, and toString prints Error(id=..., code=..., message=...).
 */
package app.noise;

public final class ErrorMessage extends ProtocolMessage {

    public final String id;
    /**
     * The code here is a string, unlike DoneMessage, where the code is an int.
     */
    public final String code;
    public final String message;

    public ErrorMessage(String id, String code, String message) {
        this.id = id;
        this.code = code;
        this.message = message;
    }

    @Override
    public final String id() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorMessage)) {
            return false;
        }
        ErrorMessage errorMessage = (ErrorMessage) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, errorMessage.id) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.code, errorMessage.code) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.message, errorMessage.message);
    }

    @Override
    public int hashCode() {
        int withCode = A.u_2.e(this.id.hashCode() * 31, 31, this.code);
        // message.hashCode() is added last with no multiply. Hashing therefore needs a non-null
        // message as well as a non-null id.
        return this.message.hashCode() + withCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Error(id=");
        sb.append(this.id);
        sb.append(", code=");
        StringBuilder sbYSuffix = sb.append(this.code);
        sbYSuffix.append(", message=");
        return A.u_2.m(sbYSuffix, this.message, ")");
    }
}
