/*
 * Callback interface with one method that hands over a NativeAdMapper.
 */
package ads;

public interface MapperCallback {
    void onMapperReady(NativeAdMapper adMapper);
}
