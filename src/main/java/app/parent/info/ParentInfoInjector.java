/*
 * Injection entry point that supplies a ParentInfoFragment's dependencies, called once from
 * setupData.
 */
package app.parent.info;

public interface ParentInfoInjector {
    void injectParentInfo(ParentInfoFragment fragment);
}
