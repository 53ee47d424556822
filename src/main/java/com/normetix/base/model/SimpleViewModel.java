/*
 * Plain success flag and message; the empty constructor leaves it false with a null message.
 */
package com.normetix.base.model;

public class SimpleViewModel {
    public boolean isSuccess;
    public String message;

    public SimpleViewModel() {
    }

    public SimpleViewModel(boolean isSuccess, String message) {
        this.isSuccess = isSuccess;
        this.message = message;
    }
}
