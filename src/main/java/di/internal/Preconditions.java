/*
 * Static null checks that either return their argument, so they can be used inline, or throw with
 * the message that suits the caller.
 */
package di.internal;

public final class Preconditions {
   public static <T> void checkSet(T obj, Class<T> cls) {
      if (obj == null) {
         StringBuilder sb = new StringBuilder();
         // For String.class the message reads "java.lang.String must be set".
         sb.append(cls.getCanonicalName());
         sb.append(" must be set");
         throw new IllegalStateException(sb.toString());
      }
   }

   public static <T> T checkNotNull(T reference) {
      if (reference != null) {
         return reference;
      } else {
         // Thrown without a message, unlike the two message-taking checks below.
         NullPointerException exception = new NullPointerException();
         throw exception;
      }
   }

   public static <T> T checkNotNullWithMessage(T reference, String message) {
      if (reference != null) {
         return reference;
      } else {
         throw new NullPointerException(message);
      }
   }

   public static <T> T checkProvidesResult(T reference) {
      if (reference != null) {
         return reference;
      } else {
         // Used on values returned by provider methods, so a null is reported at the point where
         // it was produced.
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
   }
}
