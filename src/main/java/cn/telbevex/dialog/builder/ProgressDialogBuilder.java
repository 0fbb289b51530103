/*
 * Builds progress dialogs and links a caller-held ProgressHandler to this builder's progress
 * listener. progressHandler gives the handler a forwarding listener that reads onProgressListener
 * on each call, so that listener may be set before or after linking, as long as both happen before
 * setProgress.
 */
package cn.telbevex.dialog.builder;

import android.content.Context;

import cn.telbevex.dialog.core.DialogBuilder;

public class ProgressDialogBuilder extends DialogBuilder<ProgressDialogBuilder> {

    /**
     * The constructor is protected, so outside subclasses this factory is the way in, and it fixes
     * type code 7.
     */
    public static ProgressDialogBuilder getProgressDialogBuilder1(Context context) {
        return new ProgressDialogBuilder(context, 7);
    }

    protected ProgressDialogBuilder(Context context, int type) {
        super(context, type);
    }

    private OnProgressListener onProgressListener;

    public OnProgressListener getOnProgressListener() {
        return onProgressListener;
    }

    public ProgressDialogBuilder setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
        return self();
    }

    public interface OnProgressListener {
        void onProgress(int progress);
    }

    public ProgressDialogBuilder progressHandler(ProgressHandler handler) {
        handler.listener = new OnProgressListener() {
            @Override
            public void onProgress(int progress) {
                onProgressListener.onProgress(progress);
            }
        };
        return self();
    }

    public static class ProgressHandler {
        OnProgressListener listener;

        public void setProgress(int progress) {
            listener.onProgress(progress);
        }
    }
}
