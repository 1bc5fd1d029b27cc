// Stand-in for ebilling (vn.com.extremevn:ebilling) RequestListener.
package vn.com.extremevn.ebilling.request;

public interface RequestListener<R> {
    void onSuccess(R result);

    void onError(int code, Exception exception);
}
