/*
 * Stand-in for the data-binding runtime (androidx.databinding): no binding adapters are used.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
