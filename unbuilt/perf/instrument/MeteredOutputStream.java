/*
 * Wraps an OutputStream and counts request payload bytes on a NetworkRequestMetric. Each
 * successful write adds to bytesWritten and republishes the total. close records the total and the
 * request-completion time, then closes the wrapped stream. Any IOException from the wrapped stream
 * records timer.c() as the response-completion time, goes to NetworkMetricsUtil.recordFailure and
 * is rethrown.
 */
package perf.instrument;

import com.google.firebase.perf.util.Timer;

import metrics.NetworkRequestMetric;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 출력 스트림을 감싸 쓴 바이트 수와 요청 완료 시간을 측정합니다.
 */
public final class MeteredOutputStream extends OutputStream {

  private final OutputStream outputStream;
  NetworkRequestMetric metrics;
  private final Timer timer;
  /**
   * Stays -1 until the first successful write, so close sets no payload size when nothing was
   * written.
   */
  long bytesWritten = -1;

  public MeteredOutputStream(
      OutputStream outputStream, NetworkRequestMetric metrics, Timer timer) {
    this.outputStream = outputStream;
    this.metrics = metrics;
    this.timer = timer;
  }

  @Override
  public void close() throws IOException {
    // Both values are recorded before the wrapped close runs, so they are kept even when that
    // close throws.
    if (bytesWritten != -1) {
      metrics.setRequestPayloadBytes(bytesWritten);
    }
    metrics.setTimeToRequestCompleted(timer.c());

    try {

      outputStream.close();

    } catch (IOException e) {
      metrics.setTimeToResponseCompleted(timer.c());
      NetworkMetricsUtil.recordFailure(metrics);
      throw e;
    }
  }

  @Override
  public void flush() throws IOException {

    try {
      outputStream.flush();
    } catch (IOException e) {
      metrics.setTimeToResponseCompleted(timer.c());
      NetworkMetricsUtil.recordFailure(metrics);
      throw e;
    }
  }

  @Override
  public void write(int b) throws IOException {

    try {
      outputStream.write(b);
      // Counting happens only after the wrapped write returns, so a write that throws adds
      // nothing.
      if (bytesWritten == -1) bytesWritten = 0;
      bytesWritten++;
      metrics.setRequestPayloadBytes(bytesWritten);
    } catch (IOException e) {
      metrics.setTimeToResponseCompleted(timer.c());
      NetworkMetricsUtil.recordFailure(metrics);
      throw e;
    }
  }

  @Override
  public void write(byte[] bytes) throws IOException {

    try {
      outputStream.write(bytes);
      if (bytesWritten == -1) bytesWritten = 0;
      // For example, one write(int) followed by write(new byte[10]) brings the total to 11.
      bytesWritten += bytes.length;
      metrics.setRequestPayloadBytes(bytesWritten);
    } catch (IOException e) {
      metrics.setTimeToResponseCompleted(timer.c());
      NetworkMetricsUtil.recordFailure(metrics);
      throw e;
    }
  }

  @Override
  public void write(byte[] bytes, int i, int i1) throws IOException {

    try {
      outputStream.write(bytes, i, i1);

      if (bytesWritten == -1) bytesWritten = 0;
      // Adds the length argument i1, not the array length. For example, a total of 10 followed by
      // write(buf, 4, 6) gives 16.
      bytesWritten += i1;
      metrics.setRequestPayloadBytes(bytesWritten);
    } catch (IOException e) {
      metrics.setTimeToResponseCompleted(timer.c());
      NetworkMetricsUtil.recordFailure(metrics);
      throw e;
    }
  }
}
