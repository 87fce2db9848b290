/*
 * Injection entry point that supplies a ChildInfoFragment's dependencies, called once from
 * setupData.
 */
package app.ui.childinfo;

public interface ChildInfoInjector {
    void injectChildInfo(ChildInfoFragment fragment);
}
