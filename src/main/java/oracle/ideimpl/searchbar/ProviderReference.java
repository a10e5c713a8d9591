package oracle.ideimpl.searchbar;

import javax.ide.util.MetaClass;

import oracle.ide.searchbar.Provider;

/**
 * A provider declared in an extension's manifest. The provider is made once, when first used.
 */
public final class ProviderReference {
  private final String name;
  private final MetaClass<Provider> providerClass;
  private Provider provider;

  ProviderReference(String name, MetaClass<Provider> providerClass) {
    this.name = name;
    this.providerClass = providerClass;
  }

  public String name() {
    return name;
  }

  /**
   * @return the provider, made on the first call; later calls return that same instance
   */
  public synchronized Provider provider() {
    if (provider == null) {
      provider = providerClass.newInstance();
    }
    return provider;
  }
}
