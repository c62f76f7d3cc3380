package androidx.databinding;

/**
 * The component interface that the data-binding compiler writes for an app: one getter for each
 * class whose binding adapters are instance methods. This app's adapters are all static.
 */
public interface DataBindingComponent {
}
