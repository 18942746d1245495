/*
 * Immutable name-value pair for one part header. toString gives "name: value", e.g. "Content-Type:
 * text/plain", the layout MultipartBody writes before a CRLF.
 */
package unnamed;

public final class FormHeader
{

    private final String name;
    private final String value;

    FormHeader(String name, String value)
    {
        super();
        this.name = name;
        this.value = value;
    }

    public final String getName()
    {
        return this.name;
    }

    public final String getValue()
    {
        return this.value;
    }

    @Override
    public final String toString()
    {
        StringBuilder buffer = new StringBuilder();
        buffer.append(this.name);
        buffer.append(": ");
        buffer.append(this.value);
        return buffer.toString();
    }

}
