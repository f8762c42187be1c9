/*
 * Reports a response body that could not be used, while carrying the raw body. The body's text
 * form becomes the single message substitution value, and the object itself is kept for callers.
 */
package com.ibm.itme.flexcat.server.exceptions;

/** The body of an xCAT REST response is not what the request expects; keeps the body for the log. */
public class ResponseBodyParseError extends FSMFlexCatServiceException {

    private static final long serialVersionUID = 1L;

    /**
     * The field is transient, so after serialization getResponseBody returns null while the
     * message still holds the body text.
     */
    private final transient Object responseBody;

    public ResponseBodyParseError(final String messageId, final Object responseBody) {
        // String.valueOf turns a null body into the text "null" instead of failing.
        super(messageId, new Object[] { String.valueOf(responseBody) });
        this.responseBody = responseBody;
    }

    public ResponseBodyParseError(final Throwable cause, final String messageId, final Object responseBody) {
        super(cause, messageId, new Object[] { String.valueOf(responseBody) });
        this.responseBody = responseBody;
    }

    public Object getResponseBody() {
        return responseBody;
    }
}
