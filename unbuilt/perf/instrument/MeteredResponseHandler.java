/*
 * Records response details on a NetworkRequestMetric and then hands the response to the wrapped
 * handler. handleResponse stores timer.c() as the completion time and the status code. It also
 * stores the content length and type when NetworkMetricsUtil returns them, then calls complete()
 * before delegating. Nothing the delegate does or throws is recorded here.
 */
package perf.instrument;

import com.google.firebase.perf.util.Timer;

import metrics.NetworkRequestMetric;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

// 응답 정보를 기록한 뒤 원래 핸들러에 위임합니다.
public class MeteredResponseHandler<T> implements ResponseHandler<T> {

  private final ResponseHandler<? extends T> delegate;

  private final Timer timer;

  private final NetworkRequestMetric metrics;

  public MeteredResponseHandler(
      ResponseHandler<? extends T> delegate, Timer timer, NetworkRequestMetric metrics) {
    this.delegate = delegate;
    this.timer = timer;
    this.metrics = metrics;
  }

  @Override
  public T handleResponse(HttpResponse response) throws IOException {
    metrics.setTimeToResponseCompleted(timer.c());
    metrics.setHttpResponseCode(response.getStatusLine().getStatusCode());

    // A null length or content type leaves that metric field unset.
    Long responseContentLength = NetworkMetricsUtil.getContentLength(response);
    if (responseContentLength != null) {
      metrics.setResponsePayloadBytes(responseContentLength);
    }

    String contentType = NetworkMetricsUtil.getContentType(response);
    if (contentType != null) {
      metrics.setResponseContentType(contentType);
    }

    metrics.complete();

    return delegate.handleResponse(response);
  }
}
