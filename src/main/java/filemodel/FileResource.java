/*
 * Glide Resource that returns the wrapped File from SimpleResource.get.
 */
package filemodel;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public class FileResource extends SimpleResource {
    public FileResource(File file) { super(file);}
}
