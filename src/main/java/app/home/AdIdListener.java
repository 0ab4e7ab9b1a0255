/*
 * Callback pair through which AdIdTask hands back the fetched advertising id.
 */
package app.home;

public interface AdIdListener {
    public void onSuccess(String advertId);
    public void onFailure(String advertId);
}
