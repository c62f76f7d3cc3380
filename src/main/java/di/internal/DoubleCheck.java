/*
 * Caches the first result of a wrapped provider and returns that same object from every later get
 * call. The provider method wraps a factory, and get creates the value under a lock at most once,
 * using double-checked locking on the volatile instance field.
 */
package di.internal;

public final class DoubleCheck<T> implements javax.inject.Provider<T> {
   // Marks that the instance has not been created yet
   private static final Object UNINITIALIZED = new Object();
   private volatile javax.inject.Provider<T> factory;
   private volatile Object instance = UNINITIALIZED;

   private DoubleCheck(javax.inject.Provider<T> factory) {
      this.factory = factory;
   }

   public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> provider(P provider) {
      Preconditions.checkNotNull(provider);
      // An existing DoubleCheck is returned as is, so one factory is never cached twice.
      if (provider instanceof DoubleCheck) {
         return provider;
      } else {
         return new DoubleCheck(provider);
      }
   }

   private static Object checkRecursiveResult(Object oldInstance, Object newInstance) {
      // A stored instance here means the factory reentered get on this object through the
      // reentrant lock; the outer result must then be that same object.
      boolean result = oldInstance != UNINITIALIZED;
      if (result && oldInstance != newInstance) {
         StringBuilder sb = new StringBuilder();
         sb.append("Scoped provider was invoked recursively returning different results: ");
         sb.append(oldInstance);
         sb.append(" & ");
         sb.append(newInstance);
         sb.append(". This is likely due to a circular dependency.");
         throw new IllegalStateException(sb.toString());
      } else {
         return newInstance;
      }
   }

   @Override
   public T get() {
      Object local = this.instance;
      if (local == UNINITIALIZED) {
         synchronized(this) {
            local = this.instance;
            if (local == UNINITIALIZED) {
               local = this.factory.get();
               this.instance = checkRecursiveResult(this.instance, local);
               // Once the instance is stored, get never reads the factory again, so the reference
               // is dropped.
               this.factory = null;
            }
         }
      }

      return (T) local;
   }
}
