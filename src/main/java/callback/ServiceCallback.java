/*
 * Success receives the request path; failure receives the error text.
 */
package callback;

/**
 * Outcome of a request that MessageSender sends to the family server.
 */
public interface ServiceCallback {
    public void onSuccess(String path);
    public void onFailure(String error);
}
