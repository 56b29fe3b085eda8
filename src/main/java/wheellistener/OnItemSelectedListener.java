package wheellistener;

/**
 * Told the index a wheel stops on after the user turns it.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
