package ocr;

import android.content.Context;

/**
 * Stand-in for the on-device text recognizer SDK, which no registry serves. Without that SDK
 * there is no recognition model on this device, so the recognizer never reports operational and
 * never hands text to its processor.
 */
public class TextRecognizer {

  /** Receives the text blocks the recognizer finds in each camera frame. */
  public interface Processor {
    void receiveDetections(java.util.List<String> textBlocks);
  }

  private Processor processor;

  TextRecognizer() {
  }

  public void setProcessor(Processor processor) {
    this.processor = processor;
  }

  public boolean isOperational() {
    return false;
  }

  public static class Builder {
    public Builder(Context context) {
    }

    public TextRecognizer build() {
      return new TextRecognizer();
    }
  }
}
