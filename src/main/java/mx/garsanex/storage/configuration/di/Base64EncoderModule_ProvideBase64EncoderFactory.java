/*
 * Supplies a Base64Encoder to Dagger from the shared Base64EncoderModule instance; get() and the
 * static provideBase64Encoder take the same path, and create() returns one lazily built factory.
 */
package mx.garsanex.storage.configuration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.core.encoding.Base64Encoder;

public final class Base64EncoderModule_ProvideBase64EncoderFactory implements Factory<Base64Encoder> {
  @Override
  public Base64Encoder get() {
    return provideBase64Encoder();
  }

  public static Base64EncoderModule_ProvideBase64EncoderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Base64Encoder provideBase64Encoder() {
    // Throws when the module returns null, so no caller receives a null encoder.
    return Preconditions.checkNotNullFromProvides(Base64EncoderModule.INSTANCE.provideBase64Encoder());
  }

  private static final class InstanceHolder {
    private static final Base64EncoderModule_ProvideBase64EncoderFactory INSTANCE = new Base64EncoderModule_ProvideBase64EncoderFactory();
  }
}
