package androidx.databinding;

/**
 * The app's binding component. The app declares no instance binding adapters, so it has no
 * getters; the runtime jar leaves this type for the app to supply.
 */
public interface DataBindingComponent {
}
