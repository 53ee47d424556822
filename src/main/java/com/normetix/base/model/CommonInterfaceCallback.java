/*
 * Callback that gets a typed result on success or a message on failure.
 */
package com.normetix.base.model;

public interface CommonInterfaceCallback<T> {
    void success(T result);

    void failed(String message);
}
