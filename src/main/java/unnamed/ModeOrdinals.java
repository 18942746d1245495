package unnamed;

final class ModeOrdinals
{

    static final int ordinals[];

    static
    {
        // Slots left at 0 match no case in writeParts. A missing constant leaves its slot empty
        // instead of failing class initialisation.
        ordinals = new int[b.a.a.a.a.a.d.a().length];
        try
        {
            ordinals[b.a.a.a.a.a.d.a - 1] = 1;
        } catch (NoSuchFieldError nosuchfielderror)
        {
        }
        try
        {
            ordinals[b.a.a.a.a.a.d.b - 1] = 2;
        } catch (NoSuchFieldError nosuchfielderror1)
        {
        }
    }
}
