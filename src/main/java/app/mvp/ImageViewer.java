package app.mvp;

/**
 * Marker interface for the image viewer screen; consumers cast it to ImageViewerFragment.
 */
public interface ImageViewer extends MvpView {
    void showMessage(String message);
}
