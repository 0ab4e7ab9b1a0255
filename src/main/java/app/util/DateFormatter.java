/*
 * Turns an expiry in epoch milliseconds into a localized date-and-time string for display under a
 * code.
 */
package app.util;

import android.content.Context;
import android.text.format.DateUtils;

public final class DateFormatter {
    /**
     * The expiry (epoch milliseconds) as a date and time shown under a code.
     */
    public static String formatExpiry(Context context, long expiry) {
        return DateUtils.formatDateTime(context, expiry, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
    }
}
