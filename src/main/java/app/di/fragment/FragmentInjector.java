/*
 * Injection entry point that HiltBaseFragment casts its component to.
 */
package app.di.fragment;

public interface FragmentInjector {
    void injectSickFragment(SickFragment fragment);
}
