/*
 * Resume state for ImageLoader.execute. invokeSuspend stores the result, sets bit 31 of label and
 * calls execute with the owning loader, null, 0 and itself. The fields give slots for a request, a
 * target, a bitmap, a collector and a second loader.
 */
package app.image.loader;

import android.graphics.Bitmap;

import app.request.ImageRequest;
import app.request.ImageTarget;

import coroutines.ContinuationBase;

public final class LoadImageContinuation extends ContinuationBase {

    public ImageRequest request;
    public Object result;
    public ApiCallTracingBlock collector;
    public ImageTarget target;
    public Bitmap bitmap;
    public int label;
    public ImageLoader imageLoader;
    public final ImageLoader this$0;

    public LoadImageContinuation(ImageLoader loader, ContinuationBase completion) {
        super(completion);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ImageLoader.execute(this.this$0, null, 0, this);
    }
}
