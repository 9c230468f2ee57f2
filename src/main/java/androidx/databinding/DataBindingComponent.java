package androidx.databinding;

/**
 * The component the data binding compiler writes for each app, with a getter for each class that
 * holds binding adapters. This app's layouts use no binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
