package mx.garsanex.toggle;

public final class R {
  private R() {}
}
