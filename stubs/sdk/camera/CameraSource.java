package camera;

import android.content.Context;

import ocr.TextRecognizer;

/**
 * Stand-in for the camera source of the vision SDK, which no registry serves. It keeps the
 * requested settings; there is no camera device behind it, so start and stop change only its
 * running state.
 */
public class CameraSource {

  private boolean running;

  CameraSource() {
  }

  public void start() {
    running = true;
  }

  public void stop() {
    running = false;
  }

  public void release() {
    running = false;
  }

  public boolean isRunning() {
    return running;
  }

  public static class Builder {
    public Builder(Context context, TextRecognizer detector) {
    }

    public Builder setFacing(int facing) {
      return this;
    }

    public Builder setRequestedPreviewSize(int width, int height) {
      return this;
    }

    public Builder setRequestedFps(float fps) {
      return this;
    }

    public Builder setAutoFocusEnabled(boolean enabled) {
      return this;
    }

    public CameraSource build() {
      return new CameraSource();
    }
  }
}
