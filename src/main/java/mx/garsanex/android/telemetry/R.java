package mx.garsanex.android.telemetry;

public final class R {

  private R() {
  }
}
