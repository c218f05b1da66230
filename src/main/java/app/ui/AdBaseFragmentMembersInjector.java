/*
 * Two static setters, one per field, that put a PreferenceStore and an AdRepository into a
 * BaseFragment by plain assignment.
 */
package app.ui;

import com.qualalin.jalrozo.base.BaseFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import app.coins.AdRepository;
import app.coins.PreferenceStore;

/**
 * Sets BaseFragment's injected fields; every injected fragment but the detail dialog passes here.
 */
@DaggerGenerated
public final class AdBaseFragmentMembersInjector {
  /**
   * The annotation names the field this setter fills, by declaring class and field name.
   */
  @InjectedFieldSignature("com.qualalin.jalrozo.base.BaseFragment.prefRepo")
  public static void injectPreferenceStore(BaseFragment<?> instance, PreferenceStore prefRepo) {
    // Works for a BaseFragment of any type argument, since the field does not depend on it.
    instance.prefRepo = prefRepo;
  }

  @InjectedFieldSignature("com.qualalin.jalrozo.base.BaseFragment.adRepo")
  public static void injectAdRepository(BaseFragment<?> instance, AdRepository adRepo) {
    instance.adRepo = adRepo;
  }
}
