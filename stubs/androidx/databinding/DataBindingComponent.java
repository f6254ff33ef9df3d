// Stand-in for androidx.databinding (not served here): the binding component type; the app's
// layouts use no binding adapters, so it declares none.
package androidx.databinding;

public interface DataBindingComponent {
}
