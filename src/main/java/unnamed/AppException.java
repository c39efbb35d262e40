/*
 * Application exception that optionally passes a message to ExceptionBase.
 */
package unnamed;

public class AppException
extends ExceptionBase
{

    public AppException()
    {
    }


    public AppException(String s)
    {
        super(s);
    }

   
}
