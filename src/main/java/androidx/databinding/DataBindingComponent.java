package androidx.databinding;

/**
 * Written by hand in the shape data binding's compiler generates it: the app binds no adapters that
 * need instances, so the component has no members.
 */
public interface DataBindingComponent {
}
