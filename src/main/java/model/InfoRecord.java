package model;

/** A text shown on the kernel information panel, under its label. */
public final class InfoRecord {
    public final String label;

    public InfoRecord(String label) {
        this.label = label;
    }
}
