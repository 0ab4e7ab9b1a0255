// Stands for com.google.android.gms.common.GooglePlayServicesNotAvailableException.
package x2;

public class g_2 extends Exception {
    public final int errorCode;

    public g_2(int errorCode) {
        this.errorCode = errorCode;
    }
}
