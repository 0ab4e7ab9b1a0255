// Stands for com.google.android.gms.common.GooglePlayServicesUtilLight (the client's version).
package x2;

public class f {
    public static final int a = 12451000;
}
