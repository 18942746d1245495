/*
 * The fields are kept in a list that allows duplicates, and lookups scan it from the start. The
 * iterator is the list's own, so removing through it changes the headers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The header fields of a part, in the order they were added.
 */
public final class Headers implements Iterable<FormHeader> {
    private final List<FormHeader> fields = new ArrayList<FormHeader>();

    /**
     * Package-private, so only code in this package can add fields. Duplicate names are kept.
     */
    void addField(FormHeader field) {
        fields.add(field);
    }

    /**
     * @return the first field with this name, whatever its case, or null
     */
    public FormHeader getField(String name) {
        for (FormHeader field : fields) {
            // If two fields are both named Content-Type, the one added first is returned.
            if (field.getName().equalsIgnoreCase(name)) {
                return field;
            }
        }
        return null;
    }

    @Override
    public Iterator<FormHeader> iterator() {
        return fields.iterator();
    }
}
