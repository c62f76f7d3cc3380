/*
 * Wraps an InputStream and records on a NetworkRequestMetric how the response body was read. Each
 * read and skip first delegates, then takes timer.c() once. The first such value fills
 * readStartTime if the metric gave none, byte counts add to a running total, and the first
 * end-of-stream result records completion and calls complete(). close fills in an end time when
 * the stream was never drained and then writes the totals. Any IOException from the wrapped stream
 * records timer.c() as completion, goes to NetworkMetricsUtil.recordFailure and is rethrown.
 */
package perf.instrument;

import com.google.firebase.perf.util.Timer;

import metrics.NetworkRequestMetric;

import java.io.IOException;
import java.io.InputStream;

/**
 * 입력 스트림을 감싸 읽은 바이트 수와 응답 시간을 측정합니다.
 */
public final class MeteredInputStream extends InputStream {

  private final NetworkRequestMetric metrics;
  private final InputStream inputStream;
  private final Timer timer;

  /**
   * -1 means nothing has been counted yet, and close then skips setResponsePayloadBytes.
   */
  private long bytesRead = -1;
  private long readEndTime = -1;
  private long readStartTime;

  public MeteredInputStream(
      InputStream inputStream, NetworkRequestMetric metrics, Timer timer) {
    this.timer = timer;
    this.inputStream = inputStream;
    this.metrics = metrics;
    // Seeded from the metric's request start. If that value is -1, the first read or skip supplies
    // it instead.
    this.readStartTime = metrics.getRequestStartTime();
  }

  @Override
  public int available() throws IOException {
    try {
      return inputStream.available();
    } catch (IOException e) {
      metrics.setTimeToResponseCompleted(timer.c());
      NetworkMetricsUtil.recordFailure(metrics);
      throw e;
    }
  }

  @Override
  public void close() throws IOException {
    // Taken before the wrapped close runs, and used as the end time only if end-of-stream was
    // never seen.
    long timeToRequestCompleted = timer.c();

    if (readEndTime == -1) { // 스트림 끝까지 읽지 않은 경우
      readEndTime = timeToRequestCompleted;
    }

    try {
      inputStream.close();

      // The payload size and start time are written only if they were ever set. The completion
      // time is always written, and complete() is called here whether or not end-of-stream already
      // called it.
      if (bytesRead != -1) {
        metrics.setResponsePayloadBytes(bytesRead);
      }

      if (readStartTime != -1) {
        metrics.setTimeToResponseInitiated(readStartTime);
      }

      metrics.setTimeToResponseCompleted(readEndTime);
      metrics.complete();
    } catch (IOException e) {
      metrics.setTimeToResponseCompleted(timer.c());
      NetworkMetricsUtil.recordFailure(metrics);
      throw e;
    }
  }

  @Override
  public void mark(int i) {
    // mark and markSupported delegate without touching the metric.
    inputStream.mark(i);
  }

  @Override
  public boolean markSupported() {
    return inputStream.markSupported();
  }

  @Override
  public int read() throws IOException {
    try {
      int b = inputStream.read();
      final long timeToReadCompleted = timer.c();

      if (readStartTime == -1) {
        readStartTime = timeToReadCompleted;
      }

      // The readEndTime check means a second -1 after end-of-stream neither moves the end time nor
      // completes the metric again.
      if (b == -1 && readEndTime == -1) {
        readEndTime = timeToReadCompleted;
        metrics.setTimeToResponseCompleted(timeToReadCompleted);
        metrics.complete();
      } else if (b != -1) {
        // Math.max turns the initial -1 into 0 before adding. For example, single-byte reads take
        // the count from -1 to 1 and then to 2.
        bytesRead = Math.max(bytesRead, 0) + 1;
        metrics.setResponsePayloadBytes(bytesRead);
      }
      return b;
    } catch (IOException e) {
      metrics.setTimeToResponseCompleted(timer.c());
      NetworkMetricsUtil.recordFailure(metrics);
      throw e;
    }
  }

  @Override
  public int read(byte[] bytes) throws IOException {
    try {
      int b = inputStream.read(bytes);
      final long timeToReadCompleted = timer.c();

      if (readStartTime == -1) {
        readStartTime = timeToReadCompleted;
      }

      if (b == -1 && readEndTime == -1) {
        readEndTime = timeToReadCompleted;
        metrics.setTimeToResponseCompleted(timeToReadCompleted);
        metrics.complete();
      } else if (b != -1) {
        // For example, a first read of 512 bytes gives max(-1, 0) + 512 = 512, and a second read
        // of 100 gives 612. A read that returns 0 adds nothing.
        bytesRead = Math.max(bytesRead, 0) + b;
        metrics.setResponsePayloadBytes(bytesRead);
      }
      return b;
    } catch (IOException e) {
      metrics.setTimeToResponseCompleted(timer.c());
      NetworkMetricsUtil.recordFailure(metrics);
      throw e;
    }
  }

  @Override
  public int read(byte[] bytes, int i, int i1) throws IOException {
    try {
      int b = inputStream.read(bytes, i, i1);
      final long timeToReadCompleted = timer.c();

      if (readStartTime == -1) {
        readStartTime = timeToReadCompleted;
      }

      if (b == -1 && readEndTime == -1) {
        readEndTime = timeToReadCompleted;
        metrics.setTimeToResponseCompleted(timeToReadCompleted);
        metrics.complete();
      } else if (b != -1) {
        // Adds the count returned by the wrapped read, not the requested length i1.
        bytesRead = Math.max(bytesRead, 0) + b;
        metrics.setResponsePayloadBytes(bytesRead);
      }
      return b;
    } catch (IOException e) {
      metrics.setTimeToResponseCompleted(timer.c());
      NetworkMetricsUtil.recordFailure(metrics);
      throw e;
    }
  }

  @Override
  public void reset() throws IOException {
    try {
      // reset only touches the metric when it fails.
      inputStream.reset();
    } catch (IOException e) {
      metrics.setTimeToResponseCompleted(timer.c());
      NetworkMetricsUtil.recordFailure(metrics);
      throw e;
    }
  }

  @Override
  public long skip(long l) throws IOException {
    try {
      long skip = inputStream.skip(l);
      final long timeToSkipCompleted = timer.c();

      if (readStartTime == -1) {
        readStartTime = timeToSkipCompleted;
      }

      if (skip == -1 && readEndTime == -1) {
        readEndTime = timeToSkipCompleted;
        metrics.setTimeToResponseCompleted(timeToSkipCompleted);
      } else {
        // Skipped bytes count toward the response payload. For example, skip(1000) returning 1000
        // after 512 bytes were read gives 1512.
        bytesRead = Math.max(bytesRead, 0) + skip;
        metrics.setResponsePayloadBytes(bytesRead);
      }
      return skip;
    } catch (IOException e) {
      metrics.setTimeToResponseCompleted(timer.c());
      NetworkMetricsUtil.recordFailure(metrics);
      throw e;
    }
  }
}
