package unnamed;

/**
 * Unchecked base of the program's exceptions, so a failure can leave a constructor with its cause.
 */
public class ExceptionBase
extends RuntimeException
{

    public ExceptionBase()
    {
    }


    public ExceptionBase(String s)
    {
        super(s);
    }


    /**
     * Returned rather than thrown, so callers write throw wrap(...) and the compiler sees that
     * path end.
     */
    public static RuntimeException wrap(String s, Exception cause)
    {
        ExceptionBase e = new ExceptionBase(s);
        e.initCause(cause);
        return e;
    }
}
