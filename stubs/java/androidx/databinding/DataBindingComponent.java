package androidx.databinding;

/**
 * Stand-in for androidx.databinding's DataBindingComponent (the data-binding runtime is not served):
 * the marker type that bindings pass on; no layout here declares binding adapters.
 */
public interface DataBindingComponent {
}
