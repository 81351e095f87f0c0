package app.mvp;

/**
 * View of the image viewer screen, which shows messages; consumers cast it to ImageViewerFragment.
 */
public interface ImageViewer extends MvpView {
    void showMessage(String message);
}
