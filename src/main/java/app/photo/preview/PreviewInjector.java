/*
 * Injection contract; HiltBaseFragment.inject casts its generated component to it.
 */
package app.photo.preview;

public interface PreviewInjector {
	void injectFragment(ImagePreviewFragment previewFragment);
}
