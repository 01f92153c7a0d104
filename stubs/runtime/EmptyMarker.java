// Stand-in for the type of Compose's empty-slot marker.
package runtime;

public final class EmptyMarker extends app.core.O_2 {
}
