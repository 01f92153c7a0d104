/*
 * Protocol message carrying a request id and a list of actions. equals and hashCode use both
 * fields and compare the list by its own equals, so two messages match only if their ids are equal
 * and their lists hold equal elements in the same order.
 */
package app.noise;

import java.util.ArrayList;

public final class ActionsMessage extends ProtocolMessage {

    public final String id;
    /**
     * This is a raw ArrayList, so the type of its elements is not checked here.
     */
    public final ArrayList actions;

    public ActionsMessage(String id, ArrayList actions) {
        this.id = id;
        this.actions = actions;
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
        if (!(other instanceof ActionsMessage)) {
            return false;
        }
        ActionsMessage p = (ActionsMessage) other;
        return this.id.equals(p.id) && this.actions.equals(p.actions);
    }

    @Override
    public int hashCode() {
        return this.actions.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Actions(id=" + this.id + ", actions=" + this.actions + ")";
    }
}
