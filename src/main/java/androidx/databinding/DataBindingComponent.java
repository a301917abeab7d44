package androidx.databinding;

/**
 * Written by the Android build elsewhere: the component interface that the binding classes name.
 * This app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
