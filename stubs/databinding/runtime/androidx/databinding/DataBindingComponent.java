// Stand-in for androidx.databinding.DataBindingComponent: the (empty) component type bindings pass around.
package androidx.databinding;

public interface DataBindingComponent {
}
