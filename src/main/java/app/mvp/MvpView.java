/*
 * Empty marker interface that FileListView and ImageViewer extend as view types.
 */
package app.mvp;

public interface MvpView {}
