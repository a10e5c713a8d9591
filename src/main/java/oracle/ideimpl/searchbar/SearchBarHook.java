package oracle.ideimpl.searchbar;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.ide.extension.ElementName;
import javax.ide.util.MetaClass;

import oracle.ide.ExtensionRegistry;
import oracle.ide.config.Preferences;
import oracle.ide.extension.HashStructureHook;
import oracle.ide.extension.HashStructureHookEvent;
import oracle.ide.extension.HashStructureHookListener;
import oracle.ide.extension.LazyClassAdapter;
import oracle.ide.extension.RegisteredByExtension;
import oracle.ide.searchbar.Provider;
import oracle.javatools.data.HashStructure;

@RegisteredByExtension("oracle.ide.searchbar")
public final class SearchBarHook extends HashStructureHook {

  /**
   * Property name for data change notification for
   * {@code PropertyChangeEvent}; the old value (Boolean) will
   * be true if the provider was enabled before the change and false if
   * is was disabled. The new value (Boolean) will be true is the provider
   * is enabled after the change and false if it is disabled
   * after the change. Stated another way, if the provider was
   * just enabled, then the old value will be false and the new
   * value true. If the provider was just disabled, then
   * the old value will be true and the new value false.
   * <p>
   * The value of the old and new values do NOT have any meaning beyond
   * that of a boolean flag. For example, no assumptions should be made
   * about the number of times a listener receives an event. Furthermore,
   * no assumption should be made about the provider being in the same
   * enabled state from one event received by a listener to the next.
   * <p>
   * The source of the event is the <code>Provider</code> who's
   * state has changed. Basically, never rely on the value of the old
   * and new values other than their aforementioned semantics.
   */
  public static final String PROPERTY_PROVIDER_ENABLED =
    "PROPERTY_PROVIDER_ENABLED";

  /**
   * The registered listeners of property change events.
   */
  private List<PropertyChangeListener> propertyChangeListeners;

  /**
   * The registered provider references.
   */
  private Collection<ProviderReference> providers;

  /**
   * The set of disabled providers.
   */
  private Set<ProviderReference> disabledProviders;

  private static final ElementName NAME =
    new ElementName("http://xmlns.oracle.com/ide/extension", "searchbar");

  public static SearchBarHook get() {
    return (SearchBarHook)ExtensionRegistry.getExtensionRegistry().getHook(NAME);
  }

  public SearchBarHook() {
    // A copy-on-write list lets firePropertyChange iterate without locking while listeners are
    // added or removed.
    propertyChangeListeners = new CopyOnWriteArrayList<PropertyChangeListener>();
    providers = new CopyOnWriteArrayList<ProviderReference>();
    // Any iteration over this synchronized set must hold its lock, as updatePrefs does.
    disabledProviders =
      Collections.synchronizedSet(new HashSet<ProviderReference>());
    this.addHashStructureHookListener(new HashStructureHookListener() {
        // Adds the providers of each extension element as it is processed.
        public void elementVisited(HashStructureHookEvent e) {
          addProviders(e.getNewElementHashStructure());
        }
        public void listenerAttached(HashStructureHookEvent e) {
          // Adds the providers from elements that were processed before this listener was
          // attached.
          addProviders(e.getCombinedHashStructure());
        }
      });
  }

  /**
   * Returns the live list, not a copy.
   */
  Collection<ProviderReference> providers() {
    return providers;
  }

  private void addProviders(HashStructure hookHash) {
    // The list is null when no provider elements exist, and then nothing is added.
    List newProviders = hookHash.getAsList("provider");
    if (newProviders != null) {
      Preferences p = Preferences.getPreferences();
      // The persisted disabled names are read once per call and copied into a set for lookup.
      Set<String> disabled =
        new HashSet<String>(SearchBarPrefs.getInstance(p).getDisabledProviders());
      for (Object o : newProviders) {
        HashStructure hsProvider = (HashStructure)o;
        String name = hsProvider.getString("name");
        MetaClass<Provider> clazz =
          LazyClassAdapter.getInstance(hsProvider).getMetaClass("class");
        ProviderReference ref = new ProviderReference(name, clazz);
        providers.add(ref);
        // Disabled state is matched by name, so every reference sharing a disabled name starts
        // disabled.
        if (disabled.contains(name)) {
          disabledProviders.add(ref);
        }
      }
    }
  }

  public ProviderReference referenceFor(Provider provider) {
    for (ProviderReference ref : providers()) {
      // Providers are matched by identity, not equals.
      if (provider == ref.provider()) {
        return ref;
      }
    }
    // Unregistered providers are rejected rather than treated as enabled.
    throw new IllegalArgumentException("No ProviderReference for Provider " + provider);
  }

  /**
   * @return boolean Is {@code provider} enabled?
   */
  public boolean isProviderEnabled(final ProviderReference providerReference) {
    // Enabled is the default. Any reference not in the disabled set counts as enabled, even an
    // unregistered one.
    return !disabledProviders.contains(providerReference);
  }

  /**
   * Convenience method
   * @param provider a registered provider
   * @return true if enabled
   */
  public static boolean isProviderEnabled(Provider provider) {
    SearchBarHook hook = get();
    ProviderReference providerReference = hook.referenceFor(provider);
    return hook.isProviderEnabled(providerReference);
  }

  /**
   * Sets whether a provider is enabled.
   *
   * @param provider ProviderReference
   * @param enabled  {@code true} or {@code false} to indicate
   *                 whether the provided provider should be enabled or
   *                 disabled, respectively.
   */
  public void setProviderEnabled(ProviderReference provider,
                                 boolean enabled) {
    // changed is true only if the set actually changed. Setting the current state again neither
    // writes preferences nor fires an event.
    boolean changed =
      (enabled ? disabledProviders.remove(provider) :
       disabledProviders.add(provider));
    if (changed) {
      updatePrefs();
      // The event source is the provider itself. The old value is the opposite of the new one, for
      // example false then true when the provider is enabled.
      firePropertyChange(new PropertyChangeEvent(provider.provider(),
                                                 PROPERTY_PROVIDER_ENABLED,
                                                 !enabled,
                                                 enabled));
    }
  }

  /**
   * Stores the names of the disabled providers in the preferences.
   */
  private void updatePrefs() {
    Preferences p = Preferences.getPreferences();
    List<String> list = new LinkedList<String>();
    synchronized (disabledProviders) {
      for (ProviderReference proRef : disabledProviders) {
        list.add(proRef.name());
      }
    }
    // Each call replaces the whole persisted list with the current disabled names.
    SearchBarPrefs.getInstance(p).setDisabledProviders(list);
  }

  public synchronized void addPropertyChangeListener(final PropertyChangeListener listener) {
    propertyChangeListeners.add(listener);
  }

  public synchronized void removePropertyChangeListener(final PropertyChangeListener listener) {
    propertyChangeListeners.remove(listener);
  }

  /**
   * Fires a {@code PropertyChangeEvent}.
   *
   * @see #PROPERTY_PROVIDER_ENABLED
   */
  private void firePropertyChange(final PropertyChangeEvent propertyChangeEvent) {
    // Copy on write array list ensures copies of list are safe for
    // iteration. The following loop is therefore not affected by
    // adds or removes from the list.
    for (PropertyChangeListener listener : propertyChangeListeners) {
      // Listeners run on the caller's thread in registration order. An exception from one stops
      // delivery to the rest.
      listener.propertyChange(propertyChangeEvent);
    }
  }
}
