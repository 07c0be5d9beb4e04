// Stand-in for ZoomPreviewPicture's com.previewlibrary.enitity.IThumbViewInfo (library not on Maven Central).
package com.previewlibrary.enitity;

/** One picture to preview. */
public interface IThumbViewInfo {
    /** Address of the picture, handed to the loader. */
    String getUrl();
}
