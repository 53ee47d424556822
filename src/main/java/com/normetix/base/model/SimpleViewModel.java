package com.normetix.base.model;

public class SimpleViewModel {
    public boolean isSuccess;
    public String message;
}
