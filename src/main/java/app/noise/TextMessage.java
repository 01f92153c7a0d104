/*
 * Socket event carrying one text string. Equality, the hash and the Text(text=...) form all derive
 * from text.
 */
package app.noise;

public final class TextMessage extends SocketEvent {
    public final String text;

    public TextMessage(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextMessage)) {
            return false;
        }
        TextMessage textMessage = (TextMessage) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.text, textMessage.text);
    }

    @Override
    public int hashCode() {
        // The hash is the text's own hash, so text must be non-null to hash, while equals accepts
        // a null on either side.
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return A.u_2.m(new StringBuilder("Text(text="), this.text,
                ")");
    }
}
