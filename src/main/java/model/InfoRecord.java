package model;

/** The text the output panel (StorageScreenContent case 2) shows: a run's output. */
public final class InfoRecord {
    public final String label;

    public InfoRecord(String label) {
        this.label = label;
    }
}
