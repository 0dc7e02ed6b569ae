/*
 * The callback contract for the four stages of a Message. It fixes no thread and holds no state.
 */
package com.media.optimize;

import android.os.Message;

/**
 * Handles one kind of Message through its life: prepared, handled, cleaned up, released.
 */
public interface MessageHandler {

    void onPrepare(Message message);

    void handleMessage(Message message);

    void onCleanup(Message message);

    void onRelease(Message message);
}
