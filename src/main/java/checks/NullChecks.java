/*
 * Static checks that fail fast with a NullPointerException whose message names the null parameter
 * or expression. It also has a null-safe equality check where two nulls are equal and one null is
 * not. The private constructor keeps the class from being instantiated.
 */
package checks;

import java.util.Objects;

/**
 * Null and equality checks used by the compat helpers.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /**
     * Throws a NullPointerException naming the parameter when its value is null.
     */
    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    /**
     * Throws a NullPointerException naming the expression when its value is null.
     */
    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
