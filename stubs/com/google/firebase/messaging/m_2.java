// Stand-in for the storage success-listener adapter (outside code that can't be had here).
package com.google.firebase.messaging;

import downloads.DownloadSuccessListener;

import m5.t_2;

/** Hands a download's snapshot on to the wrapped listener; kind 1 is the download success, the only one used. */
public final class m_2 implements t_2.OnSuccess {
    private final Object listener;

    public m_2(Object listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        ((DownloadSuccessListener) listener).onSuccess((t_2.Snapshot) result);
    }
}
