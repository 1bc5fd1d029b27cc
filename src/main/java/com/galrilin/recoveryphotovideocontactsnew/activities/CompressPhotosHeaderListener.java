/*
 * Bridges ImageDecoder's header callback to CompressPhotosActivity.configureDecoder, carrying a
 * target size chosen before decoding starts.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.graphics.ImageDecoder;

// Lets CompressPhotosActivity configure the decoder once the image header is known.
public final class CompressPhotosHeaderListener implements ImageDecoder.OnHeaderDecodedListener { public final int targetSize; public CompressPhotosHeaderListener(int targetSize) { this.targetSize = targetSize; }

    /**
     * ImageDecoder calls this once the image header is read and before pixels are decoded, so
     * sizes or options set on the decoder in the handler apply to the output.
     */
    @Override // android.graphics.ImageDecoder.OnHeaderDecodedListener
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        CompressPhotosActivity.configureDecoder(targetSize, imageDecoder, imageInfo, source);
    }
}
