/*
 * Injection entry point; BaseHiltFragment casts its generated component to this type to inject
 * FullAdsFragment.
 */
package app.ui.ads;

public interface FullAdsInjector {
    void inject(FullAdsFragment fragment);
}
