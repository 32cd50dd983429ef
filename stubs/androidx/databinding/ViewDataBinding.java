// Stand-in for the data-binding runtime's ViewDataBinding, which is not served here.
package androidx.databinding;

public abstract class ViewDataBinding {
}
