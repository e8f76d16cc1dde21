package androidx.databinding;

/**
 * The component interface that the data binding compiler would generate; the runtime refers to it
 * and the app declares no binding adapters that need instances, so it is empty.
 */
public interface DataBindingComponent {
}
