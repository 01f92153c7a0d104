package app.core;

/**
 * The type of Compose's empty-slot marker under its generated name.
 */
public class O_2 {
}
