/* Stand-in for androidx.databinding's runtime: the component handed to bindings (no adapters here). */
package androidx.databinding;

public interface DataBindingComponent {
}
