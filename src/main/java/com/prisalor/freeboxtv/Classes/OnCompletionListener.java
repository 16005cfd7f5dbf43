/*
 * Callback for a task that returns no data: success, or an error message.
 */
package com.prisalor.freeboxtv.Classes;

//Interface de callback
public interface OnCompletionListener {
    void onSuccess();

    void onError(String errorMessage);
}
