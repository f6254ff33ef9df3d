// Stand-in for EasyPhotos' ImageEngine (not served here): the image loader an album is given.
package com.huantansheng.easyphotos.engine;

/**
 * The stand-in album draws no thumbnails, so it calls no loading method of its engine; the app's
 * GlideEngine only has to implement this type.
 */
public interface ImageEngine {
}
