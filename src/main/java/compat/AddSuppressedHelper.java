/*
 * Offers Throwable.addSuppressed through reflection for runtimes that may lack it. The method is
 * looked up once, in AddSuppressedHolder's static initializer, which runs the first time its field
 * is read. If the method is missing, the field stays null and calls do nothing.
 */
package compat;

import checks.NullChecks;

import strategy.Strategy;

import java.lang.reflect.Method;

/**
 * Calls {@code Throwable.addSuppressed} through reflection when it is available.
 */
public class AddSuppressedHelper {

  public void addSuppressed(Throwable cause, Throwable exception) {
    try {
      NullChecks.checkParameterNotNull(cause, "cause");
      NullChecks.checkParameterNotNull(exception, "exception");
      Method method = AddSuppressedHolder.addSuppressedMethod;
      if (method != null) {
        method.invoke(cause, exception);
      }
    } catch (Throwable thrown) {
      // Anything thrown here, including the checked exceptions that Method.invoke declares, leaves
      // this method unchanged and undeclared.
      throw sneakyThrow(thrown);
    }
  }

  public Strategy createStrategy() {
    return new strategy.DefaultStrategy();
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site and the cast is erased, so a checked
    // throwable passes through; the return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

  public static final class AddSuppressedHolder {

    // Throwable.addSuppressed(Throwable), or null if not present
    public static final Method addSuppressedMethod;

    static {
      Method[] throwableMethods = Throwable.class.getMethods();

      NullChecks.checkNotNullValue(throwableMethods, "throwableMethods");

      Method found = null;
      for (Method method : throwableMethods) {
        if (NullChecks.areEqual(method.getName(), "addSuppressed")) {
          Class<?>[] parameterTypes = method.getParameterTypes();
          NullChecks.checkNotNullValue(parameterTypes, "it.parameterTypes");
          // Only a one-parameter overload taking exactly Throwable matches; for any other
          // parameter count, null is compared instead.
          if (NullChecks.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
            found = method;
            break;
          }
        }
      }
      addSuppressedMethod = found;

      for (Method method : throwableMethods) {
        if (NullChecks.areEqual(method.getName(), "getSuppressed")) {
          break;
        }
      }
    }
  }
}
