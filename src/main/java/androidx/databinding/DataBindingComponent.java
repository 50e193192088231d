package androidx.databinding;

/** The runtime leaves this interface to each app's generated code; this app binds no adapters. */
public interface DataBindingComponent {
}
