package com.normetix.api.service;

public interface UserService {
}
