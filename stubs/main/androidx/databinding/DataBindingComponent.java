// Stand-in for the androidx.databinding runtime (not served): the component the generated code passes on.
package androidx.databinding;

public interface DataBindingComponent {
}
