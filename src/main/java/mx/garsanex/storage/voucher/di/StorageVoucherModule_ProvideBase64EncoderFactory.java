/*
 * Supplies the Base64Encoder from StorageVoucherModule. The factory has no dependencies, so one
 * shared instance serves every caller, and each get() asks the module again.
 */
package mx.garsanex.storage.voucher.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.core.encoding.Base64Encoder;

public final class StorageVoucherModule_ProvideBase64EncoderFactory implements Factory<Base64Encoder> {
  @Override
  public Base64Encoder get() {
    return provideBase64Encoder();
  }

  public static StorageVoucherModule_ProvideBase64EncoderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Base64Encoder provideBase64Encoder() {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(StorageVoucherModule.INSTANCE.provideBase64Encoder());
  }

  private static final class InstanceHolder {
    /**
     * Built once, on the first create() call, through JVM class initialization.
     */
    private static final StorageVoucherModule_ProvideBase64EncoderFactory INSTANCE = new StorageVoucherModule_ProvideBase64EncoderFactory();
  }
}
