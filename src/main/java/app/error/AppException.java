/*
 * Unchecked exception for the application, built with or without a message.
 */
package app.error;

public class AppException extends RuntimeException {
    private static final long serialVersionUID = 1l;

    public AppException() {
        super();
    }

    public AppException(String message) {
        super(message);
    }

}
