package mx.garsanex.android.opentelemetry;

@SuppressWarnings("unused")
public final class R {
  private R() { }
}
