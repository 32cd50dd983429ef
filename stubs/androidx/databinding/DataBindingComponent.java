// Stand-in for the data-binding runtime's DataBindingComponent, which is not served here.
package androidx.databinding;

public interface DataBindingComponent {
}
