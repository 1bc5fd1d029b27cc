/*
 * Glide decoder that accepts any File and wraps it unchanged in a FileResource, ignoring the
 * requested width, height and options.
 */
package filemodel;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileModelLoader implements ResourceDecoder {
    @Override
    public boolean handles(Object source, Options options) {
        // The raw-type override casts the source to File, so a non-File source throws
        // ClassCastException.
        return this.handles((File) source, options);
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) {
        // Delegates through the same cast to buildFetcher, which builds the resource.
        return this.buildFetcher((File) source, width, height, options);
    }
    public Resource buildFetcher(File file, int width, int height, Options options) { return new FileResource(file); }
    public boolean handles(File file, Options options) { return true; }
}
