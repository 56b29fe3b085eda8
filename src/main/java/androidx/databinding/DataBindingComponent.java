package androidx.databinding;

/**
 * The component interface the data binding compiler generates for the app. No layout uses a
 * binding adapter that needs a component, so it has no members.
 */
public interface DataBindingComponent {
}
