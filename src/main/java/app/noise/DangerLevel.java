/*
 * Three levels, ordered LOW, MEDIUM, HIGH by ordinal, held in Action.danger.
 */
package app.noise;

public enum DangerLevel {
    LOW,
    MEDIUM,
    HIGH;

    DangerLevel() {
    }
}
