/*
 * Lets callers subscribe and unsubscribe handlers keyed by event class, and also subscribe with an
 * Executor. Subscribers may accept any supertype of the event.
 */
package events;

import java.util.concurrent.Executor;

public interface EventBus {
  <T> void subscribe(Class<T> eventClass, Subscriber<? super T> subscriber);

  <T> void subscribeOnExecutor(Class<T> eventClass, Executor executor, Subscriber<? super T> subscriber);

  <T> void unsubscribe(Class<T> eventClass, Subscriber<? super T> subscriber);
}
