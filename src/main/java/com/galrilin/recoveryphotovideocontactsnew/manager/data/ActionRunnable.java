/*
 * Wraps one of two deferred static calls as a Runnable so it can be posted and run later. The
 * constructor used sets kind, and stores its arguments in the shared instance, txt, ref and frames
 * fields. run casts those fields back to the types that constructor stored, so the field types
 * change with kind.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import androidx.fragment.app.Fragment;

import notification.MessageRepository;

import java.util.List;

public final class ActionRunnable implements Runnable {

    public final int kind;
    public final Object instance;
    public final Object ref;
    public final Object txt;
    public final long frames;


    /**
     * Sets kind 1, which run handles through its default branch: the post time goes into frames
     * and the package name into ref.
     */
    public ActionRunnable(MessageRepository messageRepository, List list, long postTime, String packageName) {

        this.kind = 1;
        this.instance = messageRepository;
        this.txt = list;
        this.frames = postTime;
        this.ref = packageName;
    }

    /**
     * Sets kind 0: the adapter goes into txt, the fragment into ref and the selected size into
     * frames.
     */
    public ActionRunnable(MainActivity activity, FileAdapter adapter, Fragment fragment, long selectedSize) {
       this.kind = 0;
        this.instance =activity;
        this.txt = adapter;
        this.ref= fragment;
        this.frames = selectedSize;
    }


    @Override // java.lang.Runnable
    public final void run() {
        // Any kind other than 0 reaches the message branch, so a new kind value needs its own case
        // here.
        switch (this.kind) {
            case 0:
                MainActivity.onFilesDeleted(
                        (MainActivity) this.instance,
                        (FileAdapter) this.txt,
                        (Fragment) this.ref,
                         this.frames);
                return;
            default:
                MessageRepository.handleMessages((MessageRepository) this.instance, (List) this.txt, this.frames, (String) this.ref);
                return;
        }
    }
}
