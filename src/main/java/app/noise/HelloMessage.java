/*
 * Greeting message with a request id, a name, a software string and a capability list. hashCode
 * folds id, name, software and caps in that order. toString prints Hello(id=..., name=...,
 * software=..., caps=...).
 */
package app.noise;

import java.util.List;

public final class HelloMessage extends ProtocolMessage {

    public final String id;
    public final String name;
    public final String software;
    /**
     * The field is declared as Object, but the constructor accepts only a List, so caps compare as
     * lists: the same elements in the same order.
     */
    public final Object caps;

    public HelloMessage(String id, String name, String software, List caps) {
        this.id = id;
        this.name = name;
        this.software = software;
        this.caps = caps;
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
        if (!(other instanceof HelloMessage)) {
            return false;
        }
        HelloMessage helloMessage = (HelloMessage) other;
        // Each field's own equals is called directly, so a null id, name, software or caps on this
        // message throws instead of comparing.
        return this.id.equals(helloMessage.id) &&
                this.name.equals(helloMessage.name) &&
                this.software.equals(helloMessage.software) &&
                this.caps.equals(helloMessage.caps);
    }

    @Override
    public int hashCode() {
        int withSoftware = A.u_2.e(A.u_2.e(this.id.hashCode() * 31, 31, this.name), 31, this.software);
        return this.caps.hashCode() + withSoftware;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Hello(id=");
        sb.append(this.id);
        sb.append(", name=");
        StringBuilder sbYSuffix = sb.append(this.name);
        sbYSuffix.append(", software=");
        StringBuilder sbYSuffix2 = sbYSuffix.append(this.software);
        sbYSuffix2.append(", caps=");
        sbYSuffix2.append(this.caps);
        sbYSuffix2.append(")");
        return sbYSuffix2.toString();
    }
}
